/*
 * Forwards every hyperlink event from the second site pane to
 * AboutDialog.supportSiteEditorPane2_hyperlinkUpdate; that handler, not this class, filters for
 * clicks.
 */
package COM.fenvarex.wcnav;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class AboutDialog_supportSiteEditorPane2_hyperlinkAdapter implements HyperlinkListener {
	AboutDialog adaptee;

	AboutDialog_supportSiteEditorPane2_hyperlinkAdapter(AboutDialog adaptee) {
		this.adaptee = adaptee;
	}
	public void hyperlinkUpdate(HyperlinkEvent e) {
		adaptee.supportSiteEditorPane2_hyperlinkUpdate(e);
	}
}
