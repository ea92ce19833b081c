/*
 * Frame that lets the user pick an online user and send them typed text, either as an instant
 * message or as a chat invitation, depending on the mode passed in. The constructor lays out
 * fixed-position components in jbInit. It then runs myInit, which sets the mode's title and fills
 * the recipient list from a who's-online query over a WSocket. Emoticon buttons insert text at the
 * caret. Send, or releasing Enter in the text area, runs sendMessage, which resolves the chosen
 * name to a node and hands its connection id, the text and the mode to the ChatFrame. Each
 * listener is a small adapter class that calls back into this frame.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wcnav.Resources;
import COM.fenvarex.wcnav.WcProxy;
import COM.fenvarex.wcnav.wildsock.WSocket;
import COM.fenvarex.wildcat.TWhosOnline_Response;
import COM.fenvarex.wildcat.TWildcatRequest;
import COM.fenvarex.wildcat.WildcatRequest;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SendInstantMessage extends JFrame {
  /**
   * Receives the send call in sendMessage, with the recipient's connection id, the trimmed text
   * and the mode.
   */
  private ChatFrame chatFrame;
  /**
   * Read by myInit to choose the title and button label, and passed unchanged to
   * ChatFrame.sendInstantMessage.
   */
  private int inviteToChat;
  JLabel toLabel = new JLabel();
  JLabel messageTextLabel = new JLabel();
  JScrollPane messageTextScrollPane = new JScrollPane();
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
  JButton sendButton = new JButton();
  JButton cancelButton = new JButton();
  JTextArea messageTextArea = new JTextArea();
  /**
   * Filled once by myInit with the upper-cased, sorted names of online users; its selected item is
   * the recipient name looked up in sendMessage.
   */
  JComboBox userComboBox = new JComboBox();

  /**
   * Any exception from layout or list loading is only printed, so the frame is still constructed,
   * possibly with an empty user list.
   */
  public SendInstantMessage(ChatFrame chatFrame, int inviteToChat) {
    this.chatFrame = chatFrame;
    this.inviteToChat = inviteToChat; //0 = instant message, 1 = invite to chat;
    try {
      jbInit();
      myInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    toLabel.setFont(new java.awt.Font("Dialog", 1, 11));
    toLabel.setText("To:");
    toLabel.setBounds(new Rectangle(34, 22, 47, 15));
    this.getContentPane().setBackground(new java.awt.Color(153, 153, 216));
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    this.setResizable(false);
    this.setBounds(100,200,480,250);
    // The adapter handles windowOpened only, moving focus into the message area when the frame
    // first shows.
    this.addWindowListener(new SendInstantMessage_this_windowAdapter(this));
    // With no layout manager, each component is placed only by its setBounds call; a component
    // added without bounds keeps a zero size and stays invisible.
    this.getContentPane().setLayout(null);
    messageTextLabel.setFont(new java.awt.Font("Dialog", 1, 11));
    messageTextLabel.setRequestFocusEnabled(true);
    messageTextLabel.setText("Message:");
    messageTextLabel.setBounds(new Rectangle(30, 54, 63, 15));
    messageTextScrollPane.setBounds(new Rectangle(102, 54, 327, 67));
    smileButton.setBounds(new Rectangle(282, 136, 24, 25));
    smileButton.setToolTipText("Happy :-)");
    smileButton.setIcon(Resources.createImageIcon("images/", "Smile.gif"));
    smileButton.addActionListener(new SendInstantMessage_smileButton_actionAdapter(this));
    lolButton.setBounds(new Rectangle(309, 136, 24, 25));
    lolButton.setToolTipText("Laughing out loud :-D");
    lolButton.setIcon(Resources.createImageIcon("images/", "Teeth.gif"));
    lolButton.addActionListener(new SendInstantMessage_lolButton_actionAdapter(this));
    surprisedButton.setBounds(new Rectangle(336, 136, 24, 25));
    surprisedButton.setToolTipText("Surprised :-O");
    surprisedButton.setIcon(Resources.createImageIcon("images/", "Surprised.gif"));
    surprisedButton.addActionListener(new SendInstantMessage_surprisedButton_actionAdapter(this));
    confusedButton.setBounds(new Rectangle(363, 136, 24, 25));
    confusedButton.setToolTipText("Confused :-S");
    confusedButton.setIcon(Resources.createImageIcon("images/", "Confused.gif"));
    confusedButton.addActionListener(new SendInstantMessage_confusedButton_actionAdapter(this));
    angryButton.setBounds(new Rectangle(390, 136, 24, 25));
    angryButton.setToolTipText("Angry >:-(");
    angryButton.setIcon(Resources.createImageIcon("images/", "Angry.gif"));
    angryButton.addActionListener(new SendInstantMessage_angryButton_actionAdapter(this));
    winkButton.setBounds(new Rectangle(283, 164, 24, 25));
    winkButton.setToolTipText("Wink ;-)");
    winkButton.setIcon(Resources.createImageIcon("images/", "Wink.gif"));
    winkButton.addActionListener(new SendInstantMessage_winkButton_actionAdapter(this));
    coolButton.setBounds(new Rectangle(309, 164, 24, 25));
    coolButton.setToolTipText("Cool 8-)");
    coolButton.setIcon(Resources.createImageIcon("images/", "Cool.gif"));
    coolButton.addActionListener(new SendInstantMessage_coolButton_actionAdapter(this));
    cryButton.setBounds(new Rectangle(336, 164, 24, 25));
    cryButton.setToolTipText("Cry :'(");
    cryButton.setIcon(Resources.createImageIcon("images/", "Cry.gif"));
    cryButton.addActionListener(new SendInstantMessage_cryButton_actionAdapter(this));
    sadButton.setBounds(new Rectangle(363, 164, 24, 25));
    sadButton.setToolTipText("Sad :-(");
    sadButton.setIcon(Resources.createImageIcon("images/", "Sad.gif"));
    sadButton.addActionListener(new SendInstantMessage_sadButton_actionAdapter(this));
    meanButton.setBounds(new Rectangle(390, 164, 24, 25));
    meanButton.setToolTipText("Mean >:-D");
    meanButton.setIcon(Resources.createImageIcon("images/", "Mean.gif"));
    meanButton.addActionListener(new SendInstantMessage_meanButton_actionAdapter(this));
    sendButton.setBounds(new Rectangle(90, 151, 73, 25));
    sendButton.setText("Send");
    sendButton.addActionListener(new SendInstantMessage_sendButton_actionAdapter(this));
    cancelButton.setBounds(new Rectangle(182, 151, 73, 25));
    cancelButton.setSelected(false);
    cancelButton.setText("Cancel");
    cancelButton.addActionListener(new SendInstantMessage_cancelButton_actionAdapter(this));
    messageTextArea.setFont(new java.awt.Font("Dialog", 0, 13));
    messageTextArea.setLineWrap(true);
    messageTextArea.setWrapStyleWord(true);
    // Key releases go to messageTextArea_keyReleased, where Enter triggers a send.
    messageTextArea.addKeyListener(new SendInstantMessage_messageTextArea_keyAdapter(this));
    userComboBox.setBounds(new Rectangle(102, 22, 327, 21));
    this.getContentPane().add(userComboBox, null);
    this.getContentPane().add(toLabel, null);
    this.getContentPane().add(messageTextLabel, null);
    this.getContentPane().add(messageTextScrollPane, null);
    this.getContentPane().add(sadButton, null);
    this.getContentPane().add(surprisedButton, null);
    this.getContentPane().add(cryButton, null);
    this.getContentPane().add(confusedButton, null);
    this.getContentPane().add(smileButton, null);
    this.getContentPane().add(lolButton, null);
    this.getContentPane().add(angryButton, null);
    this.getContentPane().add(coolButton, null);
    this.getContentPane().add(winkButton, null);
    this.getContentPane().add(meanButton, null);
    this.getContentPane().add(cancelButton, null);
    this.getContentPane().add(sendButton, null);
    // The text area sits in the scroll pane's viewport, so long wrapped messages scroll inside the
    // fixed 327 by 67 box.
    messageTextScrollPane.getViewport().add(messageTextArea, null);
  }

  /**
   * Must run after jbInit, because it overwrites the send button text and fills the combo that
   * jbInit placed.
   */
  private void myInit(){
    // A mode other than 0 or 1 matches no case, leaving the frame untitled and the button labelled
    // Send from jbInit.
    switch(inviteToChat) {
      case 0:
        this.setTitle("Send Instant Message");
        sendButton.setText("Send");
        break;
      case 1:
        this.setTitle("Invite User to Chat");
        sendButton.setText("Chat");
        break;
    }
    WSocket wcSocket = null;
    try {
      Vector names = new Vector();
      // Once created, the socket is closed in the finally block on both the success and the
      // IOException path.
      wcSocket = new WSocket(1);
      TWildcatRequest request = new TWildcatRequest();
      request.type = WildcatRequest.wrGetWhosOnline;
      OutputStream out=wcSocket.getOutputStream();
      out.write(request.toByteArray());
      DataInputStream in=new DataInputStream(wcSocket.getInputStream());
      // one TWhosOnline_Response record per pass; a read may return only part of it
      byte buf[]=new byte[TWhosOnline_Response.SIZE];
      int n;

      // Ends when read returns -1 at end of stream. If the stream ends partway through a record,
      // readFully throws EOFException, caught below, and no names reach the combo because it is
      // filled only after the loop.
      while((n=in.read(buf))>0) {
        in.readFully(buf, n, buf.length - n);
        TWhosOnline_Response whosOnline = new TWhosOnline_Response();
        whosOnline.fromByteArray(buf);
        // Only nodes whose Speed is Telnet or Local, in any letter case, are offered; a user on
        // two such nodes is listed twice.
        if(whosOnline.NodeInfo.Speed.equalsIgnoreCase("Telnet") |
           whosOnline.NodeInfo.Speed.equalsIgnoreCase("Local"))
           names.addElement(whosOnline.NodeInfo.User.Name.toUpperCase());
      }
      // Collator ordering follows the default locale's rules rather than raw character codes.
      Collections.sort(names,java.text.Collator.getInstance());
      for(int i=0; i<names.size(); i++)
        userComboBox.addItem(names.elementAt(i));
      this.requestFocus();
      this.toFront();
    }
    catch(java.io.IOException error) {
      System.out.println("error: " + error.getMessage());
    }
    finally {
      if (wcSocket != null)
        wcSocket.close();
    }
  }

  /**
   * Whitespace-only text counts as empty. A successful send closes the frame; a failed one is
   * shown and keeps the frame open with its text.
   */
  private void sendMessage() {
    // By the time Enter is released, the text area has normally inserted a newline; trim strips it
    // along with other surrounding whitespace.
    String text = messageTextArea.getText().trim();
    try{
      if(text.length() > 0) {
        // The selected name is looked up to get the node's connection id; an IOException from this
        // lookup or from the send lands in the catch below.
        TWhosOnline_Response whosOnline = WcProxy.getNodeInfoByName((String)userComboBox.getSelectedItem());
        chatFrame.sendInstantMessage(whosOnline.NodeInfo.ConnectionId, text, inviteToChat);
        this.dispose();
      }
      else {
        int option = JOptionPane.showConfirmDialog(this, "No message has been entered.\n Do you want to close the Instant Message Window?",
                                                   "Message Error", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        switch(option) {
          // OK_OPTION has the same value as YES_OPTION, so Yes closes the frame; No, or closing
          // the dialog, falls to default.
          case JOptionPane.OK_OPTION:
            this.dispose();
            break;
          default:
            // Writes back the trimmed text, so a stray newline from Enter is removed while the
            // user keeps editing.
            messageTextArea.setText(text);
            break;
        }
      }
    }
    catch(IOException error) {
      System.out.println(error.getMessage());
      JOptionPane.showMessageDialog(this, "The message could not be sent.", "Message Error", JOptionPane.ERROR_MESSAGE);
    }
  }
  void sendButton_actionPerformed(ActionEvent e) {
    sendMessage();
  }

  /**
   * Discards the frame and any typed text without sending anything.
   */
  void cancelButton_actionPerformed(ActionEvent e) {
    this.dispose();
  }

  /**
   * Each emoticon handler inserts its text at the caret, replacing any selection, then hands focus
   * back to the text area from the clicked button.
   */
  void smileButton_actionPerformed(ActionEvent e) {
    messageTextArea.replaceSelection(":-)");
    messageTextArea.requestFocus();
  }

  void lolButton_actionPerformed(ActionEvent e) {
    messageTextArea.replaceSelection(":-D");
    messageTextArea.requestFocus();
  }

  void surprisedButton_actionPerformed(ActionEvent e) {
    messageTextArea.replaceSelection(":-O");
    messageTextArea.requestFocus();
  }

  void confusedButton_actionPerformed(ActionEvent e) {
    messageTextArea.replaceSelection(":-S");
    messageTextArea.requestFocus();
  }

  void angryButton_actionPerformed(ActionEvent e) {
    messageTextArea.replaceSelection(">:-(");
    messageTextArea.requestFocus();
  }

  void winkButton_actionPerformed(ActionEvent e) {
    messageTextArea.replaceSelection(";-)");
    messageTextArea.requestFocus();
  }

  void coolButton_actionPerformed(ActionEvent e) {
    messageTextArea.replaceSelection("8-)");
    messageTextArea.requestFocus();
  }

  void cryButton_actionPerformed(ActionEvent e) {

    messageTextArea.replaceSelection(":'(");
    messageTextArea.requestFocus();
  }

  void sadButton_actionPerformed(ActionEvent e) {
    messageTextArea.replaceSelection(":-(");
    messageTextArea.requestFocus();
  }

  void meanButton_actionPerformed(ActionEvent e) {
    messageTextArea.replaceSelection(">:-D");
    messageTextArea.requestFocus();
  }

  /**
   * Puts keyboard focus in the text area as soon as the window opens.
   */
  void this_windowOpened(WindowEvent e) {
    messageTextArea.requestFocus();
  }

  /**
   * Uses release rather than press, so the Enter key's newline is already in the area and
   * sendMessage's trim removes it.
   */
  void messageTextArea_keyReleased(KeyEvent e) {
    if(e.getKeyCode() == e.VK_ENTER){
      sendMessage();
    }
  }
}
