/*
 * Forwards every hyperlink event from the first site pane to
 * AboutDialog.supportSiteEditorPane_hyperlinkUpdate; that handler, not this class, filters for
 * clicks.
 */
package COM.fenvarex.wcnav;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class AboutDialog_supportSiteEditorPane_hyperlinkAdapter implements HyperlinkListener {
	AboutDialog adaptee;

	AboutDialog_supportSiteEditorPane_hyperlinkAdapter(AboutDialog adaptee) {
		this.adaptee = adaptee;
	}
	public void hyperlinkUpdate(HyperlinkEvent e) {
		adaptee.supportSiteEditorPane_hyperlinkUpdate(e);
	}
}
