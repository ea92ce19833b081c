/*
 * Pairs a channel id with its name, which PredefinedChannelList reads directly during lookups.
 */
package COM.fenvarex.wcnav.chat;

public class PredefinedChannel 
{
	protected int id;
	protected String name;

	public PredefinedChannel(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
