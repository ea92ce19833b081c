/*
 * Loads an audio clip from a URL when constructed and plays it whenever run is invoked.
 */
package COM.fenvarex.wcnav.chat;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;

public class Sound implements Runnable {
  private AudioClip audioClip;

  public Sound(URL url) {
    audioClip = Applet.newAudioClip(url);
  }

  public void run() {
    audioClip.play();
  }
}
