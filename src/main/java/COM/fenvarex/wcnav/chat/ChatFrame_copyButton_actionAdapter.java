package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes copy button clicks to the owning ChatFrame handler.
 */
class ChatFrame_copyButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_copyButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.copyButton_actionPerformed(e);
  }
}
