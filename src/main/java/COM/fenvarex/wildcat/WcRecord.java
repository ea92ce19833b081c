package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Base for records that turn into bytes and back: subclasses override writeTo and readFrom, and
 * the two final methods run them over a fresh stream.
 */
public abstract class WcRecord {
    
    protected void writeTo(WcOutputStream os)
	throws IOException
    {}
    
    protected void readFrom(WcInputStream is)
	throws IOException
    {}
    
    public final byte[] toByteArray()
    {
	WcOutputStream os = new WcOutputStream();
	try {
	    // An IOException is dropped here, so whatever was written before it is still returned.
	    writeTo(os);
	} catch (IOException e) {}
	return os.toByteArray();
    }
    
    // An array shorter than the record's layout is an IllegalArgumentException.
    public final void fromByteArray(byte[] array)
    {
	WcInputStream is = new WcInputStream(array);
	try {
	    readFrom(is);
	} catch (IOException e) {
	    throw new IllegalArgumentException("The bytes end before the record does: " + e);
	}
    }
}
