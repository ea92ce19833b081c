package COM.fenvarex.wildcat;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Decodes record fields little-endian from a byte array; the mirror of WcOutputStream.
 */
public class WcInputStream extends ByteArrayInputStream {
    
    private LittleEndianDataInputStream ledis;
    
    public WcInputStream(byte[] buf)
    {
	super(buf);
	// The wrapper reads from this stream, so every read method here moves the same position.
	ledis = new LittleEndianDataInputStream(this);
    }
    
    public final boolean readBoolean ()
        throws IOException
    {
	// A boolean takes four bytes, as WcOutputStream writes it.
	return ledis.readInt() != 0;
    }
    
    public final int readInt ()
	throws IOException
    {
	return ledis.readInt();
    }
    
    public final long readLong ()
	throws IOException
    {
	return ledis.readLong();
    }
    
    public final int readUnsignedShort ()
        throws IOException
    {
	return ledis.readUnsignedShort();
    }
    
    // Reads a fixed-size field of len bytes; the text ends at the first zero byte
    public final String readString (int len)
	throws IOException
    {
	byte[] bytes = new byte[len];
	ledis.readFully(bytes);
	int n = 0;
	while (n < len && bytes[n] != 0)
	    n++;
	return new String(bytes, 0, 0, n);
    }
}
