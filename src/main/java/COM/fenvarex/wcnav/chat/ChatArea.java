package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wcnav.BrowserLauncher;
import COM.fenvarex.wcnav.Resources;
import COM.fenvarex.wcnav.WcProxy;
import COM.fenvarex.wildcat.TGetSystemInfo_Response;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessControlException;
import java.util.Date;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.rtf.RTFEditorKit;

public class ChatArea extends JTextPane {
  private JPopupMenu chatAreaPopupMenu = new JPopupMenu();
  private JMenuItem copyPopupMenuItem = new JMenuItem();
  private JMenuItem selectAllPopupMenuItem = new JMenuItem();
  /**
   * Words that bleepFilter masks. They are matched without regard to case and also inside longer
   * words. Each must be at most ten characters, because the mask is cut from a ten-asterisk
   * string.
   */
  private static final String BadWords[] = { "shit", "piss", "fuck", "cunt", "cocksucker", "motherfucker", "tits" };
  /**
   * Hyperlink entries holding document offsets of the links inserted so far. The offsets stay
   * correct only because text is only ever inserted at the end of the document.
   */
  private Vector hyperlinks = new Vector();
  /**
   * smileyOn turns emoticon-to-icon replacement in append on or off, clipboardAccess decides
   * whether caret moves may enable Copy, and writePermission gates every writeLog call.
   */
  private boolean smileyOn = true,  clipboardAccess = false,  writePermission = false;
  private File logFile = null;
  /**
   * Log writer. It is set only by openLogFile and reset to null only by closeLogFile, and writeLog
   * does nothing while it is null.
   */
  private BufferedWriter out = null;
  /**
   * The log ends lines with the platform separator, while the pane itself always uses "\n".
   */
  private String separator = System.getProperty("line.separator");

  /**
   * Filled by openLogFile. closeLogFile reads its BBSName, and out is only non-null after
   * openLogFile has set this field.
   */
  private TGetSystemInfo_Response systemInfo;

  /**
   * If setup throws, the exception is only printed, and the component keeps whatever setup was
   * already done.
   */
  public ChatArea() {
    try {
      jbInit();
      myInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    copyPopupMenuItem.addActionListener(new ChatArea_copyPopupMenuItem_actionAdapter(this));
    selectAllPopupMenuItem.addActionListener(new ChatArea_selectAllPopupMenuItem_actionAdapter(this));
    // Read-only, so users cannot type into the chat. insertSmiley turns editing on only around
    // each icon insert.
    this.setEditable(false);
    // The RTF kit gives a StyledDocument, which replaceURLs relies on when it casts the document.
    this.setContentType("text/rtf");
    this.setEditorKit(new RTFEditorKit());
    this.addCaretListener(new ChatArea_this_caretAdapter(this));
    this.addMouseListener(new ChatArea_this_mouseAdapter(this));
    this.addMouseMotionListener(new ChatArea_this_mouseMotionAdapter(this));
    this.setFont(new Font("Dialog", 0, 13));
  }

  private void myInit() {
    this.copyPopupMenuItem.setEnabled(false);
    this.copyPopupMenuItem.setText("Copy        CTRL+X");
    this.selectAllPopupMenuItem.setEnabled(true);
    this.selectAllPopupMenuItem.setText("Select all  CTRL+A");
    this.chatAreaPopupMenu.add(copyPopupMenuItem);
    this.chatAreaPopupMenu.add(selectAllPopupMenuItem);
    // Under a security manager the clipboard check decides whether copying is allowed. If it is
    // refused, Select all is disabled and clipboardAccess stays false, so this_caretUpdate never
    // enables Copy.
    SecurityManager securityManager = System.getSecurityManager();
    if (securityManager != null) {
      try {
        securityManager.checkSystemClipboardAccess();
        this.clipboardAccess = true;
      }
      catch (SecurityException ex) {
        this.selectAllPopupMenuItem.setEnabled(false);
        System.out.println(ex.getMessage());
      }
    }
    else {
      this.clipboardAccess = true;
    }
  }

  public void wrapit(String socString) {
    wrapit(socString, "");
  }

  /**
   * Every output line, continuation lines included, starts with padding. Each full line is shown
   * with "\n" and logged with the platform separator. Example, assuming the width fits 10
   * characters and there is no padding: "hello there world" (17 chars) breaks at the space found
   * at or before index 10, which is index 5, giving "hello ". "there world" then gives "there ",
   * and "world" fits and is appended last.
   */
  public void wrapit(String socString, String padding) {
    String mySoc = socString;
    if (padding.length() > 0) {
      mySoc = padding + mySoc;
    }
    // position is the first index whose prefix is too wide, or the whole length when the text
    // fits.
    int socStringLength = mySoc.length(),  position = getMaxStringLength(mySoc);
    if (socStringLength > position) {
      int start = 0,  stop = position;
      while (position < socStringLength) {
        // If there is no space at or before the break point, the loop stops, and the rest is
        // appended as one unwrapped piece.
        int carrierPos = mySoc.lastIndexOf(' ', stop);
        if (carrierPos == -1) {
          break;
        }
        String temp;
        // temp is the text between the padding and the break point. With no padding it is the
        // whole string, which must then hold a space, since carrierPos was found.
        if (padding.length() > 0) {
          temp = mySoc.substring(padding.length(), position);
        }
        else {
          temp = mySoc;
        }
        int carrier1 = temp.lastIndexOf(' ');
        int carrier2 = mySoc.lastIndexOf(' ', carrierPos);
        // A hard cut at position happens only when padding is present and temp has no space.
        if (carrier1 == -1) {
          this.append(mySoc.substring(start, position) + "\n");
          writeLog(mySoc.substring(start, position) + separator);
          mySoc = mySoc.substring(position, socStringLength);
        }
        else {
          this.append(mySoc.substring(start, carrier2 + 1) + "\n");
          writeLog(mySoc.substring(start, carrier2 + 1) + separator);
          mySoc = mySoc.substring(carrier2 + 1, socStringLength);
        }
        if (padding.length() > 0) {
          mySoc = padding + mySoc;
        }
        socStringLength = mySoc.length();
        // The width limit is measured again, because the remainder now starts with the padding.
        position = getMaxStringLength(mySoc);
        stop = position;
      }
      this.append(mySoc);
      // Embedded newlines in the last piece become spaces in the log, so the piece takes one log
      // line.
      writeLog(mySoc.replace('\n', ' ') + separator);
    }
    else {
      this.append(mySoc);
      writeLog(mySoc.replace('\n', ' ') + separator);
    }
  }

  /**
   * Finds the smallest n whose prefix substring(0, n) is wider than the pane width minus four "W"
   * widths, which leaves a margin. If no prefix is that wide, or the pane is not laid out yet
   * (width < 1), it returns the full length. Example: width 300 px and "W" 12 px give a limit of
   * 252 px.
   */
  private int getMaxStringLength(String socString) {
    int maxPos = socString.length();
    if (this.getSize().width < 1) {
      return maxPos;
    }
    FontMetrics fontMetrics = this.getFontMetrics(this.getFont());
    for (int n = 0; n < socString.length(); n++) {
      if (fontMetrics.stringWidth(socString.substring(0, n)) > ((this.getSize().width) - (4 * fontMetrics.stringWidth("W")))) {
        maxPos = n;
        break;
      }
    }
    return maxPos;
  }

  private void append(String socString) {
    String pre = "", post = "",  smiley = "";
    int startpos = -1, endpos = -1;
    if (socString.length() > 0) {
      if (this.smileyOn) {
        // keep the smiley that occurs first in the string
        startpos = socString.indexOf(":-)");
        if (startpos > -1) {
          smiley = socString.substring(startpos, startpos + ":-)".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":-)".length());
        }
        int found = socString.indexOf(":)");
        // A later sequence takes over only if it starts strictly earlier. Two sequences never
        // start at the same index, so the match that starts earliest wins, and ">:-(" beats the
        // ":-(" one character inside it.
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":)".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":)".length());
        }
        found = socString.indexOf(":-D");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":-D".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":-D".length());
        }
        found = socString.indexOf(":D");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":D".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":D".length());
        }
        found = socString.indexOf(":-O");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":-O".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":-O".length());
        }
        found = socString.indexOf(":O");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":O".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":O".length());
        }
        found = socString.indexOf(":-S");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":-S".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":-S".length());
        }
        found = socString.indexOf(":S");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":S".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":S".length());
        }
        found = socString.indexOf(">:-(");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ">:-(".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ">:-(".length());
        }
        found = socString.indexOf(":@");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":@".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":@".length());
        }
        found = socString.indexOf(";-)");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ";-)".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ";-)".length());
        }
        found = socString.indexOf(";)");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ";)".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ";)".length());
        }
        found = socString.indexOf("8-)");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + "8-)".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + "8-)".length());
        }
        found = socString.indexOf("B-)");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + "B-)".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + "B-)".length());
        }
        found = socString.indexOf(":'(");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":'(".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":'(".length());
        }
        found = socString.indexOf(":-(");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":-(".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":-(".length());
        }
        found = socString.indexOf(":(");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ":(".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ":(".length());
        }
        found = socString.indexOf(">:-D");
        if (found != -1 & (startpos == -1 | found < startpos)) {
          startpos = found;
          smiley = socString.substring(startpos, startpos + ">:-D".length());
          pre = socString.substring(0, startpos);
          post = socString.substring(startpos + ">:-D".length());
        }
      }
      // Text before the emoticon is inserted before the icon, and the remainder goes through
      // append again, so any further emoticons and links in it are handled too.
      if (startpos != -1) {
        replaceURLs(pre);
        insertSmiley(smiley);
        append(post);
      }
      else {
        replaceURLs(socString);
      }
      // The caret moves to the end so the view scrolls to the newest text.
      this.setCaretPosition(this.getDocument().getLength());
    }
  }

  private void replaceURLs(String socString) {
    StyledDocument doc = (StyledDocument) this.getDocument();
    Style style = doc.addStyle("Url", null);
    StyleConstants.setUnderline(style, true);
    StyleConstants.setForeground(style, Color.BLUE);
    String searchFor = "";
    String temp = socString.toLowerCase();
    String URL = "";
    int httpStart = -1, httpEnd = -1;
    try {
      while (socString.length() > 0) {
        httpStart = temp.indexOf("http://");
        // No link is left, so the rest goes in as plain text.
        if (httpStart == -1) {
          doc.insertString(doc.getLength(), socString, null);
          break;
        }
        httpEnd = socString.indexOf(" ", httpStart);
        // A line break ends the link too, when it comes before the next space.
        int lineEnd = socString.indexOf("\n", httpStart);
        if (lineEnd != -1 && (httpEnd == -1 || lineEnd < httpEnd))
          httpEnd = lineEnd;
        // The link runs to the end of the text: the text before it is inserted, then the link, and
        // the loop ends.
        if (httpEnd == -1) {
          URL = socString.substring(httpStart);
          socString = socString.substring(0, httpStart);
          doc.insertString(doc.getLength(), socString, null);
          hyperlinks.addElement(new Hyperlink(doc.getLength(), doc.getLength() + URL.length() - 1, URL));
          doc.insertString(doc.getLength(), URL, style);
          break;
        }
        else {
          URL = socString.substring(httpStart, httpEnd);
          String pre = socString.substring(0, httpStart);
          // Both socString and temp are cut at httpEnd so their indices keep matching. The space
          // or newline that ended the link starts the next round and is inserted as plain text.
          socString = socString.substring(httpEnd);
          temp = temp.substring(httpEnd);
          doc.insertString(doc.getLength(), pre, null);
          hyperlinks.addElement(new Hyperlink(doc.getLength(), doc.getLength() + URL.length() - 1, URL));
          doc.insertString(doc.getLength(), URL, style);
        }
      }
    }
    catch (BadLocationException e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Runs the insert on the event thread and waits for it, so invokeAndWait must not be called from
   * that thread. The caret is placed at the end first because insertIcon inserts at the caret.
   * Sequences that share a meaning share an image, and a string that matches none inserts nothing.
   */
  private void insertSmiley(final String smiley) {
    try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          setCaretPosition(getDocument().getLength());
          setEditable(true);
          if (smiley.equals(":-)")) {
            insertIcon(Resources.createImageIcon("images/", "SmileS.gif"));
          }
          if (smiley.equals(":)")) {
            insertIcon(Resources.createImageIcon("images/", "SmileS.gif"));
          }
          if (smiley.equals(":-D")) {
            insertIcon(Resources.createImageIcon("images/", "TeethS.gif"));
          }
          if (smiley.equals(":D")) {
            insertIcon(Resources.createImageIcon("images/", "TeethS.gif"));
          }
          if (smiley.equals(":-O")) {
            insertIcon(Resources.createImageIcon("images/", "SurprisedS.gif"));
          }
          if (smiley.equals(":O")) {
            insertIcon(Resources.createImageIcon("images/", "SurprisedS.gif"));
          }
          if (smiley.equals(":-S")) {
            insertIcon(Resources.createImageIcon("images/", "ConfusedS.gif"));
          }
          if (smiley.equals(":S")) {
            insertIcon(Resources.createImageIcon("images/", "ConfusedS.gif"));
          }
          if (smiley.equals(">:-(")) {
            insertIcon(Resources.createImageIcon("images/", "AngryS.gif"));
          }
          if (smiley.equals(":@")) {
            insertIcon(Resources.createImageIcon("images/", "AngryS.gif"));
          }
          if (smiley.equals(";-)")) {
            insertIcon(Resources.createImageIcon("images/", "WinkS.gif"));
          }
          if (smiley.equals(";)")) {
            insertIcon(Resources.createImageIcon("images/", "WinkS.gif"));
          }
          if (smiley.equals("8-)")) {
            insertIcon(Resources.createImageIcon("images/", "CoolS.gif"));
          }
          if (smiley.equals("B-)")) {
            insertIcon(Resources.createImageIcon("images/", "CoolS.gif"));
          }
          if (smiley.equals(":'(")) {
            insertIcon(Resources.createImageIcon("images/", "CryS.gif"));
          }
          if (smiley.equals(":-(")) {
            insertIcon(Resources.createImageIcon("images/", "SadS.gif"));
          }
          if (smiley.equals(":(")) {
            insertIcon(Resources.createImageIcon("images/", "SadS.gif"));
          }
          if (smiley.equals(">:-D")) {
            insertIcon(Resources.createImageIcon("images/", "MeanS.gif"));
          }
          setEditable(false);
        }
      });
    }
    catch (InvocationTargetException e) {
      System.out.println(e.getMessage());
    }
    catch (InterruptedException e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Searches a lower-case copy and edits it exactly like body, so positions found in one fit the
   * other. Each match is replaced by asterisks of the same length, so the length never changes,
   * and a masked word cannot match again, which ends the inner loop. Example: "Oh SHIT" becomes
   * "Oh ****".
   */
  public String bleepFilter(String body) {
    String temp = body.toLowerCase();
    for (int n = 0; n < BadWords.length; n++) {
      while (true) {
        int location = temp.indexOf(BadWords[n]);
        if (location < 0) {
          break;
        }
        else {
          body = body.substring(0, location) + "**********".substring(0, BadWords[n].length()) + body.substring(location + BadWords[n].length());
          temp = temp.substring(0, location) + "**********".substring(0, BadWords[n].length()) + temp.substring(location + BadWords[n].length());
        }

      }
    }
    return body;
  }

  public void setSmileyStatus() {
    if (this.smileyOn) {
      this.smileyOn = false;
    }
    else {
      this.smileyOn = true;
    }
  }

  public void setSmileyStatus(boolean status) {
    this.smileyOn = status;
  }

  public boolean getSmileyStatus() {
    return this.smileyOn;
  }

  public void setWritePermission(boolean perm) {
    this.writePermission = perm;
  }

  /**
   * System info is fetched on every call for the BBSName in the header line. Opening the same file
   * again does nothing. A different file ends and closes the current log, and the new file is then
   * opened without append, so its old contents are replaced. A first open appends when the file
   * already exists. Any IOException is shown in an error dialog.
   */
  public void openLogFile(File theFile) {
    try {
      this.systemInfo = WcProxy.getSystemInfo();
      Date date = new Date();
      if (this.logFile != null) {
        if (!this.logFile.equals(theFile)) {
          this.out.write("*** Stopped logging at " + this.systemInfo.BBSName + " on " + date.toString() + " ***" + this.separator);
          this.out.close();
          this.logFile = theFile;
          this.out = new BufferedWriter(new FileWriter(this.logFile));
          this.out.write("*** Started logging at " + this.systemInfo.BBSName + " on " + date.toString() + " ***" + this.separator);
        }
      }
      else {
        this.logFile = theFile;
        if (!this.logFile.exists()) {
          this.out = new BufferedWriter(new FileWriter(this.logFile));
        }
        else {
          this.out = new BufferedWriter(new FileWriter(this.logFile, true));
        }
        this.out.write("*** Started logging at " + this.systemInfo.BBSName + " on " + date.toString() + " ***" + this.separator);
      }
    }
    catch (IOException e) {
      JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Lines starting with "(SystemPageChannel=" are left out of the log. Each write is flushed, so
   * the file holds every message written so far.
   */
  private void writeLog(String value) {
    if (this.writePermission & out != null) {
      try {
        if (value.startsWith("(SystemPageChannel=")) {
          ;
        }
        else {
          out.write(value);
          out.flush();
        }
      }
      catch (IOException e) {
        System.out.println(e.getMessage());
      }
    }
  }

  /**
   * The stop line uses systemInfo from the last openLogFile. If writing or closing fails, out and
   * logFile stay set.
   */
  public void closeLogFile() {
    if (this.out != null) {
      try {
        Date date = new Date();
        this.out.write("*** Stopped logging at " + this.systemInfo.BBSName + " on " + date.toString() + " ***" + this.separator);
        this.out.close();
        // The file is no longer in use, so a later openLogFile opens it again.
        this.out = null;
        this.logFile = null;
      }
      catch (IOException e) {
        System.out.println(e.getMessage());
      }
    }
  }

  /**
   * Links must be dropped along with the text, or their stored offsets would point into new text.
   */
  public void clear() {
    this.hyperlinks.removeAllElements();
    this.setText("");
  }

  /**
   * The pointer position is turned into a document offset. The hand cursor shows only when the
   * offset lies strictly between a link's start and end, and the search stops at the first such
   * link. With no links stored, the cursor is left unchanged.
   */
  void this_mouseMoved(MouseEvent e) {
    boolean foundHL = false;
    int nPos = this.viewToModel(e.getPoint());
    for (int n = 0; n < hyperlinks.size(); n++) {
      if (foundHL) {
        break;
      }
      Hyperlink link = (Hyperlink) hyperlinks.elementAt(n);
      if ((nPos > link.getStartpos()) & (nPos < link.getEndpos())) {
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
        foundHL = true;
      }
      else {
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
    }
  }

  /**
   * Uses the same strictly-between test as this_mouseMoved. A left click opens only the first
   * matching link, and its IOException or AccessControlException is printed. A right click opens
   * the popup at the pointer.
   */
  void this_mousePressed(MouseEvent e) {
    //left button
    if (e.getButton() == e.BUTTON1) {
      boolean foundHL = false;
      int nPos = this.viewToModel(e.getPoint());
      for (int n = 0; n < hyperlinks.size(); n++) {
        if (foundHL) {
          break;
        }
        Hyperlink link = (Hyperlink) hyperlinks.elementAt(n);
        if ((nPos > link.getStartpos()) & (nPos < link.getEndpos())) {
          try {
            BrowserLauncher.openURL(link.getUrl());
            foundHL = true;
          }
          catch (IOException ex) {
            System.out.println(ex.getMessage());
          }
          catch (AccessControlException ace) {
            System.out.println(ace.getMessage());
          }
        }
      }
    }
    //right button
    else if (e.getButton() == e.BUTTON3) {
      chatAreaPopupMenu.show(this, e.getX(), e.getY());
    }
  }

  /**
   * Copy is enabled only while there is a selection (dot differs from mark) and clipboard access
   * was granted in myInit.
   */
  void this_caretUpdate(CaretEvent e) {
    if (this.clipboardAccess) {
      if (e.getDot() != e.getMark()) {
        this.copyPopupMenuItem.setEnabled(true);
      }
      else {
        this.copyPopupMenuItem.setEnabled(false);
      }
    }
  }

  void selectAllPopupMenuItem_actionPerformed(ActionEvent e) {
    this.selectAll();
  }

  void copyPopupMenuItem_actionPerformed(ActionEvent e) {
    this.copy();
  }
}
