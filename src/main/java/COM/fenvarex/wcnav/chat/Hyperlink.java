/*
 * Holds a URL with the start and end positions it spans, all set once in the constructor and only
 * read afterwards.
 */
package COM.fenvarex.wcnav.chat;

public class Hyperlink {
	private long startpos;
	private long endpos;
	private String url;
	
	public Hyperlink(long startpos, long endpos, String url) {
		this.startpos = startpos;
		this.endpos = endpos;
		this.url = url;
	}
	
	public long getStartpos() {
		return startpos;
	}
	
	public long getEndpos() {
		return endpos;
	}
	
	public String getUrl() {
		return url;
	}
}
