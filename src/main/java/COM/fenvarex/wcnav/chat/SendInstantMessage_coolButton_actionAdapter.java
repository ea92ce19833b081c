/*
 * Forwards clicks on the cool-face button to SendInstantMessage, which inserts 8-) at the message
 * caret and refocuses.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_coolButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_coolButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.coolButton_actionPerformed(e);
  }
}
