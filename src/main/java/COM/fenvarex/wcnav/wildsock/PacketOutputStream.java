/*
 * Accumulates one outgoing frame body, escaping reserved bytes and running the frame check over
 * the unescaped bytes. addFCS appends the complemented check. FCS starts at 0xffff and is never
 * reset, so each frame needs a fresh instance.
 */
package COM.fenvarex.wcnav.wildsock;

import java.io.ByteArrayOutputStream;

class PacketOutputStream extends ByteArrayOutputStream {
    private int FCS = 0xffff;

    void add(byte b[]) {
        for (int i = 0; i < b.length; i++) add(b[i]);
    }

    void add(int b) {
        b &= 0xff;
        // 0x7e becomes 0x7d 0x5e, and 0xff becomes 0x7d 0xdf.
        if (b == 0x7e || b == 0x7d || b == 0xff) {
             write(0x7d);
             write(b ^ 0x20);
        }
        else
            write(b);
        FCS = PPP.FCS(FCS,b);
    }

    /**
     * The low byte goes first: an FCS of 0x1234 gives f = 0xedcb, written as 0xcb then 0xed, and
     * both bytes are escaped like data.
     */
    void addFCS() {
        int f = FCS ^ 0xffff;
        add(f);
        add(f >> 8);
    }
}
