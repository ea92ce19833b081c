/*
 * Passes the chat pane's caret events to ChatArea.this_caretUpdate, which enables Copy only while
 * text is selected.
 */
package COM.fenvarex.wcnav.chat;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class ChatArea_this_caretAdapter implements CaretListener {
  ChatArea adaptee;

  ChatArea_this_caretAdapter(ChatArea adaptee) {
    this.adaptee = adaptee;
  }
  public void caretUpdate(CaretEvent e) {
    adaptee.this_caretUpdate(e);
  }
}
