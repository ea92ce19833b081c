/*
 * Drives a two-user chat between ALICE's frame in this JVM and BOB, a second process steered with
 * text commands through ask and read back through waitFor. The tests check a chat line with a
 * smiley, a link and a masked word, channel moves and departures, whispers and actions, and the
 * messages for ambiguous or unknown names. Before each test, setup waits until both people lists
 * show both users. Afterwards BOB is ended and ALICE's chat area is cleared, so the next test's
 * text searches see no earlier lines.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wildcat.TChannelMessage;

import java.util.Arrays;
import java.util.concurrent.Callable;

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
 * ALICE in this JVM, BOB in another, both on the stub BBS.
 */
public class ChatTest extends ChatFixture {
  /**
   * BOB's process handle; a new one is started before every test.
   */
  private ChatFixture.Second bob;

  @Before
  public void startBob() throws Exception {
    bob = bob();
    // Each side lists itself first. BOB's answer ends in a comma because SecondUser puts a comma
    // after every name.
    peopleOf(alice, "ALICE,BOB");
    bob.waitFor("people", "BOB,ALICE,");
  }

  @After
  public void stopBob() throws Exception {
    bob.end();
    // The chat area is a Swing component, so it is cleared on the event thread.
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        alice.chatArea.clear();
      }
    });
  }

  /**
   * Polls until the names, joined with commas between them and none after the last, equal names
   * exactly, so order counts. An empty list joins to "".
   */
  static void peopleOf(final ChatFrame frame, final String names) throws Exception {
    ChatFixture.waitFor("the list " + names, new Callable<Boolean>() {
      public Boolean call() {
        String list = "";
        for (int i = 0; i < frame.peopleList.getModel().getSize(); i++) {
          list += (i > 0 ? "," : "") + frame.peopleList.getModel().getElementAt(i);
        }
        return list.equals(names);
      }
    });
  }

  @Test
  public void aLineReachesTheChannelWithItsSenderASmileyAndALink() throws Exception {
    // The last word of the typed line is expected back as four asterisks.
    bob.ask("type hello :-) see http://example.org shit");
    ChatFixture.waitForText(alice.chatArea, "example.org ****\n");
    String text = ChatFixture.text(alice.chatArea);
    // The smiley leaves one character in the text, so "hello :-) see" reads "hello", a space, that
    // character, a space and "see". "BOB: hello " is 11 characters long, so offset line + 11 is
    // the smiley's character.
    int line = text.indexOf("BOB: hello ");
    assertEquals("BOB: hello   see http://example.org ****\n", text.substring(line));
    StyledDocument doc = (StyledDocument) alice.chatArea.getDocument();
    assertNotNull("a smiley icon", StyleConstants.getIcon(doc.getCharacterElement(line + 11).getAttributes()));
    assertTrue("a link", StyleConstants.isUnderline(doc.getCharacterElement(text.indexOf("http://") + 3).getAttributes()));
  }

  @Test
  public void channelMovesAndDeparturesFollowInTheListAndStatusBar() throws Exception {
    // "Mu" is only the start of a name; the frame picks the channel and reports its full name,
    // Music.
    bob.ask("channel Mu");
    ChatFixture.waitForText(alice.chatArea, "BOB has gone to Music.");
    peopleOf(alice, "ALICE");
    bob.waitFor("people", "BOB,");
    // Once BOB has left, ALICE is the only one in the channel, so the count is 1.
    assertEquals("1 people", getStatus());
    bob.ask("main");
    ChatFixture.waitForText(alice.chatArea, "BOB has come from Music.");
    peopleOf(alice, "ALICE,BOB");
    // Ending BOB's process is what produces the departure line.
    bob.end();
    ChatFixture.waitForText(alice.chatArea, "BOB has left the chat.");
    peopleOf(alice, "ALICE");
  }

  /**
   * Reads the fourth component (index 3) of the status bar on the event thread. A one-element
   * array carries the value out, because the anonymous class can only reach final locals.
   */
  private String getStatus() throws Exception {
    final String[] status = new String[1];
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        javax.swing.JPanel right = alice.statusBar;
        status[0] = ((javax.swing.JLabel) right.getComponent(3)).getText();
      }
    });
    return status[0];
  }

  @Test
  public void whispersGoToOnePersonAndActionsToTheChannel() throws Exception {
    // "bo" is lowercase and only a prefix, yet the whisper reaches BOB.
    type(alice, "/w bo psst");
    bob.waitFor("text", "ALICE whispers: psst");
    ChatFixture.waitForText(alice.chatArea, "You whisper to BOB: psst");
    type(alice, "/me waves");
    bob.waitFor("text", "* ALICE waves");
    ChatFixture.waitForText(alice.chatArea, "* ALICE waves");
  }

  @Test
  public void namesThatMatchNoOneOrMoreThanOneAreTold() throws Exception {
    type(alice, "/w ZED hi");
    ChatFixture.waitForText(alice.chatArea, "No one in this channel is named ZED.");
    // A made-up BOBBY with id 99 is put in ALICE's channel so that "BO" matches two people. He is
    // deleted again so later tests see the usual list.
    alice.people.add(99, "BOBBY", alice.me.channel, "");
    type(alice, "/w BO hi");
    ChatFixture.waitForText(alice.chatArea, "More than one person in this channel is named BO.");
    alice.people.delete(alice.people.findById(99));
    alice.changeChannel("Nowhere");
    ChatFixture.waitForText(alice.chatArea, "There is no channel by that name.");
    alice.changeChannel("G");
    ChatFixture.waitForText(alice.chatArea, "More than one channel starts with that name.");
    // Both failed channel changes leave ALICE in the main channel.
    assertEquals(alice.mainChannel, alice.me.channel);
  }

  @Test
  public void onlyLinesOfMyChannelAndWhispersAreShown() throws Exception {
    // Calls dispatch directly on a new Chat bound to ALICE's frame, with no network involved. A
    // line for another channel (ALICE's plus 1) must not appear, while a whisper sent on channel 0
    // must.
    Chat chat = new Chat();
    chat.frame = alice;
    TChatMessage line = new TChatMessage();
    line.from = "CAROL";
    line.text = "elsewhere";
    chat.dispatch(message(alice.me.channel + 1, ChatFrame.CHATMESSAGE, line.toByteArray()));
    line.text = "whispered";
    line.whisper = true;
    chat.dispatch(message(0, ChatFrame.CHATMESSAGE, line.toByteArray()));
    String text = ChatFixture.text(alice.chatArea);
    assertFalse(text.contains("elsewhere"));
    assertTrue(text.contains("CAROL whispers: whispered"));
  }

  /**
   * Builds a channel message from sender 99, with the message kind in UserData. DataSize holds the
   * real length, while Data is zero-padded to MAX_CHANNEL_MESSAGE_SIZE. Data longer than that
   * would be cut short, but DataSize would still give its full length.
   */
  static TChannelMessage message(int channel, int kind, byte[] data) {
    TChannelMessage message = new TChannelMessage();
    message.Channel = channel;
    message.SenderId = 99;
    message.UserData = kind;
    message.DataSize = data.length;
    message.Data = Arrays.copyOf(data, TChannelMessage.MAX_CHANNEL_MESSAGE_SIZE);
    return message;
  }
}
