/*
 * Keeps channels in insertion order and looks them up by id, or by name through case-insensitive
 * exact or unique-prefix matching. Every method is synchronized, so adds and lookups from
 * different threads do not interleave.
 */
package COM.fenvarex.wcnav.chat;

import java.util.Vector;

public class PredefinedChannelList {
  private Vector channels = new Vector();

  public PredefinedChannelList() {
  }

  /**
   * Duplicate ids are not rejected; findById returns the earliest one added.
   */
  public synchronized void add(int id, String name) {
    PredefinedChannel chan = new PredefinedChannel(id, name);
    channels.addElement(chan);
  }

  public synchronized PredefinedChannel findById(int id) {
    PredefinedChannel chan;
    for (int i=0; i < channels.size(); i++) {
      chan = (PredefinedChannel) channels.elementAt(i);
      if (chan.id == id) {
        return chan;
      }
    }
    return null;
  }

  /**
   * An exact match wins even if the name is also a prefix of other channels.
   */
  public synchronized int findIdByName(String name) {
    PredefinedChannel chan;
    for (int i = 0; i < channels.size(); i++) {
      chan = (PredefinedChannel) channels.elementAt(i);
      if (name.equalsIgnoreCase(chan.name)) {
        return chan.id;
      }
    }
    // finally check if something starts with that string
    int cnt = -1;
    // cnt starts at -1, so the second prefix match raises it to 1 and returns -2; for example "ga"
    // matching both "Games" and "Gallery" gives -2.
    int found = -1;
    for (int i = 0; i < channels.size(); i++) {
      chan = (PredefinedChannel) channels.elementAt(i);
      if (name.length() <= chan.name.length() &&
          name.equalsIgnoreCase(chan.name.substring(0, name.length()))) {
        cnt++;
        if (cnt >= 1) {
          return -2; // ambiguous
        }
        found = chan.id;
      }
    }
    return found;
  }
}
