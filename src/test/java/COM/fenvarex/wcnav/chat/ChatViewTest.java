/*
 * Exercises ALICE's chat window on its own, with no second user: the View menu toggles, the
 * emoticon and clipboard buttons, the chat log file, the About box and input focus. Most clicks
 * run on the event thread through onEventThread. Where a click opens a modal dialog, it goes
 * through invokeLater instead, so the test thread stays free to find the dialog by polling and
 * then work it.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wcnav.AboutDialog;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The View menu, the toolbar, the chat log and Help > About, on ALICE's chat window.
 */
public class ChatViewTest extends ChatFixture {

  @Test
  public void viewMenuItemsShowHideAndSwitch() throws Exception {
    // One click on each item flips it: the toolbar and status bar hide, sounds go off, the font
    // becomes serif and smileys are turned off. That is why ":-)" stays plain text below.
    onEventThread(new Runnable() {
      public void run() {
        alice.toolbarMenuItem.doClick();
        alice.statusBarMenuItem.doClick();
        alice.soundsMenuItem.doClick();
        alice.serifMenuItem.doClick();
        alice.smileysMenuItem.doClick();
      }
    });
    assertFalse(alice.chatToolBar.isVisible());
    assertFalse(alice.statusBar.isVisible());
    assertFalse(alice.soundsOn);
    assertEquals("Serif", alice.chatArea.getFont().getFamily());
    type(alice, "plain :-)");
    ChatFixture.waitForText(alice.chatArea, "ALICE: plain :-)");
    // The same toggles are clicked again, with the sans-serif item in place of the serif one,
    // which restores every setting.
    onEventThread(new Runnable() {
      public void run() {
        alice.toolbarMenuItem.doClick();
        alice.statusBarMenuItem.doClick();
        alice.soundsMenuItem.doClick();
        alice.sansSerifMenuItem.doClick();
        alice.smileysMenuItem.doClick();
      }
    });
    assertTrue(alice.chatToolBar.isVisible());
    assertTrue(alice.statusBar.isVisible());
    assertTrue(alice.soundsOn);
    assertEquals("SansSerif", alice.chatArea.getFont().getFamily());
  }

  @Test
  public void emoticonAndEditButtonsWorkOnTheInput() throws Exception {
    // An empty string on the clipboard should leave the paste button disabled. Waiting for that
    // first makes the later wait for it to turn on meaningful.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(""), null);
    ChatFixture.waitFor("paste to be disabled", new Callable<Boolean>() {
      public Boolean call() {
        return !alice.pasteButton.isEnabled();
      }
    });
    final String[] text = new String[3];
    onEventThread(new Runnable() {
      public void run() {
        alice.inputTextField.setText("ab");
        // With the caret between "a" and "b", each emoticon is inserted at the caret and the caret
        // moves past it. The four end up in click order: "a:-):-(:-O;-)b".
        alice.inputTextField.setCaretPosition(1);
        alice.smileButton.doClick();
        alice.sadButton.doClick();
        alice.surprisedButton.doClick();
        alice.winkButton.doClick();
        text[0] = alice.inputTextField.getText();
        alice.selectAllPopupMenuItem.doClick();
        text[1] = alice.inputTextField.getSelectedText();
        // Cut empties the field and puts the selected text on the clipboard, which the assertions
        // below check.
        alice.cutButton.doClick();
        text[2] = alice.inputTextField.getText();
      }
    });
    assertEquals("a:-):-(:-O;-)b", text[0]);
    assertEquals(text[0], text[1]);
    assertEquals("", text[2]);
    assertEquals(text[0], Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    ChatFixture.waitFor("paste to be enabled", new Callable<Boolean>() {
      public Boolean call() {
        return alice.pasteButton.isEnabled();
      }
    });
    onEventThread(new Runnable() {
      public void run() {
        // The field is empty after the cut, so two pastes give the clipboard text twice. Copying
        // the selection 0 to 3 then replaces the clipboard with "a:-".
        alice.pasteButton.doClick();
        alice.pasteButton.doClick();
        alice.inputTextField.select(0, 3);
        alice.copyButton.doClick();
        text[0] = alice.inputTextField.getText();
      }
    });
    assertEquals("a:-):-(:-O;-)ba:-):-(:-O;-)b", text[0]);
    assertEquals("a:-", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
  }

  @Test
  public void theChatLogHoldsTheLinesBetweenBannersWithTheBbsNameEachTimeItIsOn() throws Exception {
    // The log is deleted first, so the file holds only this test's two sessions.
    final File log = new File("target/chat.log");
    log.delete();
    for (int i = 1; i <= 2; i++) {
      // The first log click opens a modal file chooser, so it is queued with invokeLater rather
      // than waited on.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          alice.logMenuItem.doClick();
        }
      });
      ChatFixture.waitFor("the file chooser", new Callable<Boolean>() {
        public Boolean call() {
          return alice.logFileChooser.isShowing();
        }
      });
      onEventThread(new Runnable() {
        public void run() {
          alice.logFileChooser.setSelectedFile(log.getAbsoluteFile());
          alice.logFileChooser.approveSelection();
        }
      });
      type(alice, "to the log " + i);
      ChatFixture.waitForText(alice.chatArea, "ALICE: to the log " + i);
      onEventThread(new Runnable() {
        public void run() {
          // The second click of each round turns logging off; the test does not wait for a chooser
          // this time.
          alice.logMenuItem.doClick();
        }
      });
    }
    String[] lines = new String(Files.readAllBytes(log.toPath())).split(System.getProperty("line.separator"));
    assertEquals(6, lines.length);
    for (int i = 1; i <= 2; i++) {
      assertTrue(lines[3 * i - 3].startsWith("*** Started logging at Stub BBS on "));
      assertEquals("ALICE: to the log " + i + " ", lines[3 * i - 2]);
      assertTrue(lines[3 * i - 1].startsWith("*** Stopped logging at Stub BBS on "));
    }
  }

  @Test
  public void helpAboutOpensTheAboutBox() throws Exception {
    // The About box is modal, so it is opened with invokeLater and then found by its class.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        alice.aboutMenuItem.doClick();
      }
    });
    final AboutDialog about = (AboutDialog) window(AboutDialog.class);
    assertEquals(alice, about.getOwner());
    assertEquals("About wcJava Chat", about.getTitle());
    onEventThread(new Runnable() {
      public void run() {
        about.dispose();
      }
    });
    // once the menu's handler has returned, the closed box stays without a native window
    onEventThread(new Runnable() {
      public void run() {
      }
    });
    assertFalse(about.isDisplayable());
  }

  @Test
  public void focusGoesToTheInput() throws Exception {
    // Focus is sent to the people list, yet the test expects it to end up in the input field.
    onEventThread(new Runnable() {
      public void run() {
        alice.peopleList.requestFocusInWindow();
      }
    });
    ChatFixture.waitFor("the input to take focus", new Callable<Boolean>() {
      public Boolean call() {
        return alice.inputTextField.isFocusOwner();
      }
    });
  }
}
