package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes log menu selections to the owning ChatFrame handler.
 */
class ChatFrame_logMenuItem_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_logMenuItem_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.logMenuItem_actionPerformed(e);
  }
}
