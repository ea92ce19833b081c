/*
 * Forwards only the window-opened event to this_windowOpened; every other window event falls to
 * WindowAdapter's empty methods.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ReceiveInstantMessage_this_windowAdapter extends WindowAdapter {
    ReceiveInstantMessage adaptee;

    ReceiveInstantMessage_this_windowAdapter(ReceiveInstantMessage adaptee) {
        this.adaptee = adaptee;
    }
    public void windowOpened(WindowEvent e) {
        adaptee.this_windowOpened(e);
    }
}
