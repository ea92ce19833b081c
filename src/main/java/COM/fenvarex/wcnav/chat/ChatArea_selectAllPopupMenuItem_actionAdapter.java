/*
 * Forwards the Select all popup item's action events to
 * ChatArea.selectAllPopupMenuItem_actionPerformed, which selects all the chat text. ChatArea
 * registers it in jbInit.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChatArea_selectAllPopupMenuItem_actionAdapter implements ActionListener
{
   ChatArea adaptee;

   ChatArea_selectAllPopupMenuItem_actionAdapter(ChatArea adaptee)
   {
      this.adaptee = adaptee;
   }

   public void actionPerformed(ActionEvent e)
   {
      adaptee.selectAllPopupMenuItem_actionPerformed(e);
   }
}
