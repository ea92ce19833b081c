/*
 * Window listener that keeps the ReplyInviteToChat it was built for in adaptee.
 */
package COM.fenvarex.wcnav.chat;

class ReplyInviteToChat_this_windowAdapter extends java.awt.event.WindowAdapter {
  ReplyInviteToChat adaptee;

  ReplyInviteToChat_this_windowAdapter(ReplyInviteToChat adaptee) {
    this.adaptee = adaptee;
  }
}
