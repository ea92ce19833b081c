package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes Enter in the input field to the owning ChatFrame handler.
 */
class ChatFrame_inputTextField_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_inputTextField_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.inputTextField_actionPerformed(e);
  }
}
