package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * Base user information structure.
 *
 *
 * @see WcRecord
 */
public class TUserInfo extends WcRecord
{
  // sizes
  public static final int SIZE_USER_TITLE = 12;
  /**
   * SIZE is 4 for Id, plus 72 for Name, plus SIZE_USER_TITLE (12) for Title, which is 88.
   */
  public static final int SIZE = 88;

  // public member variables
  public int Id;
  public String Name;
  public String Title;

  /** Constructor for TUserInfo. */
  public TUserInfo() {}

  /** Constructor for TUserInfo with record attached. */
  public TUserInfo( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeInt( Id );
    out.writeString( Name, 72 );
    // Both directions use SIZE_USER_TITLE, so they stay in step if it changes. SIZE would then no
    // longer match.
    out.writeString( Title, SIZE_USER_TITLE );
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    Id = in.readInt();
    Name = in.readString( 72 );
    Title = in.readString( SIZE_USER_TITLE );
  }
}
