package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes change channel button clicks to the owning ChatFrame handler.
 */
class ChatFrame_changeChannelButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_changeChannelButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.changeChannelButton_actionPerformed(e);
  }
}
