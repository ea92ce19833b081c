/*
 * Shows one received instant message in a fixed-size window and lets the user answer it. The
 * sender's name sits in a read-only field and the message in a scrolling ChatArea. The answer is
 * typed into a wrapping text area, and ten emoticon buttons can insert text at its caret. The
 * Reply button and the Enter key both go through reply(), which looks up the sender by name
 * through WcProxy and hands the text and that sender's connection id to the owning ChatFrame.
 * Every listener registered here is a small adapter object that forwards to a package-private
 * handler method of this class.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wcnav.Resources;
import COM.fenvarex.wcnav.WcProxy;
import COM.fenvarex.wildcat.TWhosOnline_Response;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class ReceiveInstantMessage extends JFrame {

    /**
     * Owning chat window; reply() sends through it, so it must be non-null before a reply is
     * attempted.
     */
    private ChatFrame chatFrame;

    JLabel fromLabel = new JLabel();
    /**
     * Read-only; reply() passes its text to WcProxy.getNodeInfoByName as the sender's name, so it
     * must hold that name before Reply or Enter is used.
     */
    JTextField fromTextField = new JTextField();
    JLabel messageLabel = new JLabel();
    JScrollPane messageScrollPane = new JScrollPane();    
    JLabel replyTextLabel = new JLabel();
    JScrollPane replyTextScrollPane = new JScrollPane();
    /**
     * Ten emoticon buttons in two rows of five; each one inserts its face text into the reply at
     * the caret and sends nothing by itself.
     */
    JButton smileButton = new JButton();
    JButton lolButton = new JButton();
    JButton surprisedButton = new JButton();
    JButton confusedButton = new JButton();
    JButton angryButton = new JButton();
    JButton winkButton = new JButton();
    JButton coolButton = new JButton();
    JButton cryButton = new JButton();
    JButton sadButton = new JButton();
    JButton meanButton = new JButton();
    JButton replyButton = new JButton();
    JButton closeButton = new JButton();

    /**
     * Holds the received message; it is shown inside messageScrollPane and reply() never reads it.
     */
    ChatArea messageTextPane = new ChatArea();
    /**
     * Where the answer is typed; its key adapter turns Enter into a call to reply().
     */
    JTextArea replyTextArea = new JTextArea();

    /**
     * An exception from jbInit is only printed, so the frame is still returned, possibly only
     * partly built.
     */
    public ReceiveInstantMessage(ChatFrame chatFrame) {
        this.chatFrame = chatFrame;
        try {
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Sets frame properties and places every component at absolute coordinates, because the
     * content pane gets no layout manager.
     */
    private void jbInit() throws Exception {
        fromLabel.setFont(new java.awt.Font("Dialog", 1, 11));
        fromLabel.setText("From:");
        fromLabel.setBounds(new Rectangle(29, 33, 79, 15));
        getContentPane().setBackground(new Color(153, 153, 216));
        // Closing through the title bar disposes this window instead of exiting the program.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setResizable(false);
        setTitle("Receive Instant Message");
        setBounds(100, 150, 480, 350);
        // When the window first opens, the adapter calls this_windowOpened, which puts the caret
        // in the reply area.
        addWindowListener(new ReceiveInstantMessage_this_windowAdapter(this));
        // With a null layout nothing is sized automatically; a component added without setBounds
        // keeps a zero size and stays invisible.
        getContentPane().setLayout(null);
        fromTextField.setEditable(false);
        fromTextField.setText("");
        fromTextField.setBounds(new Rectangle(113, 33, 240, 21));
        messageLabel.setFont(new java.awt.Font("Dialog", 1, 11));
        messageLabel.setText("Message:");
        messageLabel.setBounds(new Rectangle(29, 69, 79, 15));
        messageScrollPane.setBounds(new Rectangle(113, 69, 327, 67));
        replyTextLabel.setFont(new java.awt.Font("Dialog", 1, 11));
        replyTextLabel.setRequestFocusEnabled(true);
        replyTextLabel.setText("ReplyText:");
        replyTextLabel.setBounds(new Rectangle(29, 155, 79, 15));
        replyTextScrollPane.setBounds(new Rectangle(113, 155, 327, 67));
        // First emoticon row sits at y 239 with 24-pixel buttons at x 294, 321, 348, 375 and 402;
        // the second row below uses nearly the same x positions at y 267.
        smileButton.setBounds(new Rectangle(294, 239, 24, 25));
        smileButton.setToolTipText("Happy :-)");
        smileButton.setIcon(Resources.createImageIcon("images/", "Smile.gif"));
        smileButton.addActionListener(new ReceiveInstantMessage_smileButton_actionAdapter(this));
        lolButton.setBounds(new Rectangle(321, 239, 24, 25));
        lolButton.setToolTipText("Laughing out loud :-D");
        lolButton.setIcon(Resources.createImageIcon("images/", "Teeth.gif"));
        lolButton.addActionListener(new ReceiveInstantMessage_lolButton_actionAdapter(this));
        surprisedButton.setBounds(new Rectangle(348, 239, 24, 25));
        surprisedButton.setToolTipText("Surprised :-O");
        surprisedButton.setIcon(Resources.createImageIcon("images/", "Surprised.gif"));
        surprisedButton.addActionListener(new ReceiveInstantMessage_surprisedButton_actionAdapter(this));
        confusedButton.setBounds(new Rectangle(375, 239, 24, 25));
        confusedButton.setToolTipText("Confused :-S");
        confusedButton.setIcon(Resources.createImageIcon("images/", "Confused.gif"));
        confusedButton.addActionListener(new ReceiveInstantMessage_confusedButton_actionAdapter(this));
        angryButton.setBounds(new Rectangle(402, 239, 24, 25));
        angryButton.setToolTipText("Angry >:-(");
        angryButton.setIcon(Resources.createImageIcon("images/", "Angry.gif"));
        angryButton.addActionListener(new ReceiveInstantMessage_angryButton_actionAdapter(this));
        winkButton.setBounds(new Rectangle(295, 267, 24, 25));
        winkButton.setToolTipText("Wink ;-)");
        winkButton.setIcon(Resources.createImageIcon("images/", "Wink.gif"));
        winkButton.addActionListener(new ReceiveInstantMessage_winkButton_actionAdapter(this));
        coolButton.setBounds(new Rectangle(321, 267, 24, 25));
        coolButton.setToolTipText("Cool 8-)");
        coolButton.setIcon(Resources.createImageIcon("images/", "Cool.gif"));
        coolButton.addActionListener(new ReceiveInstantMessage_coolButton_actionAdapter(this));
        cryButton.setBounds(new Rectangle(348, 267, 24, 25));
        cryButton.setToolTipText("Cry :\'(");
        cryButton.setIcon(Resources.createImageIcon("images/", "Cry.gif"));
        cryButton.addActionListener(new ReceiveInstantMessage_cryButton_actionAdapter(this));
        sadButton.setBounds(new Rectangle(375, 267, 24, 25));
        sadButton.setToolTipText("Sad :-(");
        sadButton.setIcon(Resources.createImageIcon("images/", "Sad.gif"));
        sadButton.addActionListener(new ReceiveInstantMessage_sadButton_actionAdapter(this));
        meanButton.setBounds(new Rectangle(402, 267, 24, 25));
        meanButton.setToolTipText("Mean >:-D");
        meanButton.setIcon(Resources.createImageIcon("images/", "Mean.gif"));
        meanButton.addActionListener(new ReceiveInstantMessage_meanButton_actionAdapter(this));
        replyButton.setBounds(new Rectangle(102, 252, 73, 25));
        replyButton.setText("Reply");
        replyButton.addActionListener(new ReceiveInstantMessage_replyButton_actionAdapter(this));
        closeButton.setBounds(new Rectangle(194, 252, 73, 25));
        closeButton.setText("Close");
        closeButton.addActionListener(new ReceiveInstantMessage_closeButton_actionAdapter(this));
        messageTextPane.setText("");
        replyTextArea.setFont(new java.awt.Font("Dialog", 0, 13));
        // Long replies wrap at word boundaries inside the 327-pixel-wide scroll pane instead of
        // running on as one line.
        replyTextArea.setLineWrap(true);
        replyTextArea.setWrapStyleWord(true);
        replyTextArea.addKeyListener(new ReceiveInstantMessage_replyTextArea_keyAdapter(this));
        getContentPane().add(fromLabel, null);
        getContentPane().add(fromTextField, null);
        getContentPane().add(messageLabel, null);
        getContentPane().add(replyTextLabel, null);
        getContentPane().add(messageScrollPane, null);
        // Adding to the viewport makes the component the scroll pane's view; the reply area is put
        // into its own scroll pane the same way at the end.
        messageScrollPane.getViewport().add(messageTextPane, null);
        getContentPane().add(replyTextScrollPane, null);
        getContentPane().add(surprisedButton, null);
        getContentPane().add(cryButton, null);
        getContentPane().add(confusedButton, null);
        getContentPane().add(smileButton, null);
        getContentPane().add(lolButton, null);
        getContentPane().add(angryButton, null);
        getContentPane().add(coolButton, null);
        getContentPane().add(winkButton, null);
        getContentPane().add(sadButton, null);
        getContentPane().add(meanButton, null);
        getContentPane().add(closeButton, null);
        getContentPane().add(replyButton, null);
        replyTextScrollPane.getViewport().add(replyTextArea, null);
    }

    /**
     * Sends the reply to the sender and closes the window. An empty reply asks whether to close
     * instead. A lookup or send failure is printed and shown, and the window stays open with the
     * reply.
     */
    private void reply() {
        // Trimming drops the newline that Enter has already inserted before reply() runs; for
        // example, typing "hi" then Enter gives "hi\n", which is sent as "hi", while a lone Enter
        // gives "" and opens the confirm dialog.
        String replyString = replyTextArea.getText().trim();

            try {
            	if (replyString.length() > 0) {
                                // The connection id of the looked-up entry becomes the reply's
                                // destination, so the lookup must succeed for the name shown in
                                // fromTextField.
                                TWhosOnline_Response nodeInfo = WcProxy.getNodeInfoByName(fromTextField.getText());
                                // The third argument is 0 here, whereas the Decline button in
                                // ReplyInviteToChat passes 2.
                                chatFrame.sendInstantMessage(nodeInfo.NodeInfo.ConnectionId,replyString, 0);
                                dispose();
                    }
                    else {
                        // Yes returns YES_OPTION, which has the same value as OK_OPTION, so it
                        // closes the window; No or dismissing the dialog keeps it open and resets
                        // the area to the trimmed text, which is empty, clearing stray whitespace
                        // or newlines.
                        if (JOptionPane.showConfirmDialog(this, "No message has been entered.\n Do you want to close the Instant Message Window?",
                                                      "Message Error", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION)
                            dispose();
            			else
                    		replyTextArea.setText(replyString);
            		}
            	// Runs after both branches whenever nothing is thrown, bringing the frame back in
            	// front after the confirm dialog.
            	requestFocus();
            	toFront();
            }
            catch (IOException e) {
                System.out.println(e.getMessage());
                JOptionPane.showMessageDialog(this, "The message could not be sent.", "Message Error", JOptionPane.ERROR_MESSAGE);
            }
    }
    /**
     * Reply button handler; it takes the same path as pressing Enter in the reply area.
     */
    void replyButton_actionPerformed(ActionEvent e) {
        reply();
    }

    /**
     * Closes without sending anything, discarding any reply already typed.
     */
    void closeButton_actionPerformed(ActionEvent e) {
        dispose();
    }

    /**
     * replaceSelection inserts at the caret or overwrites selected text; focus then goes back to
     * the reply area because clicking the button took it. The nine emoticon handlers below follow
     * the same pattern with their own text.
     */
    void smileButton_actionPerformed(ActionEvent e) {
        replyTextArea.replaceSelection(":-)");
        replyTextArea.requestFocus();
    }

    void lolButton_actionPerformed(ActionEvent e) {
        replyTextArea.replaceSelection(":-D");
        replyTextArea.requestFocus();
    }

    void surprisedButton_actionPerformed(ActionEvent e) {
        replyTextArea.replaceSelection(":-O");
        replyTextArea.requestFocus();
    }

    void confusedButton_actionPerformed(ActionEvent e) {
        replyTextArea.replaceSelection(":-S");
        replyTextArea.requestFocus();
    }

    void angryButton_actionPerformed(ActionEvent e) {
        replyTextArea.replaceSelection(">:-(");
        replyTextArea.requestFocus();
    }

    void winkButton_actionPerformed(ActionEvent e) {
        replyTextArea.replaceSelection(";-)");
        replyTextArea.requestFocus();
    }

    void coolButton_actionPerformed(ActionEvent e) {
        replyTextArea.replaceSelection("8-)");
        replyTextArea.requestFocus();
    }

    void cryButton_actionPerformed(ActionEvent e) {
        // The backslash only escapes the apostrophe, so this inserts colon, apostrophe and opening
        // parenthesis.
        replyTextArea.replaceSelection(":\'(");
        replyTextArea.requestFocus();
    }

    void sadButton_actionPerformed(ActionEvent e) {
        replyTextArea.replaceSelection(":-(");
        replyTextArea.requestFocus();
    }

    void meanButton_actionPerformed(ActionEvent e) {
        replyTextArea.replaceSelection(">:-D");
        replyTextArea.requestFocus();
    }

    /**
     * Puts the caret in the reply area as soon as the window opens, so the user can type without
     * clicking first.
     */
    void this_windowOpened(WindowEvent e) {
        replyTextArea.requestFocus();
    }

    /**
     * Acts on release, after the Enter press has already added a newline that reply() trims off;
     * only the key code is checked, so Shift+Enter or Ctrl+Enter also trigger reply().
     */
    void replyTextArea_keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
            reply();
    }
}
