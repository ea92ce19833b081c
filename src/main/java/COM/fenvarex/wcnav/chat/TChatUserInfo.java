/*
 * A chat user record holding a name, an id, a channel number and a topic, written after the
 * WcRecord base fields. readFrom reads them back in the same order, with lengths 28 and 40, so the
 * two methods must change together.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wildcat.WcInputStream;
import COM.fenvarex.wildcat.WcOutputStream;
import COM.fenvarex.wildcat.WcRecord;

import java.io.IOException;

public class TChatUserInfo extends WcRecord {
    protected String name;
    protected int id;
    protected int channel;
    protected String topic;

    protected void writeTo(WcOutputStream s) throws IOException {
        super.writeTo(s);
        s.writeString(name, 28);
        s.writeInt(id);
        s.writeInt(channel);
        s.writeString(topic, 40);
    }

    protected void readFrom(WcInputStream s) throws IOException {
        super.readFrom(s);
        name = s.readString(28);
        id = s.readInt();
        channel = s.readInt();
        topic = s.readString(40);
    }

}
