/*
 * Builds and shows a fixed-size About window with an image, text labels, three clickable HTML
 * links and an OK button, all placed by absolute coordinates on one panel. The constructor calls
 * jbInit, which configures each component, attaches one small adapter object to each link pane and
 * to the button, and then shows the dialog, so a caller needs no further call. Each adapter calls
 * back into a package-private handler here. The link handlers hand the clicked URL to
 * BrowserLauncher.openURL, and the OK handler disposes the dialog.
 */
package COM.fenvarex.wcnav;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.security.AccessControlException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.HyperlinkEvent;

public class AboutDialog extends JDialog {

    /**
     * The panel has a null layout (set in jbInit), so each child gets its position and size only
     * from its own setBounds call.
     */
    JPanel aboutPanel = new JPanel();
    JLabel aboutImageLabel = new JLabel();
    JEditorPane supportSiteEditorPane = new JEditorPane();
    JEditorPane supportSiteEditorPane2 = new JEditorPane();
    JEditorPane supportEmailEditorPane = new JEditorPane();
    JButton okButton = new JButton();
    /**
     * Each HTML snippet becomes the text of one editor pane; when a link is clicked, the pane's
     * hyperlink event carries the anchor's href as its URL.
     */
    private final String SUPPORTSITE =  "<font size='3' face='Arial, Helvetica, sans-serif'>" +
      "<a href='http://www.software-vendor.example'>Acme Software</a></font>";
    private final String SUPPORTSITE2 =  "<font size='3' face='Arial, Helvetica, sans-serif'>" +
      "<a href='http://www.sample-board.example'>Sample Board</a></font>";
    private final String SUPPORTMAIL = "<font size='3' face='Arial, Helvetica, sans-serif'>" +
      "<a href='mailto:support@sample-board.example'>support@sample-board.example</a></font>";
    JLabel designLabel = new JLabel();
    JLabel copyrightLabel = new JLabel();
    JLabel portionsLabel = new JLabel();
    JLabel supportLabel = new JLabel();
    JLabel emailLabel = new JLabel();

    public AboutDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);

       try {
         // jbInit ends with setVisible(true). When modal is true, that call blocks until the
         // dialog is disposed, so the constructor returns only after it closes.
         jbInit();
       } catch (Exception exception) {
         // Setup failures are printed and swallowed, so the constructor still returns, and the
         // caller may get a dialog that is partly built and possibly never shown.
         exception.printStackTrace();
       }

    }

    /**
     * With no owner, Swing supplies a hidden shared frame, which is what getParent() returns when
     * jbInit positions the dialog.
     */
    public AboutDialog() {
      this(null, "", false);
    }

    private void jbInit() throws Exception {
        setResizable(false);
        // Replaces the title passed to the constructor, so that argument never shows.
        this.setTitle("About wcJava Chat");
        // With no layout manager, a child added without setBounds has zero size and does not
        // appear.
        aboutPanel.setLayout(null);
        aboutPanel.setBackground(new Color(153, 153, 216));
        aboutImageLabel.setBounds(new Rectangle(22, 9, 51, 76));
        // createImageIcon returns null when About.gif is missing from the classpath; the label
        // then just shows no icon.
        aboutImageLabel.setIcon(Resources.createImageIcon(Resources.IMAGESPATH, Resources.ABOUTIMAGE));
        // The content type must be set before setText, or the snippet is shown as raw markup
        // instead of a link.
        supportSiteEditorPane.setContentType("text/html");
        supportSiteEditorPane.setText(SUPPORTSITE);
        supportSiteEditorPane.setBackground(new Color(153, 153, 216));
        // Swing's HTML editor kit fires ACTIVATED hyperlink events only while the pane is not
        // editable, so the link clicks depend on this.
        supportSiteEditorPane.setEditable(false);
        supportSiteEditorPane.setBounds(new Rectangle(157, 91, 256, 21));
        supportSiteEditorPane.addHyperlinkListener(new AboutDialog_supportSiteEditorPane_hyperlinkAdapter(this));
        supportEmailEditorPane.setContentType("text/html");
        supportEmailEditorPane.setText(SUPPORTMAIL);
        supportEmailEditorPane.setBackground(new Color(153, 153, 216));
        supportEmailEditorPane.setEditable(false);
        supportEmailEditorPane.setBounds(new Rectangle(157, 139, 176, 21));
        supportEmailEditorPane.addHyperlinkListener(new AboutDialog_supportEmailEditorPane_hyperlinkAdapter(this));
        okButton.setBounds(new Rectangle(318, 169, 73, 25));
        okButton.setText("OK");
        okButton.addActionListener(new AboutDialog_okButton_actionAdapter(this));
        designLabel.setText("Designed by Alex Sample");
        designLabel.setBounds(new Rectangle(110, 22, 207, 15));
        copyrightLabel.setText("(c) Copyright 1998-2012 by Acme Software, Inc");
        copyrightLabel.setBounds(new Rectangle(110, 41, 332, 15));
        portionsLabel.setText("Portions (c) copyrighted 2008 by Alex Sample");
        portionsLabel.setBounds(new Rectangle(110, 61, 301, 15));
        supportLabel.setText("Support:");
        supportLabel.setBounds(new Rectangle(110, 94, 57, 15));
        supportSiteEditorPane2.setContentType("text/html");
        supportSiteEditorPane2.setText(SUPPORTSITE2);
        supportSiteEditorPane2.setBackground(new Color(153, 153, 216));
        supportSiteEditorPane2.setEditable(false);
        supportSiteEditorPane2.setBounds(new Rectangle(157, 109, 256, 21));
        supportSiteEditorPane2.addHyperlinkListener(new AboutDialog_supportSiteEditorPane2_hyperlinkAdapter(this));
        emailLabel.setText("Email:");
        emailLabel.setBounds(new Rectangle(124, 142, 48, 15));
        getContentPane().add(aboutPanel);
        aboutPanel.add(aboutImageLabel, null);
        aboutPanel.add(copyrightLabel, null);
        aboutPanel.add(designLabel, null);
        aboutPanel.add(portionsLabel, null);
        aboutPanel.add(supportLabel, null);
        aboutPanel.add(emailLabel, null);
        aboutPanel.add(okButton, null);
        aboutPanel.add(supportSiteEditorPane, null);
        aboutPanel.add(supportSiteEditorPane2, null);
        aboutPanel.add(supportEmailEditorPane, null);

        pack();
        // Places the dialog 75 px right and 150 px down from the owner's top-left corner. This
        // comes after pack(), which sizes the dialog to the null-layout panel's preferred size,
        // next to nothing.
        this.setBounds(getParent().getX() + 75, getParent().getY() + 150, 450, 250);
        // This must stay last: for a modal dialog, nothing after this line would run until the
        // dialog closes.
        this.setVisible(true);

        
    }

   /**
    * Acts only on ACTIVATED events (clicks) and ignores ENTERED and EXITED hover events; launch
    * failures and security-manager denials are printed to standard output, not shown to the user.
    */
   void supportSiteEditorPane_hyperlinkUpdate(HyperlinkEvent e) {
     
      if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
        try {
          BrowserLauncher.openURL(e.getURL().toString());
        } catch (IOException ex) {
          System.out.println(ex.getMessage());
        } catch (AccessControlException ex) {
          System.out.println(ex.getMessage());
        }
      }
    }

    void supportSiteEditorPane2_hyperlinkUpdate(HyperlinkEvent e) {

       if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
         try {
           BrowserLauncher.openURL(e.getURL().toString());
         } catch (IOException ex) {
           System.out.println(ex.getMessage());
         } catch (AccessControlException ex) {
           System.out.println(ex.getMessage());
         }
       }
     }

    /**
     * Handles the mailto link the same way as the site links; whether an email client opens
     * depends on BrowserLauncher.
     */
    void supportEmailEditorPane_hyperlinkUpdate(HyperlinkEvent e) {

       if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
         try {
           BrowserLauncher.openURL(e.getURL().toString());
         } catch (IOException ex) {
           System.out.println(ex.getMessage());
         } catch (AccessControlException ex) {
           System.out.println(ex.getMessage());
         }
       }
     }

   /**
    * Releases the window; for a modal dialog, this lets the blocked setVisible call in jbInit, and
    * so the constructor, return.
    */
   void okButton_actionPerformed(ActionEvent e) {
     this.dispose();
   }

    
}
