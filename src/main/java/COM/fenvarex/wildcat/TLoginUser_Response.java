package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * The answer to a TLoginUser_Request.
 * <p>
 * Status: 0 when the user is logged in; any other value refuses the login.<br>
 *
 *
 * @see TWildcatRequest
 * @see TLoginUser_Request
 */
public class TLoginUser_Response extends TWildcatRequest
{
  // public member variables
  public int Status;

  // length of this message
  public static final int SIZE = 526;

  /** Constructor for TLoginUser_Response. */
  public TLoginUser_Response() {}

  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeInt( Status );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    Status = in.readInt();
  }
}
