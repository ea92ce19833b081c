/*
 * Forwards clicks on the surprised-face button to SendInstantMessage, which inserts :-O at the
 * message caret and refocuses the area.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_surprisedButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_surprisedButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.surprisedButton_actionPerformed(e);
  }
}
