/*
 * Passes the confused button's action events to confusedButton_actionPerformed of the
 * ReceiveInstantMessage instance held in adaptee.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReceiveInstantMessage_confusedButton_actionAdapter implements ActionListener {
    ReceiveInstantMessage adaptee;

    ReceiveInstantMessage_confusedButton_actionAdapter(ReceiveInstantMessage adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.confusedButton_actionPerformed(e);
    }
}
