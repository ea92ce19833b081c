package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wcnav.AboutDialog;
import COM.fenvarex.wcnav.Resources;
import COM.fenvarex.wcnav.wildsock.WSocket;
import COM.fenvarex.wildcat.TChannelMessage;
import COM.fenvarex.wildcat.TGuiChannelMessage;
import COM.fenvarex.wildcat.TPageMessage;
import COM.fenvarex.wildcat.WcRecord;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * The chat window: the lines of my channel, the people in it, the input line, and what sends the
 * chat records. Chat hands it what comes in.
 */
public class ChatFrame extends JFrame implements ClipboardListener {
  /** Record kinds, carried in a TChannelMessage's UserData. */
  static final int CHATMESSAGE = 1, CHATACTION = 2, CHATCONTROL = 3, CHATCONTROLSWITCH = 4,
      CHATUSERINFO = 5, PAGEMESSAGE = 6;

  String myName;
  /**
   * My connection id; Chat compares each record's SenderId with it to skip my own records.
   */
  int myId;
  String bbsName;
  PredefinedChannelList channels;
  /**
   * The channel the Main channel button goes back to.
   */
  int mainChannel;
  /**
   * Everyone heard of in any channel; listPeople shows only those in my channel.
   */
  PeopleList people = new PeopleList();
  /** My own entry in people; its channel is the channel I am in. */
  TChatUserInfo me;
  /**
   * Follows the Sounds menu item, and play checks it.
   */
  boolean soundsOn = true;
  /**
   * The chat socket's output, opened by Chat; this class writes to it but never closes it.
   */
  private OutputStream chatOut;
  private ClipboardPoller clipboardPoller;

  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  JMenuBar chatMenuBar = new JMenuBar();
  JMenu fileMenu = new JMenu();
  JCheckBoxMenuItem logMenuItem = new JCheckBoxMenuItem();
  JMenu viewMenu = new JMenu();
  JCheckBoxMenuItem toolbarMenuItem = new JCheckBoxMenuItem();
  JCheckBoxMenuItem statusBarMenuItem = new JCheckBoxMenuItem();
  JCheckBoxMenuItem smileysMenuItem = new JCheckBoxMenuItem();
  JCheckBoxMenuItem soundsMenuItem = new JCheckBoxMenuItem();
  JRadioButtonMenuItem serifMenuItem = new JRadioButtonMenuItem();
  JRadioButtonMenuItem sansSerifMenuItem = new JRadioButtonMenuItem();
  ButtonGroup fontButtonGroup = new ButtonGroup();
  JMenu helpMenu = new JMenu();
  JMenuItem aboutMenuItem = new JMenuItem();
  JToolBar chatToolBar = new JToolBar();
  JButton mainChannelButton = new JButton();
  JButton changeChannelButton = new JButton();
  JButton instantMessageButton = new JButton();
  JButton inviteUserToChatButton = new JButton();
  JButton cutButton = new JButton();
  JButton copyButton = new JButton();
  JButton pasteButton = new JButton();
  JButton smileButton = new JButton();
  JButton sadButton = new JButton();
  JButton surprisedButton = new JButton();
  JButton winkButton = new JButton();
  JPanel chatPanel = new JPanel();
  JScrollPane chatScrollPane = new JScrollPane();
  ChatArea chatArea = new ChatArea();
  JScrollPane peopleScrollPane = new JScrollPane();
  JList peopleList = new JList();
  JTextField inputTextField = new JTextField();
  JPopupMenu inputPopupMenu = new JPopupMenu();
  JMenuItem selectAllPopupMenuItem = new JMenuItem();
  /**
   * Taken from JStatusBar.getInstance() rather than built here.
   */
  JStatusBar statusBar = JStatusBar.getInstance();
  /**
   * Kept as a field, so each save dialog starts in the folder chosen last time.
   */
  JFileChooser logFileChooser = new JFileChooser();

  public ChatFrame(String myName, int myId, String bbsName, PredefinedChannelList channels,
                   int mainChannel, OutputStream chatOut) {
    this.myName = myName;
    this.myId = myId;
    this.bbsName = bbsName;
    this.channels = channels;
    this.mainChannel = mainChannel;
    this.chatOut = chatOut;
    me = people.add(myId, myName, mainChannel, channels.findById(mainChannel).name);
    try {
      // An exception while building the window is printed and the constructor goes on, so the
      // frame can come up only partly built.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Runs only now, once peopleList and statusBar exist.
    listPeople();
    clipboardPoller = new ClipboardPoller(this);
    // The poller gets this frame as its listener and feeds clipboardCheck.
    clipboardPoller.start();
  }

  private void jbInit() throws Exception {
    this.setTitle(Resources.CHAT);
    this.setSize(new Dimension(640, 480));
    this.setIconImage(Resources.createImageIcon(Resources.IMAGESPATH, Resources.WCIMAGE).getImage());
    this.addWindowListener(new ChatFrame_this_windowAdapter(this));
    this.getContentPane().setLayout(borderLayout1);
    fileMenu.setText("File");
    logMenuItem.setText("Log chat to file");
    logMenuItem.addActionListener(new ChatFrame_logMenuItem_actionAdapter(this));
    viewMenu.setText("View");
    toolbarMenuItem.setText("Toolbar");
    // The View check items start ticked to match the starting state: toolbar and status bar shown,
    // smileys on, and soundsOn true.
    toolbarMenuItem.setSelected(true);
    toolbarMenuItem.addActionListener(new ChatFrame_toolbarMenuItem_actionAdapter(this));
    statusBarMenuItem.setText("Status bar");
    statusBarMenuItem.setSelected(true);
    statusBarMenuItem.addActionListener(new ChatFrame_statusBarMenuItem_actionAdapter(this));
    smileysMenuItem.setText("Smileys");
    smileysMenuItem.setSelected(true);
    smileysMenuItem.addActionListener(new ChatFrame_smileysMenuItem_actionAdapter(this));
    soundsMenuItem.setText("Sounds");
    soundsMenuItem.setSelected(true);
    soundsMenuItem.addActionListener(new ChatFrame_soundsMenuItem_actionAdapter(this));
    serifMenuItem.setText("Serif");
    serifMenuItem.addActionListener(new ChatFrame_serifMenuItem_actionAdapter(this));
    sansSerifMenuItem.setText("SansSerif");
    // SansSerif starts chosen.
    sansSerifMenuItem.setSelected(true);
    sansSerifMenuItem.addActionListener(new ChatFrame_sansSerifMenuItem_actionAdapter(this));
    helpMenu.setText("Help");
    aboutMenuItem.setText("About");
    aboutMenuItem.addActionListener(new ChatFrame_aboutMenuItem_actionAdapter(this));
    mainChannelButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.MAINCHANNELIMAGE));
    mainChannelButton.setToolTipText("Main channel");
    mainChannelButton.addActionListener(new ChatFrame_mainChannelButton_actionAdapter(this));
    changeChannelButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.CHANGECHANNELIMAGE));
    changeChannelButton.setToolTipText("Change channel");
    changeChannelButton.addActionListener(new ChatFrame_changeChannelButton_actionAdapter(this));
    instantMessageButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.INSTANTMESSAGEIMAGE));
    instantMessageButton.setToolTipText("Instant message");
    instantMessageButton.addActionListener(new ChatFrame_instantMessageButton_actionAdapter(this));
    inviteUserToChatButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.INVITEUSERTOCHATIMAGE));
    inviteUserToChatButton.setToolTipText("Invite user to chat");
    inviteUserToChatButton.addActionListener(new ChatFrame_inviteUserToChatButton_actionAdapter(this));
    cutButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.CUTIMAGE));
    cutButton.setToolTipText("Cut");
    cutButton.addActionListener(new ChatFrame_cutButton_actionAdapter(this));
    copyButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.COPYIMAGE));
    copyButton.setToolTipText("Copy");
    copyButton.addActionListener(new ChatFrame_copyButton_actionAdapter(this));
    pasteButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.PASTEIMAGE));
    pasteButton.setToolTipText("Paste");
    // Paste starts disabled until a clipboardCheck finds text.
    pasteButton.setEnabled(false);
    pasteButton.addActionListener(new ChatFrame_pasteButton_actionAdapter(this));
    smileButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.HAPPYIMAGE));
    smileButton.setToolTipText(Resources.HAPPYTOOLTIP);
    smileButton.addActionListener(new ChatFrame_smileButton_actionAdapter(this));
    sadButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.SADIMAGE));
    sadButton.setToolTipText(Resources.SADTOOLTIP);
    sadButton.addActionListener(new ChatFrame_sadButton_actionAdapter(this));
    surprisedButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.SURPRISEDIMAGE));
    surprisedButton.setToolTipText(Resources.SURPRISEDTOOLTIP);
    surprisedButton.addActionListener(new ChatFrame_surprisedButton_actionAdapter(this));
    winkButton.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.WINKIMAGE));
    winkButton.setToolTipText(Resources.WINKTOOLTIP);
    winkButton.addActionListener(new ChatFrame_winkButton_actionAdapter(this));
    chatPanel.setLayout(borderLayout2);
    // In BorderLayout.EAST only the width of 150 counts; the height is stretched to fit.
    peopleScrollPane.setPreferredSize(new Dimension(150, 10));
    peopleList.addFocusListener(new ChatFrame_peopleList_focusAdapter(this));
    inputTextField.addActionListener(new ChatFrame_inputTextField_actionAdapter(this));
    // A right-click on the input line shows the popup holding Select all.
    inputTextField.setComponentPopupMenu(inputPopupMenu);
    selectAllPopupMenuItem.setText("Select all");
    selectAllPopupMenuItem.addActionListener(new ChatFrame_selectAllPopupMenuItem_actionAdapter(this));
    this.setJMenuBar(chatMenuBar);
    chatMenuBar.add(fileMenu);
    chatMenuBar.add(viewMenu);
    chatMenuBar.add(helpMenu);
    fileMenu.add(logMenuItem);
    viewMenu.add(toolbarMenuItem);
    viewMenu.add(statusBarMenuItem);
    viewMenu.addSeparator();
    viewMenu.add(smileysMenuItem);
    viewMenu.add(soundsMenuItem);
    viewMenu.addSeparator();
    viewMenu.add(serifMenuItem);
    viewMenu.add(sansSerifMenuItem);
    // Grouped so that choosing one font item unselects the other.
    fontButtonGroup.add(serifMenuItem);
    fontButtonGroup.add(sansSerifMenuItem);
    helpMenu.add(aboutMenuItem);
    inputPopupMenu.add(selectAllPopupMenuItem);
    chatToolBar.add(mainChannelButton);
    chatToolBar.add(changeChannelButton);
    chatToolBar.add(instantMessageButton);
    chatToolBar.add(inviteUserToChatButton);
    chatToolBar.addSeparator();
    chatToolBar.add(cutButton);
    chatToolBar.add(copyButton);
    chatToolBar.add(pasteButton);
    chatToolBar.addSeparator();
    chatToolBar.add(smileButton);
    chatToolBar.add(sadButton);
    chatToolBar.add(surprisedButton);
    chatToolBar.add(winkButton);
    // The toolbar goes on top, the chat panel in the middle and the status bar at the bottom.
    // Inside the panel, the chat area fills the centre, people sit on the right and the input line
    // below.
    this.getContentPane().add(chatToolBar, BorderLayout.NORTH);
    this.getContentPane().add(chatPanel, BorderLayout.CENTER);
    this.getContentPane().add(statusBar, BorderLayout.SOUTH);
    chatPanel.add(chatScrollPane, BorderLayout.CENTER);
    chatPanel.add(peopleScrollPane, BorderLayout.EAST);
    chatPanel.add(inputTextField, BorderLayout.SOUTH);
    chatScrollPane.getViewport().add(chatArea, null);
    peopleScrollPane.getViewport().add(peopleList, null);
  }

  /**
   * Shows text in the chat area. wrapit must not run on the event thread (insertSmiley uses
   * invokeAndWait), so from there it goes to a thread of its own.
   */
  void show(final String text) {
    // For example, the input handler runs on the event thread, so its notice goes to a new thread,
    // whose call to show takes the else branch.
    if (SwingUtilities.isEventDispatchThread()) {
      new Thread() {
        public void run() {
          show(text);
        }
      }.start();
    }
    else {
      chatArea.wrapit(text);
    }
  }

  /**
   * Lists the people in my channel, and the status bar follows.
   */
  void listPeople() {
    // Built on the calling thread and handed, as final, to the event thread; Chat calls this from
    // its reader thread.
    final Vector names = new Vector();
    TChatUserInfo user;
    // Walks indexes from 0 until findByIndex gives null.
    for (int i = 0; (user = people.findByIndex(i)) != null; i++) {
      if (user.channel == me.channel) {
        names.addElement(user.name);
      }
    }
    // Swing components are changed only on the event thread.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        peopleList.setListData(names);
        statusBar.setLeftLabelText(bbsName);
        statusBar.setCenterLabelText(channels.findById(me.channel).name);
        // For example, with three people in my channel the right label reads "3 people".
        statusBar.setRightLabelText(names.size() + " people");
      }
    });
  }

  /**
   * Plays the sound in a thread of its own while Sounds is on.
   */
  void play(String sound) {
    if (soundsOn) {
      URL url = Resources.getSoundURL(Resources.SOUNDSPATH, sound);
      // A sound that cannot be found is skipped without a message.
      if (url != null) {
        new Thread(new Sound(url)).start();
      }
    }
  }

  /**
   * Sends the record to everyone in my channel; the BBS sends it back to me too.
   */
  void broadcast(int kind, WcRecord record) throws IOException {
    byte[] data = record.toByteArray();
    TChannelMessage message = new TChannelMessage();
    message.Channel = me.channel;
    message.UserData = kind;
    // DataSize carries the record's real length, while Data is copied out to
    // MAX_CHANNEL_MESSAGE_SIZE with zero bytes after it. For example, a 40-byte record gives
    // DataSize 40 and Data of those 40 bytes followed by zeros.
    message.DataSize = data.length;
    message.Data = Arrays.copyOf(data, TChannelMessage.MAX_CHANNEL_MESSAGE_SIZE);
    // Written on the shared chat stream, which stays open.
    chatOut.write(message.toByteArray());
  }

  /**
   * Sends the record to the one connection destId names.
   */
  void sendDirect(int destId, int kind, WcRecord record) throws IOException {
    byte[] data = record.toByteArray();
    TGuiChannelMessage message = new TGuiChannelMessage();
    message.DestId = destId;
    message.UserData = kind;
    message.DataSize = data.length;
    // Padded to the same size as a broadcast's data.
    message.Data = Arrays.copyOf(data, TChannelMessage.MAX_CHANNEL_MESSAGE_SIZE);
    // Each direct record gets its own WSocket(3), which is written once and closed, unlike
    // broadcasts.
    WSocket socket = new WSocket(3);
    socket.getOutputStream().write(message.toByteArray());
    socket.close();
  }

  /**
   * inviteToChat: 0 a message, 1 an invitation, 2 an invitation declined. The text takes the
   * second and third lines of the page.
   */
  public void sendInstantMessage(int connectionId, String text, int inviteToChat) throws IOException {
    TPageMessage page = new TPageMessage();
    page.from = myName;
    // The first line names the sender, though Chat.show does not display it.
    page.message[0] = "from " + myName;
    page.message[1] = text;
    // For example, a 100-character text gives the third line its characters from index 79 on, 21
    // of them; a text of 79 characters or fewer leaves it empty.
    page.message[2] = text.length() > 79 ? text.substring(79) : "";
    page.inviteToChat = inviteToChat;
    sendDirect(connectionId, PAGEMESSAGE, page);
  }

  /**
   * Tells my channel that I have come.
   */
  void join() throws IOException {
    TChatControl control = new TChatControl();
    control.name = myName;
    control.channelId = me.channel;
    control.text = channels.findById(me.channel).name;
    broadcast(CHATCONTROL, control);
  }

  void switchChannel(int newId) {
    if (newId == me.channel) {
      return;
    }
    TChatControlSwitch control = new TChatControlSwitch();
    control.name = myName;
    // The old channel's id and name are taken before people.add below changes my entry.
    control.channelId = me.channel;
    control.text = channels.findById(me.channel).name;
    control.newId = newId;
    control.newText = channels.findById(newId).name;
    people.add(myId, myName, newId, control.newText);
    // The chat area is emptied, so no lines of the old channel stay on screen.
    chatArea.clear();
    listPeople();
    try {
      broadcast(CHATCONTROLSWITCH, control);
    }
    catch (IOException e) {
      // A failed send is only printed; my entry, the chat area and the list have already changed.
      System.out.println(e.getMessage());
    }
  }

  /**
   * A channel name, or the start of only one.
   */
  void changeChannel(String name) {
    int id = channels.findIdByName(name);
    // -1 means no channel matches, and -2 means the start fits more than one.
    if (id == -1) {
      // Uses show rather than wrapit, since this can run on the event thread.
      show("*** There is no channel by that name.\n");
    }
    else if (id == -2) {
      show("*** More than one channel starts with that name.\n");
    }
    else {
      switchChannel(id);
    }
  }

  /**
   * A line, "/w NAME text" to whisper to one person in my channel, or "/me text".
   */
  void inputTextField_actionPerformed(ActionEvent e) {
    // The line is trimmed first, so "/me" with nothing after it no longer starts with "/me " and
    // goes out as an ordinary line.
    String text = inputTextField.getText().trim();
    // The field is cleared before sending, so a failed send loses the text.
    inputTextField.setText("");
    try {
      if (text.startsWith("/w ")) {
        String rest = text.substring(3).trim();
        // The name is the first word after "/w". For example, "/w bob hi there" gives rest "bob hi
        // there", name "bob" and text "hi there".
        String name = rest.indexOf(' ') < 0 ? rest : rest.substring(0, rest.indexOf(' '));
        int idx = people.findIndexByName(name, me.channel, false);
        // -1 means no one in my channel has that name and -2 means more than one does; otherwise
        // idx is an index into people.
        if (idx == -1) {
          show("*** No one in this channel is named " + name + ".\n");
        }
        else if (idx == -2) {
          show("*** More than one person in this channel is named " + name + ".\n");
        }
        else {
          TChatUserInfo user = people.findByIndex(idx);
          TChatMessage message = new TChatMessage();
          message.from = myName;
          message.text = rest.substring(name.length()).trim();
          message.whisper = true;
          sendDirect(user.id, CHATMESSAGE, message);
          // A direct send reaches only the one person, so my own copy is shown here.
          show(chatArea.bleepFilter("You whisper to " + user.name + ": " + message.text) + "\n");
        }
      }
      else if (text.startsWith("/me ")) {
        TChatAction action = new TChatAction();
        action.from = myName;
        // Everything after "/me ", as typed apart from the trim of the whole line.
        action.text = text.substring(4);
        action.targetText = "";
        broadcast(CHATACTION, action);
      }
      else if (text.length() > 0) {
        TChatMessage message = new TChatMessage();
        message.from = myName;
        message.text = text;
        // Not shown here: like an action, it comes back from the BBS and Chat.dispatch shows it.
        broadcast(CHATMESSAGE, message);
      }
    }
    catch (IOException ex) {
      System.out.println(ex.getMessage());
    }
  }

  void mainChannelButton_actionPerformed(ActionEvent e) {
    switchChannel(mainChannel);
  }

  void changeChannelButton_actionPerformed(ActionEvent e) {
    // Gives null when the dialog is cancelled, and then nothing changes.
    String name = JOptionPane.showInputDialog(this, "Channel name:", "Change channel", JOptionPane.QUESTION_MESSAGE);
    if (name != null) {
      changeChannel(name.trim());
    }
  }

  void instantMessageButton_actionPerformed(ActionEvent e) {
    new SendInstantMessage(this, 0).setVisible(true);
  }

  void inviteUserToChatButton_actionPerformed(ActionEvent e) {
    new SendInstantMessage(this, 1).setVisible(true);
  }

  void cutButton_actionPerformed(ActionEvent e) {
    inputTextField.cut();
  }

  void copyButton_actionPerformed(ActionEvent e) {
    inputTextField.copy();
  }

  void pasteButton_actionPerformed(ActionEvent e) {
    inputTextField.paste();
  }

  /**
   * The emoticon buttons put their text at the input's caret.
   */
  void smileButton_actionPerformed(ActionEvent e) {
    // Replaces any selection, or else inserts at the caret. Focus goes back to the input so typing
    // can go on.
    inputTextField.replaceSelection(Resources.HAPPYINPUT);
    inputTextField.requestFocus();
  }

  void sadButton_actionPerformed(ActionEvent e) {
    inputTextField.replaceSelection(Resources.SADINPUT);
    inputTextField.requestFocus();
  }

  void surprisedButton_actionPerformed(ActionEvent e) {
    inputTextField.replaceSelection(Resources.SURPRISEDINPUT);
    inputTextField.requestFocus();
  }

  void winkButton_actionPerformed(ActionEvent e) {
    inputTextField.replaceSelection(Resources.WINKINPUT);
    inputTextField.requestFocus();
  }

  void logMenuItem_actionPerformed(ActionEvent e) {
    if (logMenuItem.isSelected()) {
      // Cancelling the dialog unticks the item, so it matches no log being open.
      if (logFileChooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
        // Write permission is given before the file opens; on untick the order is reversed.
        chatArea.setWritePermission(true);
        chatArea.openLogFile(logFileChooser.getSelectedFile());
      }
      else {
        logMenuItem.setSelected(false);
      }
    }
    else {
      chatArea.closeLogFile();
      chatArea.setWritePermission(false);
    }
  }

  void toolbarMenuItem_actionPerformed(ActionEvent e) {
    chatToolBar.setVisible(toolbarMenuItem.isSelected());
  }

  void statusBarMenuItem_actionPerformed(ActionEvent e) {
    statusBar.setVisible(statusBarMenuItem.isSelected());
  }

  void smileysMenuItem_actionPerformed(ActionEvent e) {
    chatArea.setSmileyStatus(smileysMenuItem.isSelected());
  }

  void soundsMenuItem_actionPerformed(ActionEvent e) {
    soundsOn = soundsMenuItem.isSelected();
  }

  void serifMenuItem_actionPerformed(ActionEvent e) {
    // Style 0 is Font.PLAIN, and both font items use size 13.
    chatArea.setFont(new Font("Serif", 0, 13));
  }

  void sansSerifMenuItem_actionPerformed(ActionEvent e) {
    chatArea.setFont(new Font("SansSerif", 0, 13));
  }

  void aboutMenuItem_actionPerformed(ActionEvent e) {
    new AboutDialog(this, "About", true);
  }

  void selectAllPopupMenuItem_actionPerformed(ActionEvent e) {
    inputTextField.selectAll();
  }

  void this_windowOpened(WindowEvent e) {
    // Typing goes to the input line as soon as the window opens.
    inputTextField.requestFocus();
  }

  void peopleList_focusGained(FocusEvent e) {
    // The people list never keeps focus; it passes it on to the input line.
    inputTextField.requestFocus();
  }

  /**
   * Paste is enabled while the clipboard holds text.
   */
  public void clipboardCheck(String clipboardContents) {
    // An empty string disables Paste.
    pasteButton.setEnabled(clipboardContents.length() > 0);
  }
}
