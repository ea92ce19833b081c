package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes paste button clicks to the owning ChatFrame handler.
 */
class ChatFrame_pasteButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_pasteButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.pasteButton_actionPerformed(e);
  }
}
