/*
 * Forwards the Copy popup item's action events to ChatArea.copyPopupMenuItem_actionPerformed,
 * which copies the current selection.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatArea_copyPopupMenuItem_actionAdapter implements ActionListener {
  ChatArea adaptee;

  ChatArea_copyPopupMenuItem_actionAdapter(ChatArea adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.copyPopupMenuItem_actionPerformed(e);
  }
}
