/*
 * Forwards Close button clicks to closeButton_actionPerformed on its ReceiveInstantMessage window,
 * which disposes that window without sending.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReceiveInstantMessage_closeButton_actionAdapter implements ActionListener {
    ReceiveInstantMessage adaptee;

    ReceiveInstantMessage_closeButton_actionAdapter(ReceiveInstantMessage adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.closeButton_actionPerformed(e);
    }
}
