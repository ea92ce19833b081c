package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Who is on a node.
 * <p>
 * ConnectionId: Internal ID assigned by server to the node's connection.<br>
 * User: the user on the node.<br>
 * Speed: how the user is connected, such as "Telnet" or "Local".<br>
 *
 *
 * @see WcRecord
 * @see TWhosOnline_Response
 */
public class TNodeInfo extends WcRecord
{
  // public member variables
  public int ConnectionId;
  public TUserInfo User;
  public String Speed;

  // length of this message
  public static final int SIZE = 256;

  /** Constructor for TNodeInfo. */
  public TNodeInfo() {}

  /**
   * User must be set before writing. 4 + 88 + 32, then 132 reserved bytes, make SIZE, 256.
   */
  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeInt( ConnectionId );
    User.writeTo( out );
    out.writeString( Speed, 32 );
    out.write( new byte[132] );  // reserved
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    ConnectionId = in.readInt();
    User = new TUserInfo();
    User.readFrom( in );
    Speed = in.readString( 32 );
    in.skip( 132 );  // reserved
  }
}
