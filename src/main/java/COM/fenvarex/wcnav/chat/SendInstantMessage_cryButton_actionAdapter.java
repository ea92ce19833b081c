/*
 * Forwards clicks on the crying-face button to SendInstantMessage, which inserts :'( at the
 * message caret.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

class SendInstantMessage_cryButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_cryButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cryButton_actionPerformed(e);
  }
}
