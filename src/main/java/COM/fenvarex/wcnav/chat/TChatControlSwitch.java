/*
 * Extends the chat control record with a new id and a new text, appended as an int and an
 * 80-character string. Both directions call super first, so the base fields always come first.
 */
package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wildcat.WcInputStream;
import COM.fenvarex.wildcat.WcOutputStream;

import java.io.IOException;

public class TChatControlSwitch extends TChatControl {
  protected int newId;
  protected String newText;

  public TChatControlSwitch() { }

  public TChatControlSwitch(byte [] buf) {
    fromByteArray(buf);
  }

  protected void writeTo(WcOutputStream os) throws IOException {
    super.writeTo(os);
    os.writeInt(newId);
    os.writeString(newText, 80);
  }

  protected void readFrom(WcInputStream is) throws IOException {
    super.readFrom(is);
    newId = is.readInt();
    newText = is.readString(80);
  }
}
