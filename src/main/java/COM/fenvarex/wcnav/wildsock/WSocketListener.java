/*
 * A callback interface; socketNotify receives the WSocket the notification concerns.
 */
package COM.fenvarex.wcnav.wildsock;

public interface WSocketListener {
    public void socketNotify(WSocket socket);
}
