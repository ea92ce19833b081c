/*
 * Forwards the angry button's action events to angryButton_actionPerformed on the
 * ReceiveInstantMessage window it was created for.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReceiveInstantMessage_angryButton_actionAdapter implements ActionListener {
    ReceiveInstantMessage adaptee;

    ReceiveInstantMessage_angryButton_actionAdapter(ReceiveInstantMessage adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.angryButton_actionPerformed(e);
    }
}
