/*
 * Forwards focus-gained events from the people list to ChatFrame.peopleList_focusGained on the
 * frame given at construction.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ChatFrame_peopleList_focusAdapter extends FocusAdapter {
  ChatFrame adaptee;

  ChatFrame_peopleList_focusAdapter(ChatFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e) {
    adaptee.peopleList_focusGained(e);
  }
}
