/*
 * Forwards clicks on the laughing-face button to SendInstantMessage, which inserts :-D at the
 * message caret and refocuses.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_lolButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_lolButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.lolButton_actionPerformed(e);
  }
}
