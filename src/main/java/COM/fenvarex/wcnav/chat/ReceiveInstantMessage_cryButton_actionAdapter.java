/*
 * Forwards the cry button's action events to cryButton_actionPerformed on the
 * ReceiveInstantMessage window it was created for.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReceiveInstantMessage_cryButton_actionAdapter implements ActionListener {
    ReceiveInstantMessage adaptee;

    ReceiveInstantMessage_cryButton_actionAdapter(ReceiveInstantMessage adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.cryButton_actionPerformed(e);
    }
}
