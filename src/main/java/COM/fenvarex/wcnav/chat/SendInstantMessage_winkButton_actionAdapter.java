package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;

/**
 * Forwards clicks on the wink emoticon button to its SendInstantMessage frame.
 */
class SendInstantMessage_winkButton_actionAdapter implements java.awt.event.ActionListener {
  SendInstantMessage adaptee;

  SendInstantMessage_winkButton_actionAdapter(SendInstantMessage adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.winkButton_actionPerformed(e);
  }
}
