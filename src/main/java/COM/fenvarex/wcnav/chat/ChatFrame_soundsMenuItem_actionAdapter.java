/*
 * Forwards each action event from the sounds menu item to ChatFrame.soundsMenuItem_actionPerformed
 * on the frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_soundsMenuItem_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_soundsMenuItem_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.soundsMenuItem_actionPerformed(e);
  }
}
