package COM.fenvarex.wcnav.wildsock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A virtual socket to a port of the server, carried by the one link of this program.
 */
public class WSocket {

    static DataLinkLayer dll;

    boolean active = true;
    int localport;
    int remoteport;
    boolean idlereset = true;
    int priority = 0;
    WSocketInputStream in = new WSocketInputStream(this);
    private WSocketOutputStream out = new WSocketOutputStream(this);

    public WSocket(int remoteport) throws IOException {
        DataLinkLayer link = dll;
        if (link == null)
            throw new IOException("Not connected");
        this.remoteport = remoteport;
        link.open(this);
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    /**
     * Tells the other side with a close packet; reads then return the buffered data, then -1.
     */
    public void close() {
        DataLinkLayer link = dll;
        if (active && link != null) {
            PacketHeader h = new PacketHeader(0, localport, remoteport);
            h.close = true;
            link.SendMbuf(mbuf.getdata(2, h.toByteArray()), false, idlereset, priority);
            link.remove(this);
        }
        closed();
    }

    /**
     * Ends the socket on this side alone.
     */
    void closed() {
        active = false;
        in.close();
    }
}
