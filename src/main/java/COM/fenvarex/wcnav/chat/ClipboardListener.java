package COM.fenvarex.wcnav.chat;

/** Interface for classes who wish to receive clipboard content
 *  change events
 * 
 */
public interface ClipboardListener {
  /**
   * Called on the poller thread each cycle, even when the text is unchanged.
   */
  public void clipboardCheck(String clipboardContents);
}
