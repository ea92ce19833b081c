package COM.fenvarex.wcnav;

import COM.fenvarex.wcnav.chat.ChatFixture;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Links open through xdg-open; the tests put a stand-in for it on the PATH (see pom.xml) that
 * writes down each address it is given.
 */
public class AboutTest {
  static final File BIN = new File("target/test-bin");
  static final File OPENER = new File(BIN, "xdg-open");
  static final File OPENED = new File("target/opened.txt");
  private AboutDialog about;

  @Before
  public void before() throws IOException {
    installOpener();
  }

  public static void installOpener() throws IOException {
    BIN.mkdirs();
    OPENED.delete();
    Files.write(OPENER.toPath(), ("#!/bin/sh\necho \"$1\" >> " + OPENED.getAbsolutePath() + "\n").getBytes());
    OPENER.setExecutable(true);
  }

  @After
  public void after() throws Exception {
    removeOpener();
    if (about != null) {
      about.dispose();
    }
  }

  public static void removeOpener() {
    OPENER.delete();
  }

  public static String opened(final int lines) throws Exception {
    ChatFixture.waitFor(lines + " addresses opened", new Callable<Boolean>() {
      public Boolean call() throws IOException {
        return OPENED.exists() && Files.readAllLines(OPENED.toPath()).size() >= lines;
      }
    });
    return new String(Files.readAllBytes(OPENED.toPath()));
  }

  /** A mouse event on the pane's link text, as the pointer makes it. */
  static void mouse(final JEditorPane pane, final int id) throws Exception {
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        try {
          String text = pane.getDocument().getText(0, pane.getDocument().getLength());
          Rectangle at = pane.modelToView(text.length() - text.trim().length() + 2);
          pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(), 0, at.x + 1, at.y + at.height / 2, 1, false, MouseEvent.BUTTON1));
        }
        catch (BadLocationException e) {
          throw new RuntimeException(e);
        }
      }
    });
  }

  @Test
  public void theAboutLinksOpenOnAClickOnly() throws Exception {
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        about = new AboutDialog();
      }
    });
    assertEquals("About wcJava Chat", about.getTitle());
    assertEquals(new Dimension(450, 250), about.getSize());
    assertEquals("Designed by Alex Sample", about.designLabel.getText());
    mouse(about.supportSiteEditorPane, MouseEvent.MOUSE_MOVED);
    mouse(about.supportSiteEditorPane, MouseEvent.MOUSE_CLICKED);
    mouse(about.supportSiteEditorPane2, MouseEvent.MOUSE_MOVED);
    mouse(about.supportSiteEditorPane2, MouseEvent.MOUSE_CLICKED);
    mouse(about.supportEmailEditorPane, MouseEvent.MOUSE_CLICKED);
    assertEquals("http://www.software-vendor.example\nhttp://www.sample-board.example\nmailto:support@sample-board.example\n", opened(3));
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        about.okButton.doClick();
      }
    });
    assertFalse(about.isDisplayable());
  }
}
