/*
 * Forwards key-release events from the message text area to SendInstantMessage, which sends the
 * message when Enter is released.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.KeyEvent;

class SendInstantMessage_messageTextArea_keyAdapter extends java.awt.event.KeyAdapter {
  SendInstantMessage adaptee;

  SendInstantMessage_messageTextArea_keyAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void keyReleased(KeyEvent e) {
    adaptee.messageTextArea_keyReleased(e);
  }
}
