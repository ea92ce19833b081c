/*
 * Decodes binary input whose integer fields are little-endian (low byte first), and passes every
 * other read to a wrapped DataInputStream, which keeps Java's big-endian order. Both the inherited
 * `in` and `dis` pull from the same stream, so bytes taken through either path advance one shared
 * position and the calls can be mixed freely. readLong is built from two readInt calls.
 */
package COM.fenvarex.wildcat;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LittleEndianDataInputStream extends FilterInputStream implements DataInput
{
  /**
   * Wraps the same stream as `in`, so reads through either one stay in order.
   */
  private DataInputStream dis;

  public LittleEndianDataInputStream( InputStream inStream )
  {
    super( inStream );
    dis = new DataInputStream( inStream );
  }

  public final int read( byte buffer[] ) throws IOException
  {
    return dis.read( buffer );
  }

  public final int read( byte buffer[], int offset, int length ) throws IOException
  {
    return dis.read( buffer, offset, length );
  }

  public final void readFully( byte buffer[] ) throws IOException
  {
    dis.readFully( buffer );
  }

  public final void readFully( byte buffer[], int offset, int length ) throws IOException
  {
    dis.readFully( buffer, offset, length );
  }

  public final int skipBytes( int count ) throws IOException
  {
    return dis.skipBytes( count );
  }

  public final boolean readBoolean() throws IOException
  {
    return dis.readBoolean();
  }

  public final byte readByte() throws IOException
  {
    return dis.readByte();
  }

  public final int readUnsignedByte() throws IOException
  {
    return dis.readUnsignedByte();
  }

  public final short readShort() throws IOException
  {
    InputStream in = this.in;
    int ch1 = in.read();
    int ch2 = in.read();

    // read() returns -1 at end of stream and 0..255 otherwise, so the OR goes negative only on a
    // -1. Both bytes are read before this check.
    if ( (ch1 | ch2) < 0 )
      throw new EOFException();

    // Bytes 0x34 0x12 give 0x1234.
    return (short)((ch2 << 8) + (ch1 << 0));
  }

  public final int readUnsignedShort() throws IOException
  {
    InputStream in = this.in;
    int ch1 = in.read();
    int ch2 = in.read();

    if ( (ch1 | ch2) < 0 )
      throw new EOFException();

    return (ch2 << 8) + (ch1 << 0);
  }

  /**
   * Goes through dis, so it is big-endian, unlike readShort.
   */
  public final char readChar() throws IOException
  {
    return dis.readChar();
  }

  public final int readInt() throws IOException
  {
    InputStream in = this.in;
    int ch1 = in.read();
    int ch2 = in.read();
    int ch3 = in.read();
    int ch4 = in.read();

    if ( (ch1 | ch2 | ch3 | ch4) < 0 )
      throw new EOFException();

    // Bytes 0x01 0x00 0x00 0x80 give 0x80000001, which is negative because ch4 shifts into the
    // sign bit.
    return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1 << 0));
  }

  public final long readLong() throws IOException
  {
    // The left readInt runs first and gives the low word. Masking it stops its sign bit from
    // filling the high 32 bits.
    // low 32 bits come first, then the high 32 bits
    return (readInt() & 0xFFFFFFFFL) + ((long) readInt() << 32L);
  }

  public final float readFloat() throws IOException
  {
    return dis.readFloat();
  }

  public final double readDouble() throws IOException
  {
    return dis.readDouble();
  }


  public final String readLine() throws IOException
  {
    return dis.readLine();
  }

  public final String readUTF() throws IOException
  {
    return dis.readUTF();
  }
}
