package COM.fenvarex.wildcat;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes multi-byte integers low byte first; the mirror of LittleEndianDataInputStream.
 */
public class LittleEndianDataOutputStream extends FilterOutputStream
{
  public LittleEndianDataOutputStream( OutputStream outStream )
  {
    super( outStream );
  }

  public final void writeByte( int v ) throws IOException
  {
    out.write( v & 0xFF );
  }

  public final void writeShort( int v ) throws IOException
  {
    // 0x1234 goes out as 0x34 then 0x12.
    out.write( v & 0xFF );
    out.write( (v >>> 8) & 0xFF );
  }

  public final void writeInt( int v ) throws IOException
  {
    writeShort( v );
    writeShort( v >>> 16 );
  }

  public final void writeLong( long v ) throws IOException
  {
    // low 32 bits first, then the high 32 bits
    writeInt( (int) v );
    writeInt( (int) (v >>> 32) );
  }
}
