/*
 * Collects record fields in an in-memory byte buffer. Each numeric write is passed to a
 * LittleEndianDataOutputStream that writes back into this same buffer, so toByteArray returns all
 * fields in the order written.
 */
package COM.fenvarex.wildcat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WcOutputStream extends ByteArrayOutputStream {
    
    private LittleEndianDataOutputStream ledos;
    
    public WcOutputStream()
    {
	ledos = new LittleEndianDataOutputStream(this);
    }
    
    public final void writeBoolean (boolean v)
        throws IOException
    {
	// A boolean takes a full int: 1 for true, 0 for false.
	ledos.writeInt(v ? 1 : 0);
    }
    
    public final void writeByte (int v)
        throws IOException
    {
	ledos.writeByte(v);
    }
    
    public final void writeInt (int v)
	throws IOException
    {
	ledos.writeInt(v);
    }
    
    public final void writeLong (long v)
	throws IOException
    {
	ledos.writeLong(v);
    }
    
    public final void writeShort (int v)
        throws IOException
    {
	ledos.writeShort(v);
    }
    
    // Writes a fixed-size, zero-padded field; long strings are cut so the last byte stays zero
    public final void writeString (String v, int len)
	throws IOException
    {
	// With len 4, "abcdef" becomes "abc" and a zero byte, and "ab" becomes "ab" and two zeros.
	byte[] bytes = new byte[len];
		
	if (v.length() < len)
	    v.getBytes(0, v.length(), bytes, 0);
	else
	    v.getBytes(0, len - 1, bytes, 0);
			
	write(bytes);
    }
}
