package COM.fenvarex.wildcat;

/**
 * The answer to a TLoginUser_Request.
 *
 *
 * @see TWildcatRequest
 * @see TLoginUser_Request
 */
public class TLoginUser_Response extends TWildcatRequest
{
  // length of this message
  public static final int SIZE = 526;

  /** Constructor for TLoginUser_Response. */
  public TLoginUser_Response() {}
}
