/*
 * Forwards each OK button action event to DeclinedInviteToChat.okButton_actionPerformed, which
 * disposes the window it was constructed with.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeclinedInviteToChat_okButton_actionAdapter implements ActionListener {
  DeclinedInviteToChat adaptee;

  DeclinedInviteToChat_okButton_actionAdapter(DeclinedInviteToChat adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.okButton_actionPerformed(e);
  }
}
