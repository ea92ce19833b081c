package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Base of every request and response: the request type code (see WildcatRequest) in two bytes.
 *
 *
 * @see WcRecord
 * @see WildcatRequest
 */
public class TWildcatRequest extends WcRecord
{
  // public member variables
  public int type;

  /** Constructor for TWildcatRequest. */
  public TWildcatRequest() {}

  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeShort( type );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    type = in.readUnsignedShort();
  }
}
