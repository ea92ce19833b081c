package bbsstub;

import COM.fenvarex.wildcat.TChannelMessage;
import COM.fenvarex.wildcat.TGetCurrentUser_Response;
import COM.fenvarex.wildcat.TGetNodeInfo_Request;
import COM.fenvarex.wildcat.TGetPredefinedChatChannels_Response;
import COM.fenvarex.wildcat.TGetSystemInfo_Response;
import COM.fenvarex.wildcat.TGuiChannelMessage;
import COM.fenvarex.wildcat.TLoginUser_Request;
import COM.fenvarex.wildcat.TLoginUser_Response;
import COM.fenvarex.wildcat.TNodeInfo;
import COM.fenvarex.wildcat.TUser;
import COM.fenvarex.wildcat.TUserInfo;
import COM.fenvarex.wildcat.TWhosOnline_Response;
import COM.fenvarex.wildcat.TWildcatRequest;
import COM.fenvarex.wildcat.WcRecord;
import COM.fenvarex.wildcat.WildcatRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

/**
 * STUB: a small working stand-in for the BBS that the chat client talks to. It is not the real
 * BBS: it serves the link protocol (frames, sequence numbers, acks and naks, virtual sockets), the
 * request service on port 1 (login, current user, who's online, system info, node info by name,
 * predefined channels), the chat stream on port 2 and direct messages on port 3, for whoever logs
 * in. Settings: bbs.host (default localhost), bbs.name, bbs.channels (comma-separated).
 * The port is 23, the one the client names.
 */
public class StubBbs extends Thread {

  public static final int PORT = 23;

  final String bbsName = System.getProperty("bbs.name", "Stub BBS");
  final String[] channelNames = System.getProperty("bbs.channels", "Main,Games,General,Music").split(",");
  private final ServerSocket server;
  private final Vector links = new Vector();
  private int nextConnectionId = 1;

  public StubBbs() throws IOException {
    server = new ServerSocket(PORT, 50, InetAddress.getByName(System.getProperty("bbs.host", "localhost")));
  }

  public static void main(String[] args) throws IOException {
    new StubBbs().start();
    System.out.println("Stub BBS listening on port " + PORT);
  }

  public void run() {
    try {
      while (true) {
        Link link = new Link(server.accept(), nextConnectionId++);
        links.addElement(link);
        link.start();
      }
    }
    catch (IOException e) {
      // closed
    }
  }

  /** Stops listening and drops every link; the port is free again when it returns. */
  public void close() throws IOException, InterruptedException {
    server.close();
    // The listening socket is let go only once accept() has returned in the other thread.
    join();
    Link[] all = links();
    for (int i = 0; i < all.length; i++) {
      all[i].sock.close();
    }
  }

  /** How many links are open. */
  public int linkCount() {
    return links.size();
  }

  Link[] links() {
    synchronized (links) {
      return (Link[]) links.toArray(new Link[links.size()]);
    }
  }

  /** The 16-bit frame check sequence of RFC 1662, one byte at a time. */
  static int fcs(int fcs, int b) {
    fcs ^= b & 0xff;
    for (int i = 0; i < 8; i++) {
      fcs = (fcs & 1) != 0 ? (fcs >>> 1) ^ 0x8408 : fcs >>> 1;
    }
    return fcs;
  }

  static int next(int seq) {
    return seq == 255 ? 1 : seq + 1;
  }

  static int readInt(byte[] b, int off) {
    return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
  }

  static void writeInt(ByteArrayOutputStream out, int v) {
    for (int i = 0; i < 4; i++) {
      out.write(v >>> (8 * i));
    }
  }

  /** One client's link: its frames, its virtual sockets and who is on it. */
  class Link extends Thread {
    final Socket sock;
    final int connectionId;
    private final OutputStream out;
    String name;
    /** The client's port of its chat socket, -1 until it has sent on port 2. */
    int chatPort = -1;
    /** The channel of its last broadcast. */
    int channel;
    private int lastSent, lastReceived;
    private final Vector unacked = new Vector();
    /** The service port (1, 2 or 3) of each client port. */
    private final Hashtable services = new Hashtable();

    Link(Socket sock, int connectionId) throws IOException {
      this.sock = sock;
      this.connectionId = connectionId;
      out = sock.getOutputStream();
    }

    public void run() {
      try {
        InputStream in = sock.getInputStream();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        int fcs = 0xffff;
        boolean escaped = false, oneGood = false;
        for (int b; (b = in.read()) >= 0;) {
          if (b == 0x7e) {
            if (frame.size() > 0) {
              if (fcs == 0xf0b8) {
                oneGood = true;
                received(frame.toByteArray());
              }
              else if (oneGood) {
                control(2);
              }
            }
            frame.reset();
            fcs = 0xffff;
            escaped = false;
          }
          else if (b == 0x7d) {
            escaped = true;
          }
          else {
            if (escaped) {
              b ^= 0x20;
              escaped = false;
            }
            frame.write(b);
            fcs = fcs(fcs, b);
          }
        }
      }
      catch (IOException e) {
        // the link is gone
      }
      links.removeElement(this);
      if (chatPort != -1) {
        TChannelMessage left = new TChannelMessage();
        left.Channel = channel;
        left.SenderId = connectionId;
        left.Data = new byte[TChannelMessage.MAX_CHANNEL_MESSAGE_SIZE];
        relay(left);
      }
    }

    /** A frame with a good FCS: kind, seq, ack, then for data one packet, then the FCS. */
    private void received(byte[] body) throws IOException {
      if (body.length < 5) {
        return;
      }
      byte[] packet = null;
      synchronized (this) {
        int ack = body[2] & 0xff;
        for (int i = 0; i < unacked.size(); i++) {
          if ((((byte[]) unacked.elementAt(i))[1] & 0xff) == ack) {
            unacked.subList(0, i + 1).clear();
            break;
          }
        }
        if (body[0] == 2) {
          for (int i = 0; i < unacked.size(); i++) {
            frame((byte[]) unacked.elementAt(i));
          }
        }
        else if (body[0] == 0) {
          int seq = body[1] & 0xff;
          if (seq == next(lastReceived)) {
            lastReceived = seq;
            packet = Arrays.copyOfRange(body, 3, body.length - 2);
            control(1);
          }
          else {
            // a frame seen before is acked again; one that skips ahead asks for a resend
            control(((lastReceived - seq) & 0xff) < 128 ? 1 : 2);
          }
        }
      }
      if (packet != null && packet.length >= 20) {
        packet(readInt(packet, 4), readInt(packet, 8), readInt(packet, 12) != 0,
               Arrays.copyOfRange(packet, 20, packet.length));
      }
    }

    private void packet(int clientPort, int port, boolean close, byte[] data) {
      Integer key = new Integer(clientPort);
      if (close) {
        services.remove(key);
        return;
      }
      if (!services.containsKey(key)) {
        services.put(key, new Integer(port));
      }
      switch (((Integer) services.get(key)).intValue()) {
        case 1:
          request(this, clientPort, data);
          send(1, clientPort, new byte[0], true);
          break;
        case 2:
          TChannelMessage message = new TChannelMessage(data);
          message.SenderId = connectionId;
          channel = message.Channel;
          chatPort = clientPort;
          relay(message);
          break;
        case 3:
          TGuiChannelMessage direct = new TGuiChannelMessage(data);
          TChannelMessage delivered = new TChannelMessage();
          delivered.SenderId = connectionId;
          delivered.UserData = direct.UserData;
          delivered.DataSize = direct.DataSize;
          delivered.Data = direct.Data;
          Link[] all = links();
          for (int i = 0; i < all.length; i++) {
            if (all[i].connectionId == direct.DestId && all[i].chatPort != -1) {
              all[i].send(2, all[i].chatPort, delivered.toByteArray(), false);
            }
          }
          break;
      }
    }

    /** Sends one packet in one data frame. */
    synchronized void send(int fromPort, int toPort, byte[] data, boolean close) {
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      body.write(0);
      body.write(lastSent = next(lastSent));
      body.write(0);
      writeInt(body, data.length);
      writeInt(body, fromPort);
      writeInt(body, toPort);
      writeInt(body, close ? 1 : 0);
      writeInt(body, 0);
      body.write(data, 0, data.length);
      unacked.addElement(body.toByteArray());
      frame(body.toByteArray());
    }

    /** An answer of the request service. */
    void send(int toPort, WcRecord record) {
      send(1, toPort, record.toByteArray(), false);
    }

    private void control(int kind) {
      frame(new byte[] {(byte) kind, 0, 0});
    }

    private synchronized void frame(byte[] body) {
      body[2] = (byte) lastReceived;
      ByteArrayOutputStream frame = new ByteArrayOutputStream();
      frame.write(0x7e);
      int fcs = 0xffff;
      for (int i = 0; i < body.length; i++) {
        escape(frame, body[i]);
        fcs = fcs(fcs, body[i]);
      }
      fcs ^= 0xffff;
      escape(frame, fcs);
      escape(frame, fcs >> 8);
      frame.write(0x7e);
      try {
        out.write(frame.toByteArray());
      }
      catch (IOException e) {
        // the link is gone; its reader ends it
      }
    }

    private void escape(ByteArrayOutputStream frame, int b) {
      b &= 0xff;
      if (b == 0x7e || b == 0x7d || b == 0xff) {
        frame.write(0x7d);
        b ^= 0x20;
      }
      frame.write(b);
    }

    TNodeInfo nodeInfo() {
      TNodeInfo node = new TNodeInfo();
      node.ConnectionId = connectionId;
      node.Speed = "Telnet";
      node.User = new TUserInfo();
      node.User.Id = connectionId;
      node.User.Name = name;
      node.User.Title = "";
      return node;
    }
  }

  /** A broadcast goes to every chat member, the sender too. */
  void relay(TChannelMessage message) {
    Link[] all = links();
    for (int i = 0; i < all.length; i++) {
      if (all[i].chatPort != -1) {
        all[i].send(2, all[i].chatPort, message.toByteArray(), false);
      }
    }
  }

  /** One request on port 1; the caller closes the socket after the answer. */
  void request(Link link, int port, byte[] data) {
    TWildcatRequest request = new TWildcatRequest();
    request.fromByteArray(data);
    Link[] all = links();
    switch (request.type) {
      case WildcatRequest.wrLoginUser:
        TLoginUser_Request login = new TLoginUser_Request(data);
        if (login.Name.length() > 0) {
          link.name = login.Name;
          TLoginUser_Response answer = new TLoginUser_Response();
          answer.type = request.type;
          link.send(1, port, Arrays.copyOf(answer.toByteArray(), TLoginUser_Response.SIZE), false);
        }
        break;
      case WildcatRequest.wrGetCurrentUser:
        TGetCurrentUser_Response user = new TGetCurrentUser_Response();
        user.type = request.type;
        user.User = new TUser(new byte[TUser.SIZE]);
        user.User.Info = link.nodeInfo().User;
        link.send(port, user);
        break;
      case WildcatRequest.wrGetWhosOnline:
        for (int i = 0; i < all.length; i++) {
          if (all[i].name != null) {
            link.send(port, whosOnline(request.type, all[i]));
          }
        }
        break;
      case WildcatRequest.wrGetSystemInfo:
        TGetSystemInfo_Response system = new TGetSystemInfo_Response();
        system.type = request.type;
        system.BBSName = bbsName;
        link.send(port, system);
        break;
      case WildcatRequest.wrGetNodeInfoByName:
        TGetNodeInfo_Request node = new TGetNodeInfo_Request(data);
        for (int i = 0; i < all.length; i++) {
          if (node.username.equalsIgnoreCase(all[i].name)) {
            link.send(port, whosOnline(request.type, all[i]));
            break;
          }
        }
        break;
      case WildcatRequest.wrGetPredefinedChatChannels:
        for (int c = 0; c < channelNames.length; c++) {
          TGetPredefinedChatChannels_Response channel = new TGetPredefinedChatChannels_Response();
          channel.type = request.type;
          channel.Id = c + 1;
          channel.ChannelName = channelNames[c];
          for (int i = 0; i < all.length; i++) {
            if (all[i].chatPort != -1 && all[i].channel == channel.Id) {
              channel.Length++;
            }
          }
          link.send(port, channel);
        }
        break;
    }
  }

  private TWhosOnline_Response whosOnline(int type, Link link) {
    TWhosOnline_Response answer = new TWhosOnline_Response();
    answer.type = type;
    answer.NodeInfo = link.nodeInfo();
    return answer;
  }
}
