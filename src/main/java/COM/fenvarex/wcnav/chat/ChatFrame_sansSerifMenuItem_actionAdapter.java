/*
 * Forwards each action event from the sans-serif menu item to
 * ChatFrame.sansSerifMenuItem_actionPerformed on the frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_sansSerifMenuItem_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_sansSerifMenuItem_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.sansSerifMenuItem_actionPerformed(e);
  }
}
