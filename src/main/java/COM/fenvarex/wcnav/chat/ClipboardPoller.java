package COM.fenvarex.wcnav.chat;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/** Polls the system clipboard and hands its text contents to the
 * listener. The poller does not start if clipboard access is
 * denied by the security manager.
 * 
 * Usage:
 * <code>
 * class ClipListener implements ClipboardListener 
 * {
 * 	  // ...
 * 
 * 	  public void clipboardCheck(String contents) 
 * 	  {
 * 		  // insert code here
 * 	  }
 * }
 * 
 * listener = new ClipListener();
 * 
 * cp = new ClipboardPoller(listener);
 * cp.start();
 * </code>
 * 
 */
public class ClipboardPoller extends Thread
{
	/** Sleeping time between two checks 
	 * Adjust this according to your needs
	 */
	private static final int SLEEPING_TIME = 1500;

	private Clipboard systemClipboard;
	private ClipboardListener listener = null;
	private Transferable clipboardContents = null;
	private boolean running = false;

	/**
	 * If clipboard access is denied, the listener stays null and start() never launches the
	 * thread.
	 */
	public ClipboardPoller(ClipboardListener cl)
	{
		SecurityManager sm = System.getSecurityManager();
		if (sm != null)
		{
			try
			{
				sm.checkSystemClipboardAccess();
				systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
				this.listener = cl;
			} 
			catch (SecurityException se)
			{
				this.listener = null;
				System.out.println(se.getMessage());
			}
		}
		else
		{
			systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
			this.listener = cl;
		}
	}

	public void run()
	{
		while (running)
		{
			String contents = "";

			try
			{
				// A busy clipboard throws IllegalStateException here. That cycle is skipped, but
				// the sleep in finally still runs.
				clipboardContents = systemClipboard.getContents(null);
				if (clipboardContents != null)
				{

					if (clipboardContents.isDataFlavorSupported(DataFlavor.stringFlavor))
					{
						try
						{
							contents = (String) clipboardContents.getTransferData(DataFlavor.stringFlavor);
						}
						catch (Exception ex)
						{
							System.out.println(ex.getMessage());
						}

					}
					// Called for every non-null read. Non-text contents arrive as an empty string.
					listener.clipboardCheck(contents);
				}
			} 
			catch (IllegalStateException ex)
			{
				System.out.println(ex.getMessage());
			}
			finally
			{
				try
				{
					// Sleeping in finally keeps a failing read from turning into a busy loop.
					Thread.sleep(SLEEPING_TIME);
				} 
				catch (InterruptedException ex)
				{
					System.out.print(ex.getMessage());
					// An interrupt asks the poller to stop.
					running = false;
				}
			}
		}
	}

	public void start()
	{
		// Blocks a second start, which Thread would reject, and never starts without a listener.
		if (running == false)
		{
			if (listener != null)
			{
				this.running = true;
				super.start();
			}
		}
	}

}
