package COM.fenvarex.wcnav.wildsock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The link to the server over one TCP socket. Each frame body is its kind (0 data, 1 ack, 2 nak),
 * its sequence number and the last sequence number received in order, then for data one packet.
 * Every data frame is acked; a nak asks for every unacked frame again.
 */
public class DataLinkLayer {

    static final int DATA = 0, ACK = 1, NAK = 2;

    Socket Sock;
    private OutputStream out;
    private Receiver receiver;
    private Hashtable sockets = new Hashtable();
    private int nextPort = 1024;
    private int lastSent = 0;
    private int lastReceived = 0;
    /** Bodies of the data frames sent and not yet acked, oldest first. */
    private Vector unacked = new Vector();

    public DataLinkLayer(Socket sock) throws IOException {
        Sock = sock;
        out = sock.getOutputStream();
        WSocket.dll = this;
    }

    public void start() throws IOException {
        receiver = new Receiver(this);
        receiver.start();
    }

    /**
     * Drops the link: every socket ends and nothing more is sent.
     */
    public synchronized void stop() {
        if (WSocket.dll == this)
            WSocket.dll = null;
        for (Enumeration e = sockets.elements(); e.hasMoreElements();)
            ((WSocket) e.nextElement()).closed();
        sockets.clear();
    }

    synchronized void open(WSocket s) {
        s.localport = nextPort++;
        sockets.put(new Integer(s.localport), s);
    }

    synchronized void remove(WSocket s) {
        sockets.remove(new Integer(s.localport));
    }

    /**
     * Sends the chain as one packet in one data frame. Frames go out in the order they are sent;
     * expedite, idlereset and priority change nothing on this link.
     */
    synchronized void SendMbuf(mbuf chain, boolean expedite, boolean idlereset, int priority) {
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        packet.write(DATA);
        packet.write(lastSent = Seq.next(lastSent));
        packet.write(0);
        for (mbuf m = chain; m != null; m = m.next)
            packet.write(m.data, 0, m.data.length);
        byte body[] = packet.toByteArray();
        unacked.addElement(body);
        SendFrame(body);
    }

    /**
     * Handles one frame body; len counts its 2 FCS bytes too.
     */
    synchronized void ProcessBuffer(byte buf[], int len) {
        len -= 2;
        if (len < 3) return;
        int seq = buf[1] & 0xff;
        int ack = buf[2] & 0xff;
        // Everything up to the acked frame has arrived.
        for (int i = 0; i < unacked.size(); i++) {
            if ((((byte[]) unacked.elementAt(i))[1] & 0xff) == ack) {
                for (; i >= 0; i--) unacked.removeElementAt(0);
                break;
            }
        }
        switch (buf[0]) {
            case DATA:
                if (seq == Seq.next(lastReceived)) {
                    lastReceived = seq;
                    SendControl(ACK);
                    deliver(buf, 3, len - 3);
                }
                else if (Seq.diff(lastReceived, seq) < 128)
                    SendControl(ACK);   // seen before: its ack was lost
                else
                    SendNak();
                break;
            case NAK:
                for (int i = 0; i < unacked.size(); i++)
                    SendFrame((byte[]) unacked.elementAt(i));
                break;
        }
    }

    synchronized void SendNak() {
        SendControl(NAK);
    }

    private void SendControl(int kind) {
        SendFrame(new byte[] { (byte) kind, 0, 0 });
    }

    private void SendFrame(byte body[]) {
        body[2] = (byte) lastReceived;
        PacketOutputStream pos = new PacketOutputStream();
        pos.write(0x7e);
        pos.add(body);
        pos.addFCS();
        pos.write(0x7e);
        try {
            out.write(pos.toByteArray());
            out.flush();
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }

    private void deliver(byte buf[], int off, int len) {
        if (len < PacketHeader.SIZE) return;
        PacketHeader h = new PacketHeader(Arrays.copyOfRange(buf, off, off + PacketHeader.SIZE));
        WSocket s = (WSocket) sockets.get(new Integer(h.remoteport));
        if (s == null) return;
        if (h.close) {
            remove(s);
            s.closed();
        }
        else if (len > PacketHeader.SIZE)
            s.in.receiveHandler(h, mbuf.getdata(2, buf, off, len), 2);
    }
}
