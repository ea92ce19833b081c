package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes instant message button clicks to the owning ChatFrame handler.
 */
class ChatFrame_instantMessageButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_instantMessageButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.instantMessageButton_actionPerformed(e);
  }
}
