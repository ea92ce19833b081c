/*
 * Forwards each action event from the smileys menu item to
 * ChatFrame.smileysMenuItem_actionPerformed on the frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_smileysMenuItem_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_smileysMenuItem_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.smileysMenuItem_actionPerformed(e);
  }
}
