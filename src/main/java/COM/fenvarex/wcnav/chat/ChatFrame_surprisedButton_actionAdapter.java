/*
 * Forwards each action event from the surprised button to
 * ChatFrame.surprisedButton_actionPerformed on the frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_surprisedButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_surprisedButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.surprisedButton_actionPerformed(e);
  }
}
