/*
 * Forwards the cool button's action events to coolButton_actionPerformed on the
 * ReceiveInstantMessage window it was created for.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReceiveInstantMessage_coolButton_actionAdapter implements ActionListener {
    ReceiveInstantMessage adaptee;

    ReceiveInstantMessage_coolButton_actionAdapter(ReceiveInstantMessage adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.coolButton_actionPerformed(e);
    }
}
