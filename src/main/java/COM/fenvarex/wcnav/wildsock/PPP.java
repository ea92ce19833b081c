package COM.fenvarex.wcnav.wildsock;

/**
 * The 16-bit frame check sequence of RFC 1662.
 */
class PPP {
    /**
     * One step over the byte b. A whole frame followed by its complemented FCS leaves 0xf0b8.
     */
    static int FCS(int fcs, int b) {
        fcs ^= b & 0xff;
        for (int i = 0; i < 8; i++)
            fcs = (fcs & 1) != 0 ? (fcs >>> 1) ^ 0x8408 : fcs >>> 1;
        return fcs;
    }
}
