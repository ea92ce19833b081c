/*
 * Tests the data link layer from the far end of a real local TCP socket. The test plays the peer:
 * it builds frames by hand (a 0x7e flag, the escaped body, the FCS, a closing flag) and parses the
 * link's frames with nextFrame. The tests cover escaping, ACK and NAK, sequence wrap, resending,
 * and close handling. They also check that the login and who's-online code above the link copes
 * with a refusal and with a record split across packets. Each test gets a fresh link from connect,
 * and disconnect tears it down.
 */
package COM.fenvarex.wcnav.wildsock;

import COM.fenvarex.wcnav.TelnetSession;
import COM.fenvarex.wcnav.WcProxy;
import COM.fenvarex.wcnav.chat.SendInstantMessage;
import COM.fenvarex.wildcat.TLoginUser_Response;
import COM.fenvarex.wildcat.TNodeInfo;
import COM.fenvarex.wildcat.TUserInfo;
import COM.fenvarex.wildcat.TWhosOnline_Response;
import COM.fenvarex.wildcat.WildcatRequest;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

/**
 * The link seen from the other end of its TCP socket.
 */
public class LinkTest {
  private Socket peer;
  private InputStream fromLink;
  private OutputStream toLink;
  private DataLinkLayer dll;

  @Before
  public void connect() throws IOException {
    // Port 0 lets the system choose a free port. The link connects as the client, the test accepts
    // it as the peer, and the listening socket is closed after that one connection.
    ServerSocket server = new ServerSocket(0);
    dll = new DataLinkLayer(new Socket("localhost", server.getLocalPort()));
    peer = server.accept();
    // A 5-second read timeout makes an absent frame fail the test instead of hanging it.
    peer.setSoTimeout(5000);
    server.close();
    fromLink = peer.getInputStream();
    toLink = peer.getOutputStream();
    // The link is started only after both ends are connected.
    dll.start();
  }

  @After
  public void disconnect() throws IOException {
    dll.stop();
    dll.Sock.close();
    peer.close();
  }

  /**
   * The flags are written raw, while add escapes the body and addFCS appends its check bytes, as
   * the escaping test below shows.
   */
  static byte[] frame(byte[] body) {
    PacketOutputStream pos = new PacketOutputStream();
    pos.write(0x7e);
    pos.add(body);
    pos.addFCS();
    pos.write(0x7e);
    return pos.toByteArray();
  }

  static byte[] dataFrame(int seq, WSocket to, byte[] data, boolean close) {
    return dataFrame(seq, to.localport, data, close);
  }

  /**
   * A data frame body is a zero, the sequence number, a zero, the packet header (data length, 1,
   * port, close flag) and then the data.
   */
  static byte[] dataFrame(int seq, int port, byte[] data, boolean close) {
    PacketHeader header = new PacketHeader(data.length, 1, port);
    header.close = close;
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    body.write(0);
    body.write(seq);
    body.write(0);
    body.write(header.toByteArray(), 0, PacketHeader.SIZE);
    body.write(data, 0, data.length);
    return frame(body.toByteArray());
  }

  /** The next frame's body from the link, its FCS checked and dropped. */
  byte[] nextFrame() throws IOException {
    // Leading flags and empty frames are skipped; only a flag that closes a non-empty body ends
    // the read. The FCS runs over every unescaped byte, including the two FCS bytes, so a good
    // frame leaves the PPP residue 0xf0b8. Those two bytes are then dropped.
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    int fcs = 0xffff;
    for (int b; (b = fromLink.read()) != -1;) {
      if (b == 0x7e) {
        if (body.size() > 0) {
          assertEquals("FCS residue", 0xf0b8, fcs);
          return Arrays.copyOf(body.toByteArray(), body.size() - 2);
        }
      }
      else {
        assertFalse("an unescaped 0xff", b == 0xff);
        // An escaped byte is restored with XOR 0x20, so 0x7d 0x5e gives back 0x7e.
        if (b == 0x7d) b = fromLink.read() ^ 0x20;
        body.write(b);
        fcs = PPP.FCS(fcs, b);
      }
    }
    // End of stream means the link hung up before finishing a frame.
    throw new IOException("link closed");
  }

  /** The client's port, from the header of a data frame's body. */
  static int sender(byte[] body) {
    // The header starts at offset 3, after the type byte, sequence byte and zero.
    return new PacketHeader(Arrays.copyOfRange(body, 3, 3 + PacketHeader.SIZE)).localport;
  }

  @Test
  public void framesEscapeFlagEscapeAndFfAndEndInTheFcsResidue() {
    byte[] sent = frame(new byte[] {0x7e, 0x7d, (byte) 0xff, 1});
    // 0x7e ^ 0x20 = 0x5e, 0x7d ^ 0x20 = 0x5d and 0xff ^ 0x20 = 0xdf, so all three special bytes
    // appear escaped.
    assertArrayEquals(new byte[] {0x7d, 0x5e, 0x7d, 0x5d, 0x7d, (byte) 0xdf, 1}, Arrays.copyOfRange(sent, 1, 8));
    int fcs = 0xffff;
    // The loop skips the opening and closing flags and checks the FCS the way nextFrame does.
    for (int i = 1; i < sent.length - 1; i++) {
      int b = sent[i] & 0xff;
      if (b == 0x7d) b = sent[++i] ^ 0x20;
      fcs = PPP.FCS(fcs, b);
    }
    assertEquals(0xf0b8, fcs);
  }

  @Test
  public void aDataFrameReachesItsSocketAndIsAcked() throws IOException {
    WSocket socket = new WSocket(1);
    // The data holds bytes that must be escaped on the wire, to check that the link unescapes
    // them.
    byte[] data = {0x7e, 0x7d, (byte) 0xff, 'a'};
    toLink.write(dataFrame(1, socket, data, false));
    byte[] read = new byte[4];
    assertEquals(4, socket.getInputStream().read(read));
    assertArrayEquals(data, read);
    // The ACK echoes sequence 1 as ACK, 0, 1.
    assertArrayEquals(new byte[] {DataLinkLayer.ACK, 0, 1}, nextFrame());
  }

  @Test
  public void aBadFrameIsNakedOnlyOnceAGoodOneHasCome() throws IOException {
    WSocket socket = new WSocket(1);
    byte[] bad = dataFrame(1, socket, new byte[] {1}, false);
    // Flipping one bit of a body byte breaks the FCS. The frame's body bytes need no escaping, so
    // index 3 is still a body byte.
    bad[3] ^= 1;
    toLink.write(bad);
    toLink.write(dataFrame(1, socket, new byte[] {2}, false));
    // The first bad frame gets no reply; the next frame read is the ACK for the good one.
    assertEquals(DataLinkLayer.ACK, nextFrame()[0]);
    toLink.write(bad);
    // The NAK carries 1, the same number as the last ACK.
    assertArrayEquals(new byte[] {DataLinkLayer.NAK, 0, 1}, nextFrame());
  }

  @Test
  public void sequenceNumbersWrapFrom255To1() throws IOException {
    WSocket socket = new WSocket(1);
    // Each write goes out as its own frame, and all 256 are sent without any ACK from the peer.
    // Sequence numbers run 1 to 255 and then go back to 1, never 0: i = 256 expects 1.
    for (int i = 1; i <= 256; i++) {
      socket.getOutputStream().write(i);
      byte[] body = nextFrame();
      assertEquals(DataLinkLayer.DATA, body[0]);
      assertEquals(i == 256 ? 1 : i, body[1] & 0xff);
    }
  }

  @Test
  public void aNakResendsEveryUnackedFrame() throws IOException {
    WSocket socket = new WSocket(1);
    socket.getOutputStream().write(new byte[] {10});
    socket.getOutputStream().write(new byte[] {11});
    socket.getOutputStream().write(new byte[] {12});
    nextFrame();
    nextFrame();
    nextFrame();
    // Frame 1 is acknowledged, so the NAK that follows must resend frames 2 and 3 in order. Frame
    // 2's payload byte, 11, sits just after the header.
    toLink.write(frame(new byte[] {DataLinkLayer.ACK, 0, 1}));
    toLink.write(frame(new byte[] {DataLinkLayer.NAK, 0, 1}));
    byte[] again = nextFrame();
    assertEquals(2, again[1]);
    assertEquals(11, again[3 + PacketHeader.SIZE]);
    assertEquals(3, nextFrame()[1]);
  }

  @Test
  public void aCloseEndsReadsAfterTheBufferedData() throws IOException {
    WSocket socket = new WSocket(1);
    toLink.write(dataFrame(1, socket, new byte[] {7, 8}, false));
    // An empty frame with the close flag ends the stream, but only after the two buffered bytes
    // have been read.
    toLink.write(dataFrame(2, socket, new byte[0], true));
    InputStream in = socket.getInputStream();
    assertEquals(7, in.read());
    assertEquals(8, in.read());
    assertEquals(-1, in.read());
  }

  @Test
  public void aResponseCutShortIsAnIOException() throws IOException {
    WSocket socket = new WSocket(1);
    toLink.write(dataFrame(1, socket, new byte[] {1, 2, 3}, false));
    toLink.write(dataFrame(2, socket, new byte[0], true));
    try {
      // Asks for 10 bytes while only 3 arrive before the close; a short result would fail the
      // test.
      WcProxy.getResponse(socket, 10);
      fail("a cut response was taken");
    }
    catch (IOException expected) {
    }
  }

  @Test
  public void aLoginThatTheBbsRefusesFails() throws Exception {
    // Starts as true, so only a false return from login passes. Login runs on its own thread
    // because it blocks until the test replies.
    final boolean[] loggedIn = {true};
    Thread login = new Thread() {
      public void run() {
        loggedIn[0] = new TelnetSession().login("ALICE", null);
      }
    };
    login.start();
    TLoginUser_Response refusal = new TLoginUser_Response();
    refusal.type = WildcatRequest.wrLoginUser;
    refusal.Status = 1;
    // The client's first frame gives its port. The refusal, with Status 1, is padded to the
    // record's full size and sent to that port.
    toLink.write(dataFrame(1, sender(nextFrame()), Arrays.copyOf(refusal.toByteArray(), TLoginUser_Response.SIZE), false));
    login.join(5000);
    assertFalse(loggedIn[0]);
  }

  @Test
  public void aWhoIsOnlineRecordInTwoPacketsIsReadWhole() throws Exception {
    final SendInstantMessage[] window = new SendInstantMessage[1];
    Thread opening = new Thread() {
      public void run() {
        // Building the window asks the link who is online, so it happens off the test thread while
        // the test answers.
        window[0] = new SendInstantMessage(null, 0);
      }
    };
    opening.start();
    int port = sender(nextFrame());
    TWhosOnline_Response online = new TWhosOnline_Response();
    online.NodeInfo = new TNodeInfo();
    online.NodeInfo.Speed = "Telnet";
    online.NodeInfo.User = new TUserInfo();
    online.NodeInfo.User.Name = "bob";
    online.NodeInfo.User.Title = "";
    byte[] record = online.toByteArray();
    // The record is sent as its first 50 bytes, then the rest, then a close frame.
    toLink.write(dataFrame(1, port, Arrays.copyOf(record, 50), false));
    // Reads the ACK for the first part.
    nextFrame();
    // the window reads the first piece before the rest comes
    Thread.sleep(300);
    toLink.write(dataFrame(2, port, Arrays.copyOfRange(record, 50, record.length), false));
    toLink.write(dataFrame(3, port, new byte[0], true));
    opening.join(5000);
    JComboBox users = null;
    Component[] parts = window[0].getContentPane().getComponents();
    // Finds the user list by scanning the content pane; the last combo box found is the one used.
    for (int i = 0; i < parts.length; i++) {
      if (parts[i] instanceof JComboBox) {
        users = (JComboBox) parts[i];
      }
    }
    window[0].dispose();
    assertEquals(1, users.getItemCount());
    // "bob" is sent and "BOB" is expected, so the name comes back in capitals.
    assertEquals("BOB", users.getItemAt(0));
  }
}
