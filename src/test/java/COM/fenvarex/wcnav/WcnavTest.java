package COM.fenvarex.wcnav;

import COM.fenvarex.wcnav.chat.ChatFixture;
import COM.fenvarex.wcnav.wildsock.WSocket;
import COM.fenvarex.wildcat.TWhosOnline_Response;
import COM.fenvarex.wildcat.TWildcatRequest;
import COM.fenvarex.wildcat.WildcatRequest;

import bbsstub.StubBbs;

import java.awt.Frame;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

public class WcnavTest {
  private StubBbs bbs;
  private Wcnav applet;

  @Before
  public void startBbs() throws Exception {
    bbs = ChatFixture.startBbs();
  }

  @After
  public void stop() throws Exception {
    if (applet != null) {
      applet.stop();
    }
    bbs.close();
  }

  @Test
  public void startLogsInOpensTheChatAndStopDisconnects() throws Exception {
    applet = ChatFixture.applet("ALICE");
    assertEquals("wcJavaChat Connected", applet.connectLabel.getText());
    Frame chat = ChatFixture.chatFrame();

    TWildcatRequest request = new TWildcatRequest();
    request.type = WildcatRequest.wrGetWhosOnline;
    WSocket socket = WcProxy.sendRequest(request);
    TWhosOnline_Response online = new TWhosOnline_Response(WcProxy.getResponse(socket, TWhosOnline_Response.SIZE));
    assertEquals("ALICE", online.NodeInfo.User.Name);
    assertEquals("Telnet", online.NodeInfo.Speed);

    applet.stop();
    ChatFixture.waitFor("the BBS to see the link close", new Callable<Boolean>() {
      public Boolean call() {
        return bbs.linkCount() == 0;
      }
    });
    assertFalse(chat.isDisplayable());
    try {
      WcProxy.getSystemInfo();
      fail("a request after stop() was sent");
    }
    catch (java.io.IOException expected) {
    }
  }

  @Test
  public void anEmptyContextCannotConnect() throws Exception {
    applet = ChatFixture.applet("");
    assertEquals("Could not connect to server.", applet.connectLabel.getText());
  }

  @Test
  public void noServerCannotConnect() throws Exception {
    bbs.close();
    applet = ChatFixture.applet("ALICE");
    assertEquals("Could not connect to server.", applet.connectLabel.getText());
  }
}
