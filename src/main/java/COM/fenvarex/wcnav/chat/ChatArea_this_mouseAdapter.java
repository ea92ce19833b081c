package COM.fenvarex.wcnav.chat;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Routes mouse presses to the pane, which opens links and shows its popup.
 */
class ChatArea_this_mouseAdapter extends MouseAdapter {
  ChatArea adaptee;

  ChatArea_this_mouseAdapter(ChatArea adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.this_mousePressed(e);
  }
}
