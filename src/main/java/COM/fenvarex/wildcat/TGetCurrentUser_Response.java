package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Use this function to get the pertinent information about the current user.
 * This is the data sent in response to a TGetCurrentUser_Request.
 *
 *
 * @see WcRecord
 * @see TUser
 * @see TWildcatRequest
 * @see TGetCurrentUser_Request
 */
public class TGetCurrentUser_Response extends TWildcatRequest
{
  // public member variables
  public TUser User;

  // length of this message
  public static final int SIZE = 898;

  /** Constructor for TGetCurrentUser_Response. */
  public TGetCurrentUser_Response() {}

  /** Constructor for TGetCurrentUser_Response with record attached. */
  public TGetCurrentUser_Response( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  /**
   * User must be set before writing. SIZE, 898, is two bytes more than TUser.SIZE, 896.
   */
  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    User.writeTo( out );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    // Each read builds a fresh TUser, replacing any earlier one.
    User = new TUser();
    User.readFrom( in );
  }
}
