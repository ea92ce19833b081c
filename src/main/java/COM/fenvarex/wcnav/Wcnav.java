/*
 * Applet that, when started, connects to the host it was loaded from and logs in with the
 * "context" parameter and no password. On success it runs a Chat client on its own thread and
 * reports progress in a centered label. On stop it disconnects the session, stops the chat and
 * drops its references.
 */
package COM.fenvarex.wcnav;

import COM.fenvarex.wcnav.chat.Chat;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class Wcnav extends JApplet {

  private WcnavClient wclient = null;
  private Chat chat = null;
  private Thread thread = null;
  private TelnetSession telnetSession;
  private boolean isStandalone = false;
  JLabel connectLabel = new JLabel();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // Standalone runs read system properties; otherwise the applet parameter is used, falling back
    // to def when it is absent.
    return isStandalone ? System.getProperty(key, def) :
        (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public Wcnav() {
  }

  //Initialize the applet
  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  //Component initialization
  private void jbInit() throws Exception {
    this.getContentPane().setBackground(UIManager.getColor("window"));
    this.setSize(new Dimension(285, 112));
    this.getContentPane().setLayout(null);
    connectLabel.setHorizontalAlignment(SwingConstants.CENTER);
    connectLabel.setBounds(new Rectangle( -1, 42, 286, 15));
    this.getContentPane().add(connectLabel, null);
  }

  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  public void start() {

    telnetSession = new TelnetSession();
    // getDocumentBase ties the connection to the host the applet page came from.
    if (telnetSession.connect(getDocumentBase().getHost())) {
      if (telnetSession.login(getParameter("context"), null) == true) {
        connectLabel.setText("wcJavaChat Connecting...");
        chat = new Chat();
        wclient = chat;
        thread = new Thread(wclient);
        thread.start();
        // The label turns red only once the chat thread has been started.
        connectLabel.setForeground(new Color(255, 0, 0));
        connectLabel.setText("wcJavaChat Connected");
      }
      else {
        connectLabel.setText("Could not connect to server.");
      }
    }
    else {
      connectLabel.setText("Could not connect to server.");
    }
  }

  public void stop() {
    try {
      // The session is disconnected before the chat is stopped; an exception from either is
      // printed, and the remaining cleanup is skipped.
      telnetSession.disconnect();

      if (chat != null)
        chat.stop();

      thread = null;
      chat = null;
      wclient = null;
    }
    catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }
}
