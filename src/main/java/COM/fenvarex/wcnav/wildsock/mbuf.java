package COM.fenvarex.wcnav.wildsock;

/**
 * A piece of a packet. Type 1 holds data, type 2 a packet that starts with its 20-byte header.
 */
class mbuf {
    int type;
    byte data[];
    mbuf next;

    static mbuf getdata(int type, byte b[]) {
        return getdata(type, b, 0, b.length);
    }

    static mbuf getdata(int type, byte b[], int off, int len) {
        mbuf m = new mbuf();
        m.type = type;
        m.data = new byte[len];
        System.arraycopy(b, off, m.data, 0, len);
        return m;
    }
}
