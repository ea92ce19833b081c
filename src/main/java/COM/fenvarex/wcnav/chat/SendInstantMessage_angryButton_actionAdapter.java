/*
 * Forwards clicks on the angry-face button to SendInstantMessage, which inserts >:-( at the
 * message caret.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_angryButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_angryButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.angryButton_actionPerformed(e);
  }
}
