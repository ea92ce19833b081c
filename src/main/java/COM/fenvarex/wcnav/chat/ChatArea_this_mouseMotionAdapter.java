package COM.fenvarex.wcnav.chat;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Routes mouse moves to the pane, which shows the hand cursor over links.
 */
class ChatArea_this_mouseMotionAdapter extends MouseMotionAdapter {
  ChatArea adaptee;

  ChatArea_this_mouseMotionAdapter(ChatArea adaptee) {
    this.adaptee = adaptee;
  }
  public void mouseMoved(MouseEvent e) {
    adaptee.this_mouseMoved(e);
  }
}
