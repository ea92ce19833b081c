/*
 * Opens a TCP connection to port 23 of a host and wraps it in a DataLinkLayer, which is started
 * after a pause. It then logs a user in by sending a login request through WcProxy and checking
 * the status of the response. The applet calls connect, then login, then disconnect, which stops
 * the link and closes the socket only where each was created.
 */
package COM.fenvarex.wcnav;

import COM.fenvarex.wcnav.wildsock.DataLinkLayer;
import COM.fenvarex.wildcat.TLoginUser_Request;
import COM.fenvarex.wildcat.TLoginUser_Response;
import COM.fenvarex.wildcat.WildcatRequest;

import java.io.IOException;
import java.net.Socket;

public class TelnetSession {

  private Socket telnetSocket;
  private DataLinkLayer dll;

  public boolean connect(String host) {

    try {
      telnetSocket = new Socket(host, 23);
      dll = new DataLinkLayer(telnetSocket);
      try {
        // Waits one second between building the link and starting it; an interrupt during the wait
        // makes connect return false.
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        return false;
      }
      dll.start();
    }
    catch (IOException e) {
      return false;
    }
    return true;
  }

  public boolean login(String name, String password) {
    try {
      TLoginUser_Request lurq = new TLoginUser_Request();
      lurq.ClientRequestTypes = WildcatRequest.wrMAX;
      lurq.Name = name;
      // The password is upper-cased before it is sent, and a null password is passed on as null.
      lurq.Password = password != null ? password.toUpperCase() : null;
      byte[] responseBytes = WcProxy.getResponse(WcProxy.sendRequest(lurq), TLoginUser_Response.SIZE);
      TLoginUser_Response lurp = new TLoginUser_Response();
      lurp.fromByteArray(responseBytes);
      // Any nonzero status counts as a failed login.
      if (lurp.Status != 0)
        return false;
    }
    catch (IOException e) {
      return false;
    }
    return true;
  }

  public void disconnect() {
    System.out.println("---------- COM.fenvarex.wcnav.TelnetSession disconnect()");
    if (dll != null)
      dll.stop();
    if (telnetSocket != null) {
      try {
        telnetSocket.close();
      }
      catch (IOException e) {
        System.out.println(e.getMessage());
      }
    }
  }
}
