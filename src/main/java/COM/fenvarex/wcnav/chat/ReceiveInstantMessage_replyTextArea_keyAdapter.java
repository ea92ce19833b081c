/*
 * Forwards only key-release events from the reply area to replyTextArea_keyReleased; presses and
 * typed keys use KeyAdapter's empty defaults.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ReceiveInstantMessage_replyTextArea_keyAdapter extends KeyAdapter {
    ReceiveInstantMessage adaptee;

    ReceiveInstantMessage_replyTextArea_keyAdapter(ReceiveInstantMessage adaptee) {
        this.adaptee = adaptee;
    }
    public void keyReleased(KeyEvent e) {
        adaptee.replyTextArea_keyReleased(e);
    }
}
