/*
 * Runs on its own thread, reading the data link socket and undoing HDLC-like byte stuffing: 0x7e
 * bytes delimit frames and 0x7d escapes the next byte, which is XORed with 0x20. Each frame's
 * check value is computed through PPP.FCS as bytes arrive. A frame that passes goes to
 * DataLinkLayer.ProcessBuffer. A frame that fails triggers SendNak, but only once a good frame has
 * been seen. Buffer, BufferSize, FCS and Escaped live in fields so that a frame split across reads
 * is rebuilt. The loop ends on end of stream or an IOException.
 */
package COM.fenvarex.wcnav.wildsock;

import java.io.IOException;
import java.io.InputStream;

class Receiver extends Thread {

    private static final boolean TRACE = false;
    private DataLinkLayer dll;
    private InputStream in;

    private byte Buffer[] = new byte[8192];
    private int BufferSize = 0;

    private int FCS;
    private boolean Escaped;
    /**
     * Until a first frame passes the check, failing frames are dropped without a NAK.
     */
    private boolean OneGoodPacket;

    public Receiver(DataLinkLayer dll) throws IOException {
        this.dll = dll;
        in = dll.Sock.getInputStream();
        BufferSize = 0;
        FCS = 0xffff;
        Escaped = false;
        OneGoodPacket = false;
    }

    public void run() {
        int b;
        byte buf[] = new byte[8192];

        while (true) {
            try {
                b = in.read(buf);
            } catch (IOException ioe) {
                break;
            }
            if (b <= 0) break;

            for (int i = 0; i < b; i++) {
                switch (buf[i]) {

                    case 0x7d:
                        Escaped = true;
                        // When the escape is the last byte of this read, Escaped stays true so
                        // that the next read's first byte is unescaped or aborts the frame.
                        if (++i >= b) break;
                        if (buf[i] == 0x7e) {
                            // An escape followed by a flag aborts the frame being built; the flag
                            // starts the next one.
                            BufferSize = 0;
                            FCS = 0xffff;
                            Escaped = false;
                            break;
                        }
                        // An escaped 0x5e is stored as 0x7e.
                        Buffer[BufferSize] = (byte) (buf[i] ^ 0x20);
                        FCS = PPP.FCS(FCS, Buffer[BufferSize++]);
                        Escaped = false;
                        break;

                    case 0x7e:
                        // A flag right after an escape (the last byte of the previous read) aborts
                        // the frame being built.
                        if (BufferSize > 0 && !Escaped) {
                            // 61624 is the residue of a valid frame check sequence
                            if (FCS == 61624) {
                                dll.ProcessBuffer(Buffer, BufferSize);
                                OneGoodPacket = true;
                            } else {
                                // A frame with a bad check value is discarded.
                                if (OneGoodPacket)
                                    dll.SendNak();
                            }
                        }
                        BufferSize = 0;
                        FCS = 0xffff;
                        Escaped = false;
                        break;

                    default:
                        if (Escaped) {
                            if (buf[i] == 0x7e) {
                                BufferSize = 0;
                                break;
                            }
                            Buffer[BufferSize] = (byte) (buf[i] ^ 0x20);
                            Escaped = false;
                        }
                        else
                            Buffer[BufferSize] = buf[i];
                        FCS = PPP.FCS(FCS, Buffer[BufferSize++]);
                        break;
                }
                // Restarting at zero keeps the write index inside the 8192-byte Buffer, so an
                // overlong frame is dropped.
                if (BufferSize >= 8191) {
                    BufferSize = 0;
                }
            }

        }
    }
}
