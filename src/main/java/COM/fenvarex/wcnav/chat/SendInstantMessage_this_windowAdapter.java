/*
 * Handles only windowOpened for SendInstantMessage, forwarding it so focus moves into the message
 * text area when the frame opens.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.WindowEvent;

class SendInstantMessage_this_windowAdapter extends java.awt.event.WindowAdapter {
  SendInstantMessage adaptee;

  SendInstantMessage_this_windowAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void windowOpened(WindowEvent e) {
    adaptee.this_windowOpened(e);
  }
}
