/*
 * Forwards clicks on the confused-face button to SendInstantMessage, which inserts :-S at the
 * message caret.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_confusedButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_confusedButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.confusedButton_actionPerformed(e);
  }
}
