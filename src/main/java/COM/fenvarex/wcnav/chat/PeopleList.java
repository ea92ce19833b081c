package COM.fenvarex.wcnav.chat;

import java.util.Vector;

/**
 * Users are kept in insertion order. Indexes returned here shift when delete removes an earlier
 * entry.
 */
public class PeopleList 
{
	private Vector people = new Vector();

	public PeopleList() 
	{
	}

	/**
	 * For a known id, only the channel is updated and null is returned, so null means the user
	 * already existed. Name and topic keep their old values.
	 */
	public synchronized TChatUserInfo add(int id, String name, int channel, String token) 
	{
		TChatUserInfo user;

		for (int i=0; i < people.size(); i++)
		{
			user = (TChatUserInfo) people.elementAt(i);
			if (user.id == id)
			{
				user.channel = channel;
				return null;
			}
		}
		user = new TChatUserInfo();
		user.name = name;
		user.id = id;
		user.channel = channel;
		user.topic = token;
		people.addElement(user);
		return user;
	}

	public synchronized void delete(TChatUserInfo user) {
		people.removeElement(user);
	}

	/**
	 * An out-of-range index gives null instead of throwing.
	 */
	public synchronized TChatUserInfo findByIndex(int idx) 
	{
		if (idx >= 0 && idx < people.size()) {
			return (TChatUserInfo) people.elementAt(idx);
		} else {
			return null;
		}
	}

	public synchronized TChatUserInfo findById(int id) 
	{
		TChatUserInfo user;

		for (int i=0; i < people.size(); i++)
		{
			user = (TChatUserInfo) people.elementAt(i);
			if (user.id == id)
			{
				return user;
			}
		}
		return null;
	}

		// If the name matches exactly, returns its index.
		// If the name is a prefix of exactly one name, also returns its index.
		//   (eg. "John" could unambiguously match "John Doe")
		// Returns -2 if the prefix is ambiguous, otherwise -1.
	public synchronized int findIndexByName(String name, int channel, boolean ignore_channel) 
	{
		TChatUserInfo user;
		int i;

		for (i=0; i < people.size(); i++)
		{
			user = (TChatUserInfo) people.elementAt(i);
			if ((ignore_channel || user.channel == channel)
			   && name.equalsIgnoreCase(user.name))
			{
	  			return i;
			}
		}
    	// The prefix search runs only when no exact match exists, so an exact name wins even if it
    	// also prefixes others. An empty name prefixes everyone, giving -2 once two users qualify.
    	int found = -1;
    	for (i=0; i < people.size(); i++)
    	{
      		user = (TChatUserInfo) people.elementAt(i);
			// The length check keeps substring from throwing when the search name is longer.
			if ((ignore_channel || user.channel == channel)
			   && name.length() <= user.name.length()
			   && name.equalsIgnoreCase(user.name.substring(0,name.length())))
			{
      			if (found >= 0)
      			{
      	  			return -2;	// ambiguous
      			}
      			found = i;
			}
    	}
    	return found;
	}

		// If the topic matches exactly, returns its index.
		// If the topic is a prefix of exactly one topic, also returns its index.
		// Returns -2 if the prefix is ambiguous, otherwise -1.
	public synchronized int findIndexByTopic(String token) 
	{
		TChatUserInfo user;
		int i,found;

		// Unlike the name search, this has no channel filter and searches across all users.
		for (i = 0; i < people.size(); i++)
		{
			user = (TChatUserInfo) people.elementAt(i);
			if (token.equalsIgnoreCase(user.topic))
			{
				return i;
			}
		}
    	found = -1;
    	for (i = 0; i < people.size(); i++)
    	{
      		user = (TChatUserInfo) people.elementAt(i);
			if (token.length() <= user.topic.length()
			   && token.equalsIgnoreCase(user.topic.substring(0,token.length())))
			{
				if (found >= 0)
				{
	  				return -2;	// ambiguous
				}
				found = i;
			}
    	}
    	return found;
	}
}
