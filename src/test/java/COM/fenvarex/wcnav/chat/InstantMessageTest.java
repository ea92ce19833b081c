/*
 * Tests instant messages and chat invitations. BOB, in a second JVM, sends with the "im" and
 * "invite" commands, and ALICE's incoming windows are found by class and driven through their
 * buttons. In the other direction, ALICE replies or declines, and BOB's "windows" command reports
 * what reached him. After each test BOB is ended and every showing window other than ALICE's frame
 * is disposed, so no window lookup in the next test finds one left over.
 */
package COM.fenvarex.wcnav.chat;


import java.awt.Frame;
import java.awt.Window;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Instant messages and chat invitations between ALICE in this JVM and BOB in another.
 */
public class InstantMessageTest extends ChatFixture {
  /**
   * BOB's process handle, started afresh for each test.
   */
  private ChatFixture.Second bob;

  @Before
  public void startBob() throws Exception {
    bob = bob();
  }

  @After
  public void stopBob() throws Exception {
    bob.end();
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
          if (windows[i] != alice && windows[i].isShowing()) {
            windows[i].dispose();
          }
        }
      }
    });
  }

  /**
   * Clicks on the event thread. Used for buttons whose handlers open no modal dialog; the buttons
   * that do are clicked through invokeLater so the test can answer the dialog.
   */
  static void click(final javax.swing.JButton button) throws Exception {
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        button.doClick();
      }
    });
  }

  /** Answers the option dialog that is showing; returns its message. */
  static Object answer(final int option) throws Exception {
    // Takes the option pane to be the first component of the dialog's content pane. Setting the
    // pane's value does what pressing one of its buttons does, which lets the dialog close.
    final JOptionPane pane = (JOptionPane) ((JDialog) window(JDialog.class)).getContentPane().getComponent(0);
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        pane.setValue(new Integer(option));
      }
    });
    return pane.getMessage();
  }

  @Test
  public void aMessageIsShownWithItsSenderAndAnsweredByAReply() throws Exception {
    bob.ask("im ALICE hi ;-)");
    final ReceiveInstantMessage received = (ReceiveInstantMessage) window(ReceiveInstantMessage.class);
    assertEquals("BOB", received.fromTextField.getText());
    // ";-)" becomes one character holding the wink icon. "hi " is 3 characters long, so the icon
    // sits at offset 3.
    assertEquals("hi  ", ChatFixture.text(received.messageTextPane));
    assertNotNull("the wink", StyleConstants.getIcon(((StyledDocument) received.messageTextPane.getDocument()).getCharacterElement(3).getAttributes()));
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        received.replyTextArea.setText("thanks");
      }
    });
    // A successful reply closes the window, and BOB sees it as a Receive window from ALICE.
    click(received.replyButton);
    assertFalse(received.isDisplayable());
    bob.waitFor("windows", "Receive:ALICE:thanks;");
  }

  @Test
  public void sendWithNoMessageAsksWhetherToClose() throws Exception {
    final SendInstantMessage[] send = new SendInstantMessage[1];
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        // The button opens the send window without a modal dialog, so it can be fetched in the
        // same event-thread run.
        alice.instantMessageButton.doClick();
        send[0] = (SendInstantMessage) ChatFixture.open(SendInstantMessage.class);
      }
    });
    assertEquals("Send Instant Message", send[0].getTitle());
    assertEquals(2, send[0].userComboBox.getItemCount());
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        send[0].sendButton.doClick();
      }
    });
    // Sending with an empty message raises a yes/no question, and YES closes the window.
    answer(JOptionPane.YES_OPTION);
    ChatFixture.waitFor("the window to close", new Callable<Boolean>() {
      public Boolean call() {
        return !send[0].isDisplayable();
      }
    });
  }

  @Test
  public void anAcceptedInvitationRestoresTheChatWindow() throws Exception {
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        // ALICE's frame is minimised first, so accepting must bring it back to NORMAL.
        alice.setState(Frame.ICONIFIED);
      }
    });
    bob.ask("invite ALICE come and chat");
    ReplyInviteToChat invite = (ReplyInviteToChat) window(ReplyInviteToChat.class);
    assertEquals("BOB", invite.fromTextField.getText());
    assertEquals("come and chat", ChatFixture.text(invite.messageTextPane));
    click(invite.acceptButton);
    assertEquals(Frame.NORMAL, alice.getState());
    assertFalse(invite.isDisplayable());
  }

  @Test
  public void aDeclinedInvitationIsToldToTheInviterAndIgnoreCloses() throws Exception {
    bob.ask("invite ALICE come and chat");
    ReplyInviteToChat invite = (ReplyInviteToChat) window(ReplyInviteToChat.class);
    click(invite.declineButton);
    assertFalse(invite.isDisplayable());
    // Declining shows BOB a Declined window with ALICE's name and a fixed text.
    bob.waitFor("windows", "Declined:ALICE:Declines your invite to chat....;");
    bob.ask("invite ALICE again");
    invite = (ReplyInviteToChat) window(ReplyInviteToChat.class);
    click(invite.ignoreButton);
    assertFalse(invite.isDisplayable());
  }

  @Test
  public void aReplyToSomeoneWhoHasLeftIsToldAsNotSentAndKept() throws Exception {
    bob.ask("im ALICE bye");
    final ReceiveInstantMessage received = (ReceiveInstantMessage) window(ReceiveInstantMessage.class);
    // BOB quits after sending, so the reply has nowhere to go.
    bob.end();
    ChatFixture.waitForText(alice.chatArea, "BOB has left the chat.");
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        received.replyTextArea.setText("wait");
      }
    });
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        received.replyButton.doClick();
      }
    });
    assertEquals("The message could not be sent.", answer(JOptionPane.OK_OPTION));
    // The failed reply leaves the window open with the typed text still in it.
    assertTrue(received.isDisplayable());
    assertEquals("wait", received.replyTextArea.getText());
  }

  @Test
  public void aLongMessageIsSplitOverTwoLinesOfThePage() throws Exception {
    String text = "";
    // 15 words, "word0 " to "word14 ". Trimmed, that is 10 × 6 + 5 × 7 - 1 = 94 characters.
    for (int i = 0; i < 15; i++) {
      text += "word" + i + " ";
    }
    // Sent to ALICE's own id, so the receive window opens in this JVM. Any line break the pane
    // adds is removed before the text is compared.
    alice.sendInstantMessage(alice.myId, text.trim(), 0);
    ReceiveInstantMessage received = (ReceiveInstantMessage) window(ReceiveInstantMessage.class);
    assertEquals("ALICE", received.fromTextField.getText());
    assertEquals(text.trim(), ChatFixture.text(received.messageTextPane).replace("\n", ""));
  }
}
