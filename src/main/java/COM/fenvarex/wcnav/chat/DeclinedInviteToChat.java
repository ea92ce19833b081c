/*
 * Shows a fixed-size window reporting a declined chat invitation, with a read-only sender field, a
 * scrollable message area and an OK button. The constructor runs jbInit, which places every
 * component by absolute bounds on a null-layout content pane; an exception there is only printed,
 * so a partly built frame can still be returned. The OK button's adapter calls
 * okButton_actionPerformed, which disposes the window.
 */
package COM.fenvarex.wcnav.chat;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class DeclinedInviteToChat extends JFrame {
  JLabel fromLabel = new JLabel();
  JTextField fromTextField = new JTextField();
  JLabel messageLabel = new JLabel();
  JScrollPane messageScrollPane = new JScrollPane();
  ChatArea messageTextPane = new ChatArea();
  JButton okButton = new JButton();
private ChatFrame chatFrame;

  public DeclinedInviteToChat() {
    this.chatFrame = chatFrame;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    fromLabel.setFont(new Font("Dialog", 1, 11));
    fromLabel.setText("From:");
    fromLabel.setBounds(new Rectangle(29, 33, 79, 15));
    this.getContentPane().setBackground(new Color(153, 153, 216));
    // Closing the window disposes only this frame, the same effect as pressing OK.
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    this.setResizable(false);
    this.setTitle("Chat Invitation Declined");
    this.setBounds(100, 150, 480, 240);
    // With a null layout, each component's setBounds is all that positions and sizes it; a
    // component added without bounds keeps a zero size and stays invisible.
    this.getContentPane().setLayout(null);
    fromTextField.setEditable(false);
    fromTextField.setText("");
    fromTextField.setBounds(new Rectangle(113, 33, 240, 21));
    messageLabel.setFont(new Font("Dialog", 1, 11));
    messageLabel.setText("Message:");
    messageLabel.setBounds(new Rectangle(29, 69, 79, 15));
    messageScrollPane.setBounds(new Rectangle(113, 69, 327, 67));
    messageTextPane.setText("");
    okButton.setBounds(new Rectangle(198, 160, 73, 25));
    okButton.setText("OK");
    okButton.addActionListener(new DeclinedInviteToChat_okButton_actionAdapter(this));
    this.getContentPane().add(fromLabel, null);
    this.getContentPane().add(fromTextField, null);
    this.getContentPane().add(messageLabel, null);
    this.getContentPane().add(messageScrollPane, null);
    this.getContentPane().add(okButton, null);
    // The text pane goes into the scroll pane's viewport rather than the content pane, so it
    // scrolls within the 327 by 67 area set above.
    messageScrollPane.getViewport().add(messageTextPane, null);
  }

  void okButton_actionPerformed(ActionEvent e) {
    this.dispose();
  }
}
