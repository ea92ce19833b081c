package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Header to a Wildcat broadcast message.  Each broadcast message has data
 * after this header, the amount of data is determined by wRequest (used for
 * datagram sockets).
 * <p>
 * DestId: Node to broadcast to or zero for all.<br>
 * wUserData: User defined field (for retaining sender info on user side).<br>
 * wDataSize: Number of bytes in data area.<br>
 * Data: Message data, not necessarily NULL-terminated.<br>
 *
 *
 * @see TChannelMessage
 * @see TDatagramMessage
 */
public class TGuiChannelMessage extends WcRecord
{
  // public member variables
  public int DestId;
  public int UserData;
  public int DataSize;  // (dwDestId, wUserData, wDataSize)
  public byte[] Data;

  // length of this message
  public static final int SIZE = 508;

  /** Constructor for TGuiChannelMessage. */
  public TGuiChannelMessage() {}

  /** Constructor for TGuiChannelMessage with record attached. */
  public TGuiChannelMessage( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeInt( DestId );
    out.writeShort( UserData );
    out.writeShort( DataSize );
    // Data must be non-null and is written whole, whatever DataSize holds.
    out.write( Data );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    DestId = in.readInt();
    // Read unsigned, so the value is 0..65535.
    UserData = in.readUnsignedShort();
    DataSize = in.readUnsignedShort();
    // Unlike TChannelMessage there is no SenderId. The 4+2+2 = 8 header bytes plus 500 data bytes
    // give SIZE, 508.
    Data = new byte[TChannelMessage.MAX_CHANNEL_MESSAGE_SIZE];
    in.read( Data );
  }
}
