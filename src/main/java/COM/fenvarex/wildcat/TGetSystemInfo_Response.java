package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * General system information, sent in answer to a wrGetSystemInfo request.
 * <p>
 * BBSName: name of the board.<br>
 *
 *
 * @see TWildcatRequest
 */
public class TGetSystemInfo_Response extends TWildcatRequest
{
  // public member variables
  public String BBSName;

  // length of this message
  public static final int SIZE = 82;

  /** Constructor for TGetSystemInfo_Response. */
  public TGetSystemInfo_Response() {}

  /** Constructor for TGetSystemInfo_Response with record attached. */
  public TGetSystemInfo_Response( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeString( BBSName, 80 );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    BBSName = in.readString( 80 );
  }
}
