package COM.fenvarex.wcnav.chat;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This will allow three elements in the JStatusBar. One on the left, one in the center, and one on the right
 */
public class JStatusBar extends JPanel {
  private JLabel leftLabel;
  private JLabel centerLabel;
  private JLabel rightLabel;

  /**
   * Created lazily without synchronization, so use it from a single thread.
   */
  private static JStatusBar statusBar = null;

  public static JStatusBar getInstance() {
    if (statusBar==null) {
      statusBar = new JStatusBar(); 
    }
    return statusBar;
  }

  /**
   * Creates a new JStatusBar and all the sub-elements
   */
  private JStatusBar() {
    // Four equal cells: left text, a blank spacer, center text, then right text.
    setLayout(new GridLayout(1, 4));
    setPreferredSize(new Dimension(10, 23));
    setBackground(Color.BLACK);
    leftLabel = new JLabel();
    centerLabel = new JLabel();
    rightLabel = new JLabel();

    JPanel p = new JPanel(new BorderLayout());
    p.add(new JLabel(new AngledLinesWindowsCornerIcon()), BorderLayout.SOUTH);
    p.setOpaque(false);

    JPanel leftPanel = new JPanel(new BorderLayout());
    leftPanel.add(leftLabel, BorderLayout.CENTER);
    leftPanel.setOpaque(false);

    JPanel centerPanel = new JPanel(new BorderLayout());
    centerPanel.add(centerLabel, BorderLayout.CENTER);
    centerPanel.setOpaque(false);
    add(leftPanel);
    // The empty label fills the second cell, so the center text lands in the third.
    add(new JLabel (""));
    add(centerPanel);
    add(rightLabel);
    // Replaces the black background set above.
    setBackground(new Color(236, 233, 216));
  }

  /**
   * Set the Text of the center label
   *
   * @param text
   */
  public void setCenterLabelText(String text) {
    centerLabel.setText(text);
  }
  /**
   * Set the Text of the left label
   *
   * @param text
   */
  public void setLeftLabelText(String text) {
    leftLabel.setText(text);
  }
  /**
   * Set the Text of the right label
   *
   * @param text
   */
  public void setRightLabelText(String text) {
    rightLabel.setText(text);
  }
  /**
   * Draws four shading lines at rows 0 to 3 and three at the bottom. With a height of 23, the
   * bottom lines sit at rows 20, 21 and 22.
   */
  protected void paintComponent(Graphics g) {
  	super.paintComponent(g);
  	int x = 0;
  	g.setColor(new Color(156, 154, 140));
  	g.drawLine(0, x, getWidth(), x);
  	x++;
  	g.setColor(new Color(196, 194, 183));
  	g.drawLine(0, x, getWidth(), x);
  	x++;
  	g.setColor(new Color(218, 215, 201));
  	g.drawLine(0, x, getWidth(), x);
  	x++;
  	g.setColor(new Color(233, 231, 217));
  	g.drawLine(0, x, getWidth(), x);
  	x = getHeight() - 3;
    g.setColor(new Color(233, 232, 218));
    g.drawLine(0, x, getWidth(), x);
    x ++;
    g.setColor(new Color(233, 231, 216));
    g.drawLine(0, x, getWidth(), x);
    x = getHeight() -1;
    g.setColor(new Color(221, 221, 220));
    g.drawLine(0, x, getWidth(), x);
  }
}
