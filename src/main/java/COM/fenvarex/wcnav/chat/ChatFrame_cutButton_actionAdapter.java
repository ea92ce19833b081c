package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes cut button clicks to the owning ChatFrame handler.
 */
class ChatFrame_cutButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_cutButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cutButton_actionPerformed(e);
  }
}
