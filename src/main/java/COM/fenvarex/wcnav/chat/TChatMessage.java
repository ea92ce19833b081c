/*
 * A chat line record carrying the sender, the text and a whisper flag, serialized after the
 * WcRecord base fields. writeTo and readFrom must handle the fields in the same order and with the
 * same lengths (28 and 256), or records will not round-trip.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wildcat.WcInputStream;
import COM.fenvarex.wildcat.WcOutputStream;
import COM.fenvarex.wildcat.WcRecord;

import java.io.IOException;

public class TChatMessage extends WcRecord {
    protected String from;
    protected String text;
    protected boolean whisper;

    public TChatMessage() {
    }

    /**
     * Builds a message from its serialized bytes; fromByteArray fills the fields through readFrom.
     */
    public TChatMessage(byte data[]) {
        fromByteArray(data);
    }

    protected void writeTo(WcOutputStream s) throws IOException {
        super.writeTo(s);
        s.writeString(from, 28);

        s.writeString(text, 256);
        s.writeBoolean(whisper);
    }

    protected void readFrom(WcInputStream s) throws IOException {
        super.readFrom(s);
        from = s.readString(28);
        text = s.readString(256);
        whisper = s.readBoolean();
    }
}
