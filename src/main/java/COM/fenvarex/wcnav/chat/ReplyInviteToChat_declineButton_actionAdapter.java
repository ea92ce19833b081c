/*
 * Forwards Decline button clicks to declineButton_actionPerformed on the ReplyInviteToChat window
 * it was created for.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReplyInviteToChat_declineButton_actionAdapter implements ActionListener {
    ReplyInviteToChat adaptee;

    ReplyInviteToChat_declineButton_actionAdapter(ReplyInviteToChat adaptee) {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e) {
        adaptee.declineButton_actionPerformed(e);
    }
}
