/*
 * Forwards clicks on the smiling-face button to SendInstantMessage, which inserts :-) at the
 * message caret and refocuses.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_smileButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_smileButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.smileButton_actionPerformed(e);
  }
}
