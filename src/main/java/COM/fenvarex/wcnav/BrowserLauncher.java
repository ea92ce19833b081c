package COM.fenvarex.wcnav;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens an address in the browser, or a mailto: address in the mail client.
 */
public class BrowserLauncher {

  /**
   * Uses java.awt.Desktop where it supports the action, else xdg-open.
   */
  public static void openURL(String url) throws IOException {
    Desktop.Action action = url.startsWith("mailto:") ? Desktop.Action.MAIL : Desktop.Action.BROWSE;
    if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(action)) {
      try {
        if (action == Desktop.Action.MAIL) {
          Desktop.getDesktop().mail(new URI(url));
        }
        else {
          Desktop.getDesktop().browse(new URI(url));
        }
      }
      catch (URISyntaxException e) {
        throw new IOException(e.getMessage());
      }
    }
    else {
      new ProcessBuilder(new String[] {"xdg-open", url}).start();
    }
  }
}
