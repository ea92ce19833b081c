/*
 * Forwards the window-opened event of the chat frame to its own this_windowOpened method; other
 * window events are ignored.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ChatFrame_this_windowAdapter extends WindowAdapter {
  ChatFrame adaptee;

  ChatFrame_this_windowAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void windowOpened(WindowEvent e) {
    adaptee.this_windowOpened(e);
  }
}
