package COM.fenvarex.wildcat;

import java.io.IOException;

/**
 * User information structure.
 * <p>
 * ucstNone   No security rights granted to user<br>
 * ucstPersonal   User can see only his/her own security rights<br>
 * ucstPersonalAll   User can see only his/her own and those of other all
 *   users<br>
 * ucstAll   User can change security rights of other users<br>
 *
 *
 * @see WcRecord
 */
public class TUser extends WcRecord
{
  // security settings
  // ucstType specifies how security is handled
  public static final int ucstNone = 0;        // no security
  public static final int ucstPersonal = 1;    // see your own security
  public static final int ucstPersonalAll = 2; // see your own and others...
  public static final int ucstAll = 3;         // see/change all
  /**
   * Masks out a ucst level from a combined value. For example, 0x83 & 0x0f = 3 (ucstAll), with
   * ucfAllAttach also set.
   */
  public static final int ucstMask = 0x0f;      // mask to extract security
  // other security types
  public static final int ucfReserved1 = 0x0010;  // no longer used
  public static final int ucfReserved2 = 0x0020;  // no longer used
  public static final int ucfReserved3 = 0x0040;  // no longer used
  /**
   * This bit lies above ucstMask, so it can be combined with any ucst level.
   */
  public static final int ucfAllAttach = 0x0080;

  // sizes for user record
  public static final int SIZE_USER_PHONE = 16;
  public static final int SIZE_USER_ADDRESS = 32;
  public static final int SIZE_USER_STATE = 16;
  public static final int SIZE_USER_ZIP = 12;
  /**
   * Fixes the count of 24-byte Security slots at 10, or 240 bytes, in both directions.
   */
  public static final int NUM_USER_SECURITY = 10;

  // sex
  public static final int sNotDisclosed = 0;
  public static final int sMale = 1;
  public static final int sFemale = 2;

  // editor (for script files)
  public static final int ePrompt = 0;
  public static final int eLine = 1;
  public static final int eFullScreen = 2;

  // help level
  public static final int hlNovice = 0;
  public static final int hlRegular = 1;
  public static final int hlExpert = 2;

  // terminal type
  public static final int ttAuto = 0;
  public static final int ttTTY = 1;
  public static final int ttAnsi = 2;

  // file display mode
  public static final int fdSingle = 0; // single column
  public static final int fdDouble = 1; //double column
  public static final int fdFull = 2;   // full file info
  public static final int fdAnsi = 3;   // ANSI full screen modes

  // message display mode
  public static final int mdScroll = 0;      // Scroll mode, don't erase
  public static final int mdClear = 1;       // Clear mode, clear each msg
  public static final int mdKeepHeader = 2;  // Keep info header, clear rest

  // preferred message format
  public static final int ptText = 0; // Text format
  public static final int ptQwk = 1;  // QWK packet format

  // public member variables
  public int Status;
  public TUserInfo Info;
  public String From;
  public String Password;
  public String[] Security;
  public boolean AllowMultipleLogins;
  public String RealName;
  public String PhoneNumber;
  public String Company;
  public String Address1;
  public String Address2;
  public String City;
  public String State;
  public String Zip;
  public String Country;
  public int Sex;
  public int Editor;
  public int HelpLevel;
  public int Protocol;
  public int TerminalType;
  public int FileDisplay;
  public int MsgDisplay;
  public int PacketType;
  public int LinesPerPage;
  public boolean HotKeys;
  public boolean QuoteOnReply;
  public boolean SortedListings;
  public boolean PageAvailable;
  public boolean EraseMorePrompt;
  // reserved
  public String Language;       // directory
  public long LastCall;               // Filetime used here, not ulong4!
  public long LastNewFiles;           // Filetime used here, not ulong4!
  public long ExpireDate;             // Filetime used here, not ulong4!
  public long FirstCall;              // Filetime used here, not ulong4!
  public long BirthDate;              // Filetime used here, not ulong4!
  public int Conference;
  public int MsgsWritten;
  public int Uploads;
  public int TotalUploadKbytes;
  public int Downloads;
  public int TotalDownloadKbytes;
  public int DownloadCountToday;
  public int DownloadKbytesToday;
  public int TimesOn;
  public int TimeLeftToday;
  public int MinutesLogged;
  public int SubscriptionBalance;
  public int NetmailBalance;
  public boolean AccountLockedOut;
  public boolean PreserveMimeMessages;
  public boolean ShowEmailHeaders;

  // length of this message
  public static final int SIZE = 896;

  /** Constructor for TUser. */
  public TUser() {}

  /** Constructor for TUser with record attached. */
  public TUser( byte[] buffer )
  {
    fromByteArray( buffer );
  }

  /**
   * Field order must match readFrom byte for byte. Info and Security must be set before writing.
   * The fields reach SIZE, 896, only when each boolean takes four bytes. Adding or dropping a
   * field shifts every later offset.
   */
  protected void writeTo( WcOutputStream out ) throws IOException
  {
    super.writeTo( out );
    out.writeInt( Status );
    Info.writeTo( out );
    out.writeString( From, 32 );
    out.writeString( Password, 32 );
    // Always writes NUM_USER_SECURITY slots. A shorter Security array is padded with zero bytes,
    // and entries past the tenth are dropped.
    for ( int i = 0; i < NUM_USER_SECURITY; i++ )
    {
      if ( i < Security.length )
        out.writeString( Security[i], 24 );
      else
        out.write( new byte[24] );
    }
    // These zero fillers keep the layout aligned with the 4-byte skips in readFrom.
    out.write( new byte[4] );  // extCalledNumber
    out.writeBoolean( AllowMultipleLogins );
    out.write( new byte[4] );  // extConnectSpeed
    out.writeString( RealName, 72 );
    out.writeString( PhoneNumber, SIZE_USER_PHONE );
    out.writeString( Company, 32 );
    out.writeString( Address1, SIZE_USER_ADDRESS );
    out.writeString( Address2, SIZE_USER_ADDRESS );
    out.writeString( City, 32 );
    out.writeString( State, SIZE_USER_STATE );
    out.writeString( Zip, SIZE_USER_ZIP );
    out.writeString( Country, 32 );
    out.writeInt( Sex );
    out.writeInt( Editor );
    out.writeInt( HelpLevel );
    out.writeInt( Protocol );
    out.writeInt( TerminalType );
    out.writeInt( FileDisplay );
    out.writeInt( MsgDisplay );
    out.writeInt( PacketType );
    out.writeInt( LinesPerPage );
    out.writeBoolean( HotKeys );
    out.writeBoolean( QuoteOnReply );
    out.writeBoolean( SortedListings );
    out.writeBoolean( PageAvailable );
    out.writeBoolean( EraseMorePrompt );
    out.write( new byte[4] );  // reserved_1
    out.writeString( Language, 12 );
    out.writeLong( LastCall );
    out.writeLong( LastNewFiles );
    out.writeLong( ExpireDate );
    out.writeLong( FirstCall );
    out.writeLong( BirthDate );
    out.writeInt( Conference );
    out.writeInt( MsgsWritten );
    out.writeInt( Uploads );
    out.writeInt( TotalUploadKbytes );
    out.writeInt( Downloads );
    out.writeInt( TotalDownloadKbytes );
    out.writeInt( DownloadCountToday );
    out.writeInt( DownloadKbytesToday );
    out.writeInt( TimesOn );
    out.writeInt( TimeLeftToday );
    out.writeInt( MinutesLogged );
    out.writeInt( SubscriptionBalance );
    out.writeInt( NetmailBalance );
    out.writeBoolean( AccountLockedOut );
    out.writeBoolean( PreserveMimeMessages );
    out.writeBoolean( ShowEmailHeaders );
    // The 36 trailing bytes match the final skip in readFrom.
    out.write( new byte[36] );  // net_count, unused
  }

  protected void readFrom( WcInputStream in ) throws IOException
  {
    super.readFrom( in );
    Status = in.readInt();
    // Each read builds a fresh TUserInfo.
    Info = new TUserInfo();
    Info.readFrom( in );
    From = in.readString( 32 );
    Password = in.readString( 32 );
    // After a read Security always has NUM_USER_SECURITY entries.
    Security = new String[NUM_USER_SECURITY];
    for ( int i = 0; i < NUM_USER_SECURITY; i++ )
    {
      Security[i] = in.readString( 24 );
    }
    // These skips must stay the same size as the zero fillers in writeTo, or every later field is
    // misread.
    in.skip( 4 );  // ignoring extCalledNumber
    AllowMultipleLogins = in.readBoolean();
    in.skip( 4 );  // ignoring extConnectSpeed
    RealName = in.readString( 72 );
    PhoneNumber = in.readString( SIZE_USER_PHONE );
    Company = in.readString( 32 );
    Address1 = in.readString( SIZE_USER_ADDRESS );
    Address2 = in.readString( SIZE_USER_ADDRESS );
    City = in.readString( 32 );
    State = in.readString( SIZE_USER_STATE );
    Zip = in.readString( SIZE_USER_ZIP );
    Country = in.readString( 32 );
    Sex = in.readInt();
    Editor = in.readInt();
    HelpLevel = in.readInt();
    Protocol = in.readInt();
    TerminalType = in.readInt();
    FileDisplay = in.readInt();
    MsgDisplay = in.readInt();
    PacketType = in.readInt();
    LinesPerPage = in.readInt();
    HotKeys = in.readBoolean();
    QuoteOnReply = in.readBoolean();
    SortedListings = in.readBoolean();
    PageAvailable = in.readBoolean();
    EraseMorePrompt = in.readBoolean();
    in.skip( 4 );  // reserved_1
    Language = in.readString( 12 );
    LastCall = in.readLong();
    LastNewFiles = in.readLong();
    ExpireDate = in.readLong();
    FirstCall = in.readLong();
    BirthDate = in.readLong();
    Conference = in.readInt();
    MsgsWritten = in.readInt();
    Uploads = in.readInt();
    TotalUploadKbytes = in.readInt();
    Downloads = in.readInt();
    TotalDownloadKbytes = in.readInt();
    DownloadCountToday = in.readInt();
    DownloadKbytesToday = in.readInt();
    TimesOn = in.readInt();
    TimeLeftToday = in.readInt();
    MinutesLogged = in.readInt();
    SubscriptionBalance = in.readInt();
    NetmailBalance = in.readInt();
    AccountLockedOut = in.readBoolean();
    PreserveMimeMessages = in.readBoolean();
    ShowEmailHeaders = in.readBoolean();
    in.skip( 36 );  // net_count, unused
  }
}
