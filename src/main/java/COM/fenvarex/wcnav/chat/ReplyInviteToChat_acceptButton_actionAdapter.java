/*
 * Forwards Accept button clicks to acceptButton_actionPerformed on the ReplyInviteToChat window it
 * was created for.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReplyInviteToChat_acceptButton_actionAdapter implements ActionListener {
    ReplyInviteToChat adaptee;

    ReplyInviteToChat_acceptButton_actionAdapter(ReplyInviteToChat adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.acceptButton_actionPerformed(e);
    }
}
