/*
 * Forwards clicks on the ignore button to ReplyInviteToChat.ignoreButton_actionPerformed, passing
 * the same ActionEvent through unchanged.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReplyInviteToChat_ignoreButton_actionAdapter implements ActionListener {
  ReplyInviteToChat adaptee;

  ReplyInviteToChat_ignoreButton_actionAdapter(ReplyInviteToChat adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.ignoreButton_actionPerformed(e);
  }
}
