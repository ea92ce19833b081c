/*
 * Reads and writes a reply record about one node: the inherited request fields come first, then a
 * TNodeInfo, in the same order both ways.
 */
package COM.fenvarex.wildcat;

import java.io.IOException;

public class TWhosOnline_Response extends TWildcatRequest {
    public TNodeInfo    NodeInfo;
    public final static int SIZE = 258;
    
    public TWhosOnline_Response()
    {}
    
    public TWhosOnline_Response(byte[] array)
    {
	fromByteArray(array);
    }
    
    protected void writeTo(WcOutputStream os)
	throws IOException
    {
	super.writeTo(os);
	// NodeInfo must be set before writing, since only readFrom creates it.
	NodeInfo.writeTo(os);
    }
    
    protected void readFrom(WcInputStream is)
	throws IOException
    {
	super.readFrom(is);
	NodeInfo = new TNodeInfo();
	NodeInfo.readFrom(is);
    }
}
