/*
 * Forwards each action event from the status bar menu item to
 * ChatFrame.statusBarMenuItem_actionPerformed on the frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_statusBarMenuItem_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_statusBarMenuItem_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.statusBarMenuItem_actionPerformed(e);
  }
}
