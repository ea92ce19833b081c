/*
 * Client that runs on its own thread and can be stopped.
 */
package COM.fenvarex.wcnav;

public interface WcnavClient extends Runnable {

  void stop();
}
