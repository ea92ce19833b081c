/*
 * Received data for one WSocket, queued as a linked list of mbufs from data to last, with index as
 * the offset into the head. receiveHandler appends buffers and wakes blocked readers. The read
 * methods wait until data arrives or socket.active turns false. Mbufs of type 2 begin with a
 * PacketHeader, which is skipped when reading starts on them. Data already queued is still
 * delivered after the socket goes inactive, and -1 is returned only once the queue is empty.
 */
package COM.fenvarex.wcnav.wildsock;

import java.io.IOException;
import java.io.InputStream;

class WSocketInputStream extends InputStream {

    WSocket socket;
    mbuf data;
    mbuf last;
    int index;

    WSocketInputStream(WSocket s) {
        socket = s;
    }

    /**
     * Reports 0 as soon as the socket is inactive, even if buffers remain queued.
     */
    public synchronized int available() throws IOException {
        if (!socket.active)
            return 0;
        int count = 0;

        mbuf M = data;
        int i = index;
        while (M != null) {
            if (i == 0 && M.type == 2) i = PacketHeader.SIZE;
            count += M.data.length - i;
            i += count;
            if (i >= M.data.length) {
                M = M.next;
                i = 0;
            }
        }
        return count;
    }

    /**
     * Wakes blocked readers so that they recheck socket.active.
     */
    public synchronized void close() {
        notifyAll();
        try {
            super.close();
        } catch (IOException I) {
        }
    }

    /**
     * Blocks only until some data is queued, then copies up to len bytes across as many mbufs as
     * needed. It can return fewer than len bytes, and returns 0 when len is 0 and data is present.
     */
    public synchronized int read(byte b[], int off, int len) throws IOException {
        while (socket.active && data == null) {
            try {
                wait();
            } catch (InterruptedException I) {
                // An interrupt while waiting becomes an IOException.
                throw new IOException(I.getMessage());
            }
        }

        if (!socket.active && data == null)
            return -1;

        int count = 0;
        while (len > 0 && data != null) {
            if (index == 0 && data.type == 2) index = PacketHeader.SIZE;

            int n = data.data.length - index;
            if (n > len) n = len;

            System.arraycopy(data.data, index, b, off, n);

            index += n;
            off += n;
            count += n;
            len -= n;

            if (index >= data.data.length) {
                data = data.next;
                index = 0;
            }
        }
        return count;
    }

    public synchronized int read() throws IOException {
        while (socket.active && data == null) {
            try {
                wait();
            } catch (InterruptedException I) {
                throw new IOException(I.getMessage());
            }
        }

        if (!socket.active && data == null) return -1;

        if (index == 0 && data.type == 2) index = PacketHeader.SIZE;
        byte b = data.data[index++];
        if (index >= data.data.length) {
            data = data.next;
            index = 0;
        }
        // Masking gives 0 to 255, keeping -1 free for end of stream.
        return b & 0xff;

    }

    /**
     * Appends x at the tail; pkt and type are not consulted.
     */
    synchronized void receiveHandler(PacketHeader pkt, mbuf x, int type) {
        if (data == null) data = last = x;
        else
            last = last.next = x;

        notifyAll();
    }
}
