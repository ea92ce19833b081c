/*
 * Forwards clicks on the sad-face button to SendInstantMessage, which inserts :-( at the message
 * caret and refocuses.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_sadButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_sadButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.sadButton_actionPerformed(e);
  }
}
