package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes about menu selections to the owning ChatFrame handler.
 */
class ChatFrame_aboutMenuItem_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_aboutMenuItem_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.aboutMenuItem_actionPerformed(e);
  }
}
