/*
 * Forwards clicks on the Cancel button to SendInstantMessage, which disposes the frame without
 * sending any message.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_cancelButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_cancelButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cancelButton_actionPerformed(e);
  }
}
