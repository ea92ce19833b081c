/*
 * Forwards every hyperlink event from the email pane to
 * AboutDialog.supportEmailEditorPane_hyperlinkUpdate; that handler, not this class, filters for
 * clicks.
 */
package COM.fenvarex.wcnav;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class AboutDialog_supportEmailEditorPane_hyperlinkAdapter implements HyperlinkListener {
	AboutDialog adaptee;

	AboutDialog_supportEmailEditorPane_hyperlinkAdapter(AboutDialog adaptee) {
		this.adaptee = adaptee;
	}
	public void hyperlinkUpdate(HyperlinkEvent e) {
		adaptee.supportEmailEditorPane_hyperlinkUpdate(e);
	}
}
