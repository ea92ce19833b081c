package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Defines a page message.
 * <p>
 * From: Sender of message.<br>
 * szMessage: Array of message strings. The first string in the array is
 *   always filled in with text such as "from Jim" or "to Bob" or "NOTICE".
 * fInvite: True if sender wants to invite user into chat mode.<br>
 *
 *
 * @see WcRecord
 */
public class TPageMessage extends WcRecord
{
  // public member variables
  public String from;           // szFrom char[28]
  public String[] message = {"", "", ""};  // (szMessage...
  public int inviteToChat;            //  ...fInvite) ulong4

  // length of this message
  public static final int SIZE = 272;

  /** Constructor for TPageMessage. */
  public TPageMessage() {}

  /** Constructor for TPageMessage with record attached. */
  public TPageMessage( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeString( from, 28 );
    // Always writes exactly three 80-byte slots. A shorter array is padded with zero bytes, and
    // entries past the third are dropped. 28 + 3*80 + 4 = 272 = SIZE.
    for ( int i = 0; i < 3; i++ )
    {
      if ( i < message.length )
        out.writeString( message[i], 80 );
      else
        out.write( new byte[80] );
    }
    out.writeInt( inviteToChat );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    from = in.readString( 28 );
    // After a read the array always has exactly three entries.
    message = new String[3];
    for ( int i = 0; i < 3; i++ )
    {
      message[i] = in.readString( 80 );
    }
    inviteToChat = in.readInt();
  }
}
