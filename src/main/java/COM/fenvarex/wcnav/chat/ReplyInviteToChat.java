/*
 * Shows a received chat invitation with the inviter's name and message, and offers three answers.
 * Accept sets the owning ChatFrame's state to NORMAL, restoring it if iconified, and closes this
 * window. Decline looks up the inviter by name through WcProxy and sends a fixed refusal through
 * the ChatFrame before closing, while Ignore just closes without telling the inviter. Components
 * are placed at absolute coordinates, and each button reaches its handler through a forwarding
 * adapter.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wcnav.WcProxy;
import COM.fenvarex.wildcat.TWhosOnline_Response;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class ReplyInviteToChat extends JFrame {

    private ChatFrame chatFrame;

    JLabel fromLabel = new JLabel();
    /**
     * Read-only; Decline uses its text as the name to look up, so it must hold the inviter's name.
     */
    JTextField fromTextField = new JTextField();
    JLabel messageLabel = new JLabel();
    JScrollPane messageScrollPane = new JScrollPane();
    ChatArea messageTextPane = new ChatArea();
    JButton acceptButton = new JButton();
    JButton declineButton = new JButton();
    JButton ignoreButton = new JButton();

    public ReplyInviteToChat(ChatFrame chatFrame) {
        this.chatFrame = chatFrame;
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a 480 by 240 window with no layout manager: name and message on top, and three
     * 96-pixel buttons in one row at y 151.
     */
    private void jbInit() throws Exception {
        fromLabel.setFont(new java.awt.Font("Dialog", 1, 11));
        fromLabel.setText("From:");
        fromLabel.setBounds(new Rectangle(29, 33, 79, 15));
        getContentPane().setBackground(new Color(153, 153, 216));
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setResizable(false);
        setTitle("You Have Been Invited to Chat");
        setBounds(100, 150, 480, 240);
        addWindowListener(new ReplyInviteToChat_this_windowAdapter(this));
        getContentPane().setLayout(null);
        fromTextField.setEditable(false);
        fromTextField.setText("");
        fromTextField.setBounds(new Rectangle(113, 33, 240, 21));
        messageLabel.setFont(new java.awt.Font("Dialog", 1, 11));
        messageLabel.setText("Message:");
        messageLabel.setBounds(new Rectangle(29, 69, 79, 15));
        messageScrollPane.setBounds(new Rectangle(113, 69, 327, 67));
        messageTextPane.setText("");
        acceptButton.setBounds(new Rectangle(120, 151, 96, 25));
        acceptButton.setText("Accept");
        acceptButton.addActionListener(new ReplyInviteToChat_acceptButton_actionAdapter(this));
        declineButton.setBounds(new Rectangle(228, 151, 96, 25));
        declineButton.setText("Decline");
        declineButton.addActionListener(new ReplyInviteToChat_declineButton_actionAdapter(this));
        ignoreButton.setBounds(new Rectangle(336, 151, 96, 25));
        ignoreButton.setText("Ignore");
        ignoreButton.addActionListener(new ReplyInviteToChat_ignoreButton_actionAdapter(this));
        getContentPane().add(fromLabel, null);
        getContentPane().add(fromTextField, null);
        getContentPane().add(messageLabel, null);
        getContentPane().add(messageScrollPane, null);
        messageScrollPane.getViewport().add(messageTextPane, null);
        getContentPane().add(ignoreButton, null);
        getContentPane().add(acceptButton, null);
        getContentPane().add(declineButton, null);
    }

    void declineButton_actionPerformed(ActionEvent e)
    {
        try {
            TWhosOnline_Response nodeInfo = WcProxy.getNodeInfoByName(fromTextField.getText());
            // The refusal goes to the connection id found for the inviter's name, with 2 as the
            // third argument where an ordinary reply passes 0.
            chatFrame.sendInstantMessage(nodeInfo.NodeInfo.ConnectionId,"Declines your invite to chat....",2);
            dispose();
        }
        catch (IOException except) {
            // On a failed lookup or send the error is only printed; the window stays open and the
            // user sees no message.
            System.out.println(except.getMessage());
        }
    }

    void acceptButton_actionPerformed(ActionEvent e) {
        // Accepting only changes the existing ChatFrame's state and closes this window; nothing is
        // sent to the inviter here.
        chatFrame.setState(JFrame.NORMAL);
        dispose();
    }

    void ignoreButton_actionPerformed(ActionEvent e) {
        // Closes the window without contacting the inviter, unlike Decline.
        dispose();
    }
}
