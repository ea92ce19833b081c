/*
 * Turns each write into one packet sent through the shared static WSocket.dll. A type-2 mbuf
 * holding a PacketHeader with the length and both ports is chained to a type-1 mbuf with the
 * payload. Writes are dropped without error when the socket is inactive or there is no dll.
 */
package COM.fenvarex.wcnav.wildsock;

import java.io.OutputStream;

class WSocketOutputStream extends OutputStream {

    WSocket socket;

    WSocketOutputStream(WSocket s) {
        socket = s;
    }

    public synchronized void write(byte b[], int off, int len) {
        if (socket.active && WSocket.dll != null) {
            mbuf x = mbuf.getdata(2, new PacketHeader(len,socket.localport,socket.remoteport).toByteArray());
            x.next = mbuf.getdata(1, b, off, len);
            WSocket.dll.SendMbuf(x, false, socket.idlereset, socket.priority);
        }
    }

    /**
     * Sends a one-byte packet with the low 8 bits of b.
     */
    public void write(int b) {
        byte b2[] = new byte[1];
        b2[0] = (byte) b;
        write(b2, 0, 1);
    }
}
