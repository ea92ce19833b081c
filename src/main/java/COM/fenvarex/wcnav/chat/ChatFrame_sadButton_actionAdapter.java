/*
 * Forwards each action event from the sad button to ChatFrame.sadButton_actionPerformed on the
 * frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_sadButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_sadButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.sadButton_actionPerformed(e);
  }
}
