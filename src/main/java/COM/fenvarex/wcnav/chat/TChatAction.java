/*
 * Chat action record serialized after the WcRecord base fields as a 28-character sender, an
 * 80-character text, an int target and an 80-character target text.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wildcat.WcInputStream;
import COM.fenvarex.wildcat.WcOutputStream;
import COM.fenvarex.wildcat.WcRecord;

import java.io.IOException;

public class TChatAction extends WcRecord {
  protected String from;
  protected String text;
  protected int target;
  protected String targetText;

  public TChatAction() { }

  public TChatAction(byte [] buf) {
    fromByteArray(buf);
  }

  protected void writeTo(WcOutputStream os) throws IOException {
    super.writeTo(os);
    os.writeString(from, 28);
    os.writeString(text, 80);
    os.writeInt(target);
    os.writeString(targetText, 80);
  }

  /**
   * Must read fields in exactly the order and widths that writeTo writes them; a mismatch
   * misaligns every later field.
   */
  protected void readFrom(WcInputStream is) throws IOException {
    super.readFrom(is);
    from = is.readString(28);
    text = is.readString(80);
    target = is.readInt();
    targetText = is.readString(80);
  }
}
