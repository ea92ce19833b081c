/*
 * Forwards each action event from the wink button to ChatFrame.winkButton_actionPerformed on the
 * frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_winkButton_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_winkButton_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.winkButton_actionPerformed(e);
  }
}
