package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wcnav.Wcnav;

import bbsstub.AppletHost;
import bbsstub.StubBbs;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: the stub BBS, an applet started as the host starts it, and a second user in a
 * second JVM (the client's link is one per JVM). Tests that extend it have ALICE on the stub BBS.
 */
public class ChatFixture {
  protected static StubBbs bbs;
  protected static Wcnav applet;
  protected static ChatFrame alice;

  @BeforeClass
  public static void startAlice() throws Exception {
    bbs = startBbs();
    applet = applet("ALICE");
    alice = chatFrame();
  }

  @AfterClass
  public static void stopAlice() throws Exception {
    applet.stop();
    bbs.close();
  }

  /** BOB in another JVM, once ALICE has seen him join. */
  static Second bob() throws Exception {
    Second bob = new Second("BOB");
    waitForText(alice.chatArea, "BOB has joined the chat.");
    return bob;
  }

  /** A line typed in the frame's input, then Enter. */
  static void type(final ChatFrame frame, final String line) throws Exception {
    onEventThread(new Runnable() {
      public void run() {
        frame.inputTextField.setText(line);
        frame.inputTextField.postActionEvent();
      }
    });
  }

  public static StubBbs startBbs() throws Exception {
    StubBbs bbs = new StubBbs();
    bbs.start();
    return bbs;
  }

  public static Wcnav applet(String context) throws Exception {
    Wcnav applet = new Wcnav();
    applet.setStub(new AppletHost(context));
    applet.init();
    applet.start();
    return applet;
  }

  /** The open chat window of this JVM. */
  public static ChatFrame chatFrame() throws Exception {
    return (ChatFrame) window(ChatFrame.class);
  }

  /** The newest showing window of this type, or null. */
  static Window open(Class type) {
    Window[] windows = Window.getWindows();
    for (int i = windows.length - 1; i >= 0; i--) {
      if (type.isInstance(windows[i]) && windows[i].isShowing()) {
        return windows[i];
      }
    }
    return null;
  }

  /** Waits for a window of this type to show. */
  static Window window(final Class type) throws Exception {
    final Window[] found = new Window[1];
    waitFor(type.getName(), new Callable<Boolean>() {
      public Boolean call() {
        found[0] = open(type);
        return found[0] != null;
      }
    });
    return found[0];
  }

  public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
    for (int i = 0; i < 200; i++) {
      if (condition.call()) {
        return;
      }
      Thread.sleep(50);
    }
    assertTrue("timed out waiting for " + what, condition.call());
  }

  static String text(ChatArea area) throws Exception {
    return area.getDocument().getText(0, area.getDocument().getLength());
  }

  static void waitForText(final ChatArea area, final String part) throws Exception {
    waitFor("\"" + part + "\"", new Callable<Boolean>() {
      public Boolean call() throws Exception {
        return text(area).contains(part);
      }
    });
  }

  static void onEventThread(Runnable runnable) throws Exception {
    SwingUtilities.invokeAndWait(runnable);
  }

  /** A user in another JVM, driven by SecondUser's commands. */
  static class Second {
    private final Process process;
    private final PrintWriter out;
    private final BufferedReader in;

    Second(String name) throws Exception {
      ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
          "-cp", System.getProperty("java.class.path"), SecondUser.class.getName(), name);
      builder.redirectErrorStream(true);
      process = builder.start();
      out = new PrintWriter(process.getOutputStream(), true);
      in = new BufferedReader(new InputStreamReader(process.getInputStream()));
      ask("ready");
    }

    String ask(String command) throws Exception {
      out.println(command);
      for (String line; (line = in.readLine()) != null;) {
        if (line.startsWith("> ")) {
          return line.substring(2);
        }
      }
      throw new IllegalStateException("the second user has ended");
    }

    void waitFor(final String command, final String part) throws Exception {
      ChatFixture.waitFor(part + " from " + command, new Callable<Boolean>() {
        public Boolean call() throws Exception {
          return ask(command).contains(part);
        }
      });
    }

    void end() throws Exception {
      if (process.isAlive()) {
        out.println("close");
        process.waitFor();
      }
    }
  }
}
