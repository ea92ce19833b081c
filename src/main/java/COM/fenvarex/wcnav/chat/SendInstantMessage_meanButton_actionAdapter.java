/*
 * Forwards clicks on the mean-face button to SendInstantMessage, which inserts >:-D at the message
 * caret and refocuses.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_meanButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_meanButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.meanButton_actionPerformed(e);
  }
}
