package bbsstub;

import COM.fenvarex.wcnav.Wcnav;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

/**
 * STUB: a plain stand-in for the browser's applet viewer. It shows the applet in a frame, hands it
 * the document base (setting applet.documentBase, default http://localhost/) and the parameter
 * context (the first command-line argument), calls init() and start(), and stop() on close.
 */
public class AppletHost implements AppletStub {
  private final URL documentBase;
  private final String context;

  public AppletHost(String context) throws MalformedURLException {
    this.documentBase = new URL(System.getProperty("applet.documentBase", "http://localhost/"));
    this.context = context;
  }

  public static void main(String[] args) throws MalformedURLException {
    final Wcnav applet = new Wcnav();
    applet.setStub(new AppletHost(args.length > 0 ? args[0] : ""));
    final JFrame frame = new JFrame("Applet host");
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        frame.dispose();
        System.exit(0);
      }
    });
    frame.getContentPane().add(applet);
    applet.init();
    frame.setSize(300, 150);
    frame.setVisible(true);
    applet.start();
  }

  public boolean isActive() {
    return true;
  }

  public URL getDocumentBase() {
    return documentBase;
  }

  public URL getCodeBase() {
    return documentBase;
  }

  public String getParameter(String name) {
    return "context".equals(name) ? context : null;
  }

  public AppletContext getAppletContext() {
    return null;
  }

  public void appletResize(int width, int height) {
  }
}
