package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Logs a user in on the link.
 * <p>
 * ClientRequestTypes: number of request types the client knows.<br>
 * Name: user name (can also be an alias).<br>
 * Password: null is written as an empty field.<br>
 *
 *
 * @see TWildcatRequest
 * @see TLoginUser_Response
 */
public class TLoginUser_Request extends TWildcatRequest
{
  // public member variables
  public int ClientRequestTypes;
  public String Name;
  public String Password;

  // length of this message
  public static final int SIZE = 110;

  /** Constructor for TLoginUser_Request. */
  public TLoginUser_Request()
  {
    type = WildcatRequest.wrLoginUser;
  }

  /** Constructor for TLoginUser_Request with record attached. */
  public TLoginUser_Request( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeInt( ClientRequestTypes );
    out.writeString( Name, 72 );
    out.writeString( Password != null ? Password : "", 32 );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    ClientRequestTypes = in.readInt();
    Name = in.readString( 72 );
    Password = in.readString( 32 );
  }
}
