/*
 * Runs as the main program of a child JVM: it starts the applet host with the given arguments,
 * takes its chat frame, and then reads commands from standard input until it closes. Each line is
 * split into at most three words, the matching action or query is carried out, and exactly one
 * line is printed: "> " followed by the answer, empty for actions. That lets the driving test pair
 * every command with one reply.
 */
package COM.fenvarex.wcnav.chat;

import bbsstub.AppletHost;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Test helper: a second user in its own JVM, started as the applet host starts it. It reads one
 * command a line and answers one line that starts with "> ".
 */
public class SecondUser {

  public static void main(String[] args) throws Exception {
    AppletHost.main(args);
    final ChatFrame frame = ChatFixture.chatFrame();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null;) {
      // The limit of 3 keeps the rest of the line, spaces included, in the third word: "im ALICE
      // hi ;-)" gives "im", "ALICE" and "hi ;-)".
      final String[] words = line.split(" ", 3);
      String answer = "";
      if (words[0].equals("type")) {
        // The split cut the typed text in two, so the second and third words are joined again with
        // one space.
        ChatFixture.type(frame, words[1] + (words.length > 2 ? " " + words[2] : ""));
      }
      else if (words[0].equals("channel")) {
        frame.changeChannel(words[1]);
      }
      else if (words[0].equals("main")) {
        ChatFixture.onEventThread(new Runnable() {
          public void run() {
            frame.mainChannelButton.doClick();
          }
        });
      }
      else if (words[0].equals("text")) {
        // Line breaks become '|' so the whole chat text fits on the single answer line.
        answer = ChatFixture.text(frame.chatArea).replace('\n', '|');
      }
      else if (words[0].equals("people")) {
        for (int i = 0; i < frame.peopleList.getModel().getSize(); i++) {
          // Every name is followed by a comma, for example "BOB,ALICE,".
          answer += frame.peopleList.getModel().getElementAt(i) + ",";
        }
      }
      else if (words[0].equals("im") || words[0].equals("invite")) {
        ChatFixture.onEventThread(new Runnable() {
          public void run() {
            // 0 opens an instant message and 1 an invitation. Both commands need all three words:
            // the recipient and the text.
            SendInstantMessage send = new SendInstantMessage(frame, words[0].equals("im") ? 0 : 1);
            send.userComboBox.setSelectedItem(words[1]);
            send.messageTextArea.setText(words[2]);
            send.sendButton.doClick();
          }
        });
      }
      else if (words[0].equals("windows")) {
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++) {
          if (frames[i] instanceof ReceiveInstantMessage && frames[i].isShowing()) {
            ReceiveInstantMessage w = (ReceiveInstantMessage) frames[i];
            // Each showing receive window adds "Receive:sender:text;" to the answer, and each
            // declined window adds "Declined:sender:text;".
            answer += "Receive:" + w.fromTextField.getText() + ":" + ChatFixture.text(w.messageTextPane) + ";";
          }
          if (frames[i] instanceof DeclinedInviteToChat && frames[i].isShowing()) {
            DeclinedInviteToChat w = (DeclinedInviteToChat) frames[i];
            answer += "Declined:" + w.fromTextField.getText() + ":" + ChatFixture.text(w.messageTextPane) + ";";
          }
        }
      }
      else if (words[0].equals("close")) {
        Frame[] frames = Frame.getFrames();
        for (int i = 0; i < frames.length; i++) {
          if (frames[i].getTitle().equals("Applet host")) {
            // Sends the applet host frame the same closing event a user's close would.
            frames[i].dispatchEvent(new WindowEvent(frames[i], WindowEvent.WINDOW_CLOSING));
          }
        }
      }
      System.out.println("> " + answer);
    }
  }
}
