/*
 * Forwards each action event from the toolbar menu item to
 * ChatFrame.toolbarMenuItem_actionPerformed on the frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_toolbarMenuItem_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_toolbarMenuItem_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.toolbarMenuItem_actionPerformed(e);
  }
}
