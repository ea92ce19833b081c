package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * <p>
 * Use this function to get all the server defined chat channels on the
 * Wildcat! BBS.  The ChannelName is the name of the channel and the Length
 * is the number of users on that channel.
 *
 *
 * @see WcRecord
 * @see TWildcatRequest
 * @see TPredefinedChatChannelRec
 * @see WildcatMessageListener
 */
public class TGetPredefinedChatChannels_Response extends TWildcatRequest
{
  // public member variables
  public int Id;
  public int Flags;
  public int Length;
  public String ChannelName;

  // length of this message
  public static final int SIZE = 274;

  /** Constructor for TGetPredefinedChatChannels_Response. */
  public TGetPredefinedChatChannels_Response() {}

  /** Constructor for TGetPredefinedChatChannels_Response with record attached. */
  public TGetPredefinedChatChannels_Response( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeInt( Id );
    out.writeInt( Flags );
    out.writeInt( Length );
    // Three 4-byte ints plus the 260-byte name make 272 bytes, two fewer than SIZE, 274.
    out.writeString( ChannelName, 260 );
  }

  /**
   * Field order and widths must match writeTo exactly.
   */
  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    Id = in.readInt();
    Flags = in.readInt();
    Length = in.readInt();
    ChannelName = in.readString( 260 );
  }
}
