package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes main channel button clicks to the owning ChatFrame handler.
 */
class ChatFrame_mainChannelButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_mainChannelButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.mainChannelButton_actionPerformed(e);
  }
}
