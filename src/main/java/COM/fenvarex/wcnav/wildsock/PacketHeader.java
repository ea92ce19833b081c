package COM.fenvarex.wcnav.wildsock;

import COM.fenvarex.wildcat.WcInputStream;
import COM.fenvarex.wildcat.WcOutputStream;
import COM.fenvarex.wildcat.WcRecord;

import java.io.IOException;

/**
 * The 20 bytes before a packet's data: its length, the sender's port, the receiver's port, the
 * close flag and a spare int.
 */
class PacketHeader extends WcRecord {
    static final int SIZE = 20;

    int len;
    int localport;
    int remoteport;
    boolean close;

    PacketHeader(int len, int localport, int remoteport) {
        this.len = len;
        this.localport = localport;
        this.remoteport = remoteport;
    }

    PacketHeader(byte buf[]) {
        fromByteArray(buf);
    }

    protected void writeTo(WcOutputStream os) throws IOException {
        os.writeInt(len);
        os.writeInt(localport);
        os.writeInt(remoteport);
        os.writeBoolean(close);
        os.writeInt(0);
    }

    protected void readFrom(WcInputStream is) throws IOException {
        len = is.readInt();
        localport = is.readInt();
        remoteport = is.readInt();
        close = is.readBoolean();
    }
}
