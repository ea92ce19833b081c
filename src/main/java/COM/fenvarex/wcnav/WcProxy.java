/*
 * Talks to the BBS's request service one request at a time. sendRequest writes a request's bytes
 * on a new WSocket(1) and returns the socket still open. getResponse then reads a fixed-size
 * answer from it and closes it. Callers pair the two and pass the SIZE of the record they expect,
 * as the two helpers below do.
 */
package COM.fenvarex.wcnav;

import COM.fenvarex.wcnav.wildsock.WSocket;
import COM.fenvarex.wildcat.TGetNodeInfo_Request;
import COM.fenvarex.wildcat.TGetSystemInfo_Response;
import COM.fenvarex.wildcat.TWhosOnline_Response;
import COM.fenvarex.wildcat.TWildcatRequest;
import COM.fenvarex.wildcat.WildcatRequest;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Requests to the BBS's request service: one request per socket, its answer, then close.
 */
public class WcProxy {

  /**
   * The socket stays open for the answer, and the caller must close it, either through getResponse
   * or itself.
   */
  public static WSocket sendRequest(TWildcatRequest request) throws IOException {
    WSocket socket = new WSocket(1);
    socket.getOutputStream().write(request.toByteArray());
    return socket;
  }

  /**
   * Reads exactly size bytes and closes the socket. The BBS closing first gives an IOException.
   */
  public static byte[] getResponse(WSocket socket, int size) throws IOException {
    byte[] response = new byte[size];
    try {
      new DataInputStream(socket.getInputStream()).readFully(response);
    }
    finally {
      // Closing in finally frees the socket even when readFully fails, for example with an
      // EOFException when fewer than size bytes came.
      socket.close();
    }
    return response;
  }

  public static TGetSystemInfo_Response getSystemInfo() throws IOException {
    TWildcatRequest request = new TWildcatRequest();
    request.type = WildcatRequest.wrGetSystemInfo;
    return new TGetSystemInfo_Response(getResponse(sendRequest(request), TGetSystemInfo_Response.SIZE));
  }

  public static TWhosOnline_Response getNodeInfoByName(String name) throws IOException {
    TGetNodeInfo_Request request = new TGetNodeInfo_Request();
    request.username = name;
    return new TWhosOnline_Response(getResponse(sendRequest(request), TWhosOnline_Response.SIZE));
  }
}
