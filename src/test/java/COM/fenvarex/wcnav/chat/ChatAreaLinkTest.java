package COM.fenvarex.wcnav.chat;

import COM.fenvarex.wcnav.AboutTest;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A link in a chat area: the hand cursor over it, a click opens it, a right click shows the popup.
 */
public class ChatAreaLinkTest {
  private JFrame window = new JFrame();
  private ChatArea area = new ChatArea();

  @Before
  public void show() throws Exception {
    AboutTest.installOpener();
    window.getContentPane().add(area);
    window.setSize(400, 200);
    window.setVisible(true);
    area.wrapit("see http://example.org now\n");
  }

  @After
  public void close() {
    AboutTest.removeOpener();
    window.dispose();
  }

  /** A mouse event at the offset; a press is followed by its release, as a click makes them. */
  void mouse(final int id, final int button, final int offset) throws Exception {
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        try {
          Rectangle at = area.modelToView(offset);
          area.dispatchEvent(new MouseEvent(area, id, System.currentTimeMillis(), 0, at.x + 2, at.y + at.height / 2, 1, false, button));
          if (id == MouseEvent.MOUSE_PRESSED) {
            area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, at.x + 2, at.y + at.height / 2, 1, false, button));
          }
        }
        catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
  }

  @Test
  public void aLinkShowsTheHandAndOpensOnAClick() throws Exception {
    mouse(MouseEvent.MOUSE_MOVED, MouseEvent.NOBUTTON, 10);
    assertEquals(Cursor.HAND_CURSOR, area.getCursor().getType());
    mouse(MouseEvent.MOUSE_MOVED, MouseEvent.NOBUTTON, 1);
    assertEquals(Cursor.DEFAULT_CURSOR, area.getCursor().getType());
    mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 10);
    assertEquals("http://example.org\n", AboutTest.opened(1));
    // a line break ends a link, so the address stops before it
    area.wrapit("http://example.net\nnext line\n");
    mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON1, 30);
    assertEquals("http://example.org\nhttp://example.net\n", AboutTest.opened(2));
  }

  @Test
  public void aRightClickShowsCopyAndSelectAll() throws Exception {
    mouse(MouseEvent.MOUSE_PRESSED, MouseEvent.BUTTON3, 1);
    final JPopupMenu popup = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
    assertEquals("Copy        CTRL+X", ((JMenuItem) popup.getComponent(0)).getText());
    ChatFixture.onEventThread(new Runnable() {
      public void run() {
        ((JMenuItem) popup.getComponent(1)).doClick();
        ((JMenuItem) popup.getComponent(0)).doClick();
      }
    });
    assertEquals("see http://example.org now\n", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
  }
}
