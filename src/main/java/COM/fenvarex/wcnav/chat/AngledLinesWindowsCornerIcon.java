package COM.fenvarex.wcnav.chat;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * The resize grip of a window's lower right corner: diagonal lines, each a light one beside a
 * dark one.
 */
public class AngledLinesWindowsCornerIcon implements Icon {
  private static final int SIZE = 13;

  public int getIconWidth() {
    return SIZE;
  }

  public int getIconHeight() {
    return SIZE;
  }

  public void paintIcon(Component c, Graphics g, int x, int y) {
    for (int n = 0; n < SIZE; n += 4) {
      g.setColor(Color.WHITE);
      g.drawLine(x + n, y + SIZE - 1, x + SIZE - 1, y + n);
      g.setColor(new Color(156, 154, 140));
      g.drawLine(x + n + 1, y + SIZE - 1, x + SIZE - 1, y + n + 1);
    }
  }
}
