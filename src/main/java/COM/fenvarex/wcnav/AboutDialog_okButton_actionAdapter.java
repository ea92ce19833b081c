/*
 * Forwards OK button clicks to AboutDialog.okButton_actionPerformed, which disposes the dialog;
 * jbInit registers one instance on okButton.
 */
package COM.fenvarex.wcnav;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AboutDialog_okButton_actionAdapter implements ActionListener {
	AboutDialog adaptee;

	AboutDialog_okButton_actionAdapter(AboutDialog adaptee) {
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
		adaptee.okButton_actionPerformed(e);
	}
}
