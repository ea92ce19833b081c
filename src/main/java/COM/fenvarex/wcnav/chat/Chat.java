/*
 * Runs one chat session on a single thread. run asks the request service for my name, my
 * connection id, the BBS name and the channel list. It then builds the ChatFrame, announces me,
 * and reads fixed-size TChannelMessage records from the chat socket, passing each to dispatch
 * until a read fails or running is false. stop comes from another thread and shares running and
 * frame with run under this object's lock, so a stop before the window exists keeps it from being
 * built. dispatch turns each record into lines, sounds, people-list changes or page windows on the
 * frame.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wcnav.Resources;
import COM.fenvarex.wcnav.WcProxy;
import COM.fenvarex.wcnav.WcnavClient;
import COM.fenvarex.wcnav.wildsock.WSocket;
import COM.fenvarex.wildcat.TChannelMessage;
import COM.fenvarex.wildcat.TGetCurrentUser_Response;
import COM.fenvarex.wildcat.TGetPredefinedChatChannels_Response;
import COM.fenvarex.wildcat.TPageMessage;
import COM.fenvarex.wildcat.TWildcatRequest;
import COM.fenvarex.wildcat.WildcatRequest;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Joins the BBS's chat: asks who I am and which channels there are, shows the chat window in the
 * first channel, then reads the chat socket and hands each record on until the link ends.
 */
public class Chat implements WcnavClient {

  /**
   * Checked only between records, so after stop the loop ends once the next record arrives or the
   * read fails.
   */
  private boolean running = true;
  /**
   * Null until run builds the window; stop checks for that.
   */
  ChatFrame frame;

  public Chat() {
  }

  public void run() {
    try {
      TWildcatRequest request = new TWildcatRequest();
      request.type = WildcatRequest.wrGetCurrentUser;
      TGetCurrentUser_Response user = new TGetCurrentUser_Response(
          WcProxy.getResponse(WcProxy.sendRequest(request), TGetCurrentUser_Response.SIZE));
      String name = user.User.Info.Name;
      // My connection id, found by my name. The frame uses it to tell my own echoed records from
      // those of others.
      int id = WcProxy.getNodeInfoByName(name).NodeInfo.ConnectionId;
      String bbsName = WcProxy.getSystemInfo().BBSName;

      PredefinedChannelList channels = new PredefinedChannelList();
      // Stays -1 until the first channel arrives; the first channel the BBS sends becomes the main
      // channel.
      int mainChannel = -1;
      // The same request object is reused with only its type changed.
      request.type = WildcatRequest.wrGetPredefinedChatChannels;
      WSocket socket = WcProxy.sendRequest(request);
      InputStream in = socket.getInputStream();
      // one TGetPredefinedChatChannels_Response record per read, until the BBS closes
      byte buf[] = new byte[TGetPredefinedChatChannels_Response.SIZE];
      // read gives -1 at the end of the stream, which ends the loop; each pass overwrites buf.
      while (in.read(buf) > 0) {
        TGetPredefinedChatChannels_Response channel = new TGetPredefinedChatChannels_Response(buf);
        channels.add(channel.Id, channel.ChannelName);
        if (mainChannel == -1) {
          mainChannel = channel.Id;
        }
      }
      socket.close();

      // This socket stays open for the whole session: the frame writes broadcasts to its output,
      // and the loop below reads its input.
      WSocket chatSocket = new WSocket(2);
      // Same lock as stop. If stop came first, nothing is built; if it comes later, it finds frame
      // set and disposes it.
      synchronized (this) {
        if (!running) {
          return;
        }
        frame = new ChatFrame(name, id, bbsName, channels, mainChannel, chatSocket.getOutputStream());
        frame.setVisible(true);
      }
      // join broadcasts on frame.me.channel, so it must come after the frame is built.
      frame.join();
      DataInputStream chatIn = new DataInputStream(chatSocket.getInputStream());
      buf = new byte[TChannelMessage.SIZE];
      while (running) {
        // Blocks until a whole record of TChannelMessage.SIZE bytes is in. End of stream throws,
        // which leaves run through the catch.
        chatIn.readFully(buf);
        dispatch(new TChannelMessage(buf));
      }
    }
    catch (IOException e) {
      System.out.println(e.getMessage());
    }
  }

  /**
   * Hands on one record of the chat stream, by its kind in UserData. Lines and actions are shown
   * only from my channel; a whisper or a page comes on channel 0.
   */
  void dispatch(TChannelMessage message) throws IOException {
    ChatArea chatArea = frame.chatArea;
    int channel = frame.me.channel;
    if (message.DataSize == 0) {
      // The BBS tells that the sender's link has closed.
      TChatUserInfo user = frame.people.findById(message.SenderId);
      // A sender not in people is ignored.
      if (user != null) {
        // The notice shows only in my channel, but the entry is dropped whatever channel it was
        // in.
        if (user.channel == channel) {
          chatArea.wrapit("*** " + user.name + " has left the chat.\n");
          frame.play(Resources.SEEYASOUND);
        }
        frame.people.delete(user);
      }
    }
    else {
      switch (message.UserData) {
        case ChatFrame.CHATMESSAGE:
          TChatMessage line = new TChatMessage(message.Data);
          // A whisper shows whatever its channel; ordinary lines show only from my channel.
          if (line.whisper) {
            chatArea.wrapit(chatArea.bleepFilter(line.from + " whispers: " + line.text) + "\n");
          }
          else if (message.Channel == channel) {
            chatArea.wrapit(chatArea.bleepFilter(line.from + ": " + line.text) + "\n");
          }
          break;
        case ChatFrame.CHATACTION:
          TChatAction action = new TChatAction(message.Data);
          if (message.Channel == channel) {
            chatArea.wrapit(chatArea.bleepFilter("* " + action.from + " " + action.text) + "\n");
          }
          break;
        case ChatFrame.CHATCONTROL:
          TChatControl control = new TChatControl(message.Data);
          frame.people.add(message.SenderId, control.name, control.channelId, control.text);
          // The BBS sends my own broadcasts back to me, so my own join record only updates people.
          if (message.SenderId != frame.myId) {
            // Each newcomer gets my entry straight back and handles it as CHATUSERINFO below, so
            // they can list me.
            frame.sendDirect(message.SenderId, ChatFrame.CHATUSERINFO, frame.me);
            if (control.channelId == channel) {
              chatArea.wrapit("*** " + control.name + " has joined the chat.\n");
              frame.play(Resources.HELLOSOUND);
            }
          }
          break;
        case ChatFrame.CHATCONTROLSWITCH:
          TChatControlSwitch move = new TChatControlSwitch(message.Data);
          frame.people.add(message.SenderId, move.name, move.newId, move.newText);
          if (message.SenderId != frame.myId) {
            if (move.channelId == channel) {
              chatArea.wrapit("*** " + move.name + " has gone to " + move.newText + ".\n");
            }
            else if (move.newId == channel) {
              chatArea.wrapit("*** " + move.name + " has come from " + move.text + ".\n");
            }
          }
          break;
        case ChatFrame.CHATUSERINFO:
          // Filled through fromByteArray rather than through a constructor that takes the bytes.
          TChatUserInfo info = new TChatUserInfo();
          info.fromByteArray(message.Data);
          frame.people.add(info.id, info.name, info.channel, info.topic);
          break;
        case ChatFrame.PAGEMESSAGE:
          TPageMessage page = new TPageMessage(message.Data);
          // Kinds other than 0, 1 and 2 open no window.
          switch (page.inviteToChat) {
            case 0:
              ReceiveInstantMessage receive = new ReceiveInstantMessage(frame);
              show(receive, receive.fromTextField, receive.messageTextPane, page);
              break;
            case 1:
              ReplyInviteToChat invite = new ReplyInviteToChat(frame);
              show(invite, invite.fromTextField, invite.messageTextPane, page);
              break;
            case 2:
              DeclinedInviteToChat declined = new DeclinedInviteToChat();
              show(declined, declined.fromTextField, declined.messageTextPane, page);
              break;
          }
          break;
      }
    }
    // Runs after every record, including those of unknown kind.
    frame.listPeople();
  }

  /**
   * Shows a page in its window: who it is from, and its text.
   */
  private void show(JFrame window, JTextField from, ChatArea text, TPageMessage page) {
    from.setText(page.from);
    // Only the second and third lines of the page are shown; the first is left out.
    text.wrapit(page.message[1] + page.message[2]);
    window.setVisible(true);
    frame.play(Resources.INSTANTSOUND);
  }

  /**
   * Closes the log and the window. The link is already down, so nothing is sent.
   */
  public synchronized void stop() {
    running = false;
    if (frame != null) {
      // The log is closed before the window goes.
      frame.chatArea.closeLogFile();
      frame.dispose();
    }
  }
}
