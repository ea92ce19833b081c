/*
 * Forwards each action event from the select-all popup menu item to
 * ChatFrame.selectAllPopupMenuItem_actionPerformed on the frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatFrame_selectAllPopupMenuItem_actionAdapter implements ActionListener {
  ChatFrame adaptee;

  ChatFrame_selectAllPopupMenuItem_actionAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.selectAllPopupMenuItem_actionPerformed(e);
  }
}
