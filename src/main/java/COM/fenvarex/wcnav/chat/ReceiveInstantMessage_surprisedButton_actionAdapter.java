/*
 * Passes the surprised button's action events to surprisedButton_actionPerformed of the
 * ReceiveInstantMessage instance held in adaptee.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReceiveInstantMessage_surprisedButton_actionAdapter implements ActionListener {
    ReceiveInstantMessage adaptee;

    ReceiveInstantMessage_surprisedButton_actionAdapter(ReceiveInstantMessage adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.surprisedButton_actionPerformed(e);
    }
}
