/*
 * Chat control record holding a name, a channel id and a text, written after the WcRecord base
 * fields as a 28-character string, an int and an 80-character string. The same fields are read
 * back in that order.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wildcat.WcInputStream;
import COM.fenvarex.wildcat.WcOutputStream;
import COM.fenvarex.wildcat.WcRecord;

import java.io.IOException;

public class TChatControl extends WcRecord {
  protected String name;
  protected int channelId;
  protected String text;

  public TChatControl() { }

  public TChatControl(byte [] buf) {
    fromByteArray(buf);
  }

  protected void writeTo(WcOutputStream os) throws IOException {
    super.writeTo(os);
    os.writeString(name, 28);
    os.writeInt(channelId);
    os.writeString(text, 80);
  }

  /**
   * Must mirror writeTo field for field, because the subclass TChatControlSwitch appends its own
   * fields right after these.
   */
  protected void readFrom(WcInputStream is) throws IOException {
    super.readFrom(is);
    name = is.readString(28);
    channelId = is.readInt();
    text = is.readString(80);
  }

  public String toString() {
    return "TChatControl[Name=" + name + ",ChannelId=" + channelId + ",Text=" + text + "]";
  }
}
