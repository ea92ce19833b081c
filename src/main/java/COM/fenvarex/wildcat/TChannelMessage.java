package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Header to a Wildcat channel message.  Each channel message has data after
 * this header, the amount of data is determined by wRequest (used for datagram
 * sockets).
 * <p>
 * ID: Channel number where message should be broadcast.<br>
 * dwSenderId: Internal ID assigned by server to sender.<br>
 * wUserData: User defined field (for retaining sender info on user side).<br>
 * wDataSize: Number of bytes in data area.<br>
 * Data: Message data, not necessarily NULL-terminated.<br>
 *
 *
 * @see WcRecord
 * @see TDatagramMessage
 */
public class TChannelMessage extends WcRecord
{
  /** Number of bytes in TChannelMessage header. */
  public static final int CHANNEL_MESSAGE_HEADER_SIZE = 12;
  /** Max size of a channel message. */
  public static final int MAX_CHANNEL_MESSAGE_SIZE = 500;

  // public member variables
  public int Channel;
  public int SenderId;
  public int UserData;
  public int DataSize;  // (dwSenderId, wUserData, wDataSize)
  public byte[] Data;

  // length of this message
  public static final int SIZE = 512;

  /** Constructor for TChannelMessage. */
  public TChannelMessage() {}

  /** Constructor for TChannelMessage with record attached. */
  public TChannelMessage( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  /**
   * Data must be non-null. It is written as it stands, and DataSize is not checked against its
   * length.
   */
  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeInt( Channel );
    out.writeInt( SenderId );    // (dwSenderId...
    out.writeShort( UserData );  //  ...wUserData...
    out.writeShort( DataSize );  //  ...wDataSize)
    out.write( Data );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    Channel = in.readInt();
    SenderId = in.readInt();     // (dwSenderId...
    // Read unsigned, so the value is 0..65535, never negative.
    UserData = in.readUnsignedShort(); //  ...wUserData...
    DataSize = in.readUnsignedShort(); //  ...wDataSize)
    // Channel, SenderId, UserData and DataSize take 4+4+2+2 = 12 bytes. A fixed 500-byte data area
    // brings that to SIZE, 512. Only the first DataSize bytes are message data.
    Data = new byte[MAX_CHANNEL_MESSAGE_SIZE];
    in.read( Data );
  }
}
