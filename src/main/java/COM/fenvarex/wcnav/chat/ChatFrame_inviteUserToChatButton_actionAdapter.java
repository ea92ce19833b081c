package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes invite user to chat button clicks to the owning ChatFrame handler.
 */
class ChatFrame_inviteUserToChatButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_inviteUserToChatButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.inviteUserToChatButton_actionPerformed(e);
  }
}
