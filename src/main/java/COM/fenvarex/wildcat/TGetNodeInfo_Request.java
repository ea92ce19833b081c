package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Use this function to get information about another user who is currently
 * active on another node. The username will be cross checked against the
 * current list of how other users are logged into Wildcat! BBS on other
 * nodes. See the WC_Cmd_ListNodes function for more information on how to
 * get the current list of active users on all nodes.
 * <p>
 * szUsername: Name of the user (can also be an alias)
 *
 *
 * @see WcRecord
 * @see TWildcatRequest
 * @see TUser
 * @see TGetNodeInfo_Response
 */
public class TGetNodeInfo_Request extends TWildcatRequest
{
  // public member variables
  public String username;

  // length of this message
  public static final int SIZE = 74;

  /** Constructor for TGetNodeInfo_Request. */
  public TGetNodeInfo_Request()
  {
    // Only this constructor assigns type. The byte-array constructor does not set it here.
    type = WildcatRequest.wrGetNodeInfoByName;
  }

  /** Constructor for TGetNodeInfo_Request with record attached. */
  public TGetNodeInfo_Request( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    // username fills a fixed 72-byte field. SIZE, 74, is two bytes more. readFrom must use the
    // same width.
    out.writeString( username, 72 );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    username = in.readString( 72 );
  }
}
