/*
 * Forwards each action event from the smile button to ChatFrame.smileButton_actionPerformed on the
 * frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_smileButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_smileButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.smileButton_actionPerformed(e);
  }
}
