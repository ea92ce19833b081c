/*
 * Forwards each action event from the serif menu item to ChatFrame.serifMenuItem_actionPerformed
 * on the frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_serifMenuItem_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_serifMenuItem_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.serifMenuItem_actionPerformed(e);
  }
}
