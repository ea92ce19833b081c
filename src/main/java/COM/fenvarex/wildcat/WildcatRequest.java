package COM.fenvarex.wildcat;

/**
 * Request type codes, numbered without gaps from wrNone at 0 to wrGetObjectInfo at 67.
 */
public class WildcatRequest
{
   /// <summary>
    /// No request type specified. These should not be used.
    /// </summary>
    public static final int wrNone	                     = 0;
   
	/// <summary>
    /// User login.
    /// </summary>
    public static final int wrLoginUser                  = 1;

	/// <summary>
    /// Get the total number of conferences.
    /// </summary>
    public static final int wrGetConferenceCount         = 2;

	/// <summary>
    /// Get the number of accessible conferences.
    /// </summary>
    public static final int wrGetEffectiveConferenceCount= 3;

	/// <summary>
    /// Request conference descriptions.
    /// </summary>
    public static final int wrGetConfDescs               = 4;

	/// <summary>
    /// Get the total number of conference groups.
    /// </summary>
    public static final int wrGetConferenceGroupCount    = 5;

	/// <summary>
    /// Get the number of accessible conference groups.
    /// </summary>
    public static final int wrGetEffectiveConferenceGroupCount= 6;

	/// <summary>
    /// Request conference group names.
    /// </summary>
    public static final int wrGetConferenceGroups        = 7;

	/// <summary>
    /// Request conference group areas.
    /// </summary>
    public static final int wrGetConferenceGroupAreas    = 8;

	/// <summary>
    /// Post a message.
    /// </summary>
    public static final int wrAddMessage                 = 9;

	/// <summary>
    /// Get the total number of file groups.
    /// </summary>
    public static final int wrGetFileGroupCount          = 10;

	/// <summary>
    /// Get the number of accessible file groups.
    /// </summary>
    public static final int wrGetEffectiveFileGroupCount = 11;

	/// <summary>
    /// Get file group names.
    /// </summary>
    public static final int wrGetFileGroups              = 12;

	/// <summary>
    /// Get file group areas.
    /// </summary>
    public static final int wrGetFileGroupAreas          = 13;

	/// <summary>
    /// Get the total number of file areas.
    /// </summary>
    public static final int wrGetFileAreaCount           = 14;

	/// <summary>
    /// Get the number of accessible file areas.
    /// </summary>
    public static final int wrGetEffectiveFileAreaCount  = 15;

	/// <summary>
    /// Get file area descriptions.
    /// </summary>
    public static final int wrGetFileAreas               = 16;

	/// <summary>
    /// List file names and sizes.
    /// </summary>
    public static final int wrListFilesByName            = 17;

	/// <summary>
    /// Get file names, sizes, and dates.
    /// </summary>
    public static final int wrListFilesByDate            = 18;

	/// <summary>
    /// Search file area.
    /// </summary>
    public static final int wrListFilesBySearch          = 19;

	/// <summary>
    /// Get file description.
    /// </summary>
    public static final int wrGetFileDescription         = 20;

	/// <summary>
    /// Get current user information.
    /// </summary>
    public static final int wrGetCurrentUser             = 21;

	/// <summary>
    /// Update current user information.
    /// </summary>
    public static final int wrUpdateCurrentUser          = 22;

	/// <summary>
    /// Get information about any user.
    /// </summary>
    public static final int wrGetUserInfo                = 23;

	/// <summary>
    /// Get list of users online.
    /// </summary>
    public static final int wrGetWhosOnline              = 24;

	/// <summary>
    /// Initiate a download.
    /// </summary>
    public static final int wrDownloadFile               = 25;

	/// <summary>
    /// Initiate an upload.
    /// </summary>
    public static final int wrUploadFile                 = 26;

	/// <summary>
    /// Upload a message attachment.
    /// </summary>
    public static final int wrUploadAttachment           = 27;

	/// <summary>
    /// Retrieve general system information.
    /// </summary>
    public static final int wrGetSystemInfo              = 28;

	/// <summary>
    /// Get object flags.
    /// </summary>
    public static final int wrGetObjectFlags             = 29;

	/// <summary>
    /// Resolve a file name to a virtual path.
    /// </summary>
    public static final int wrResolveFileName            = 30;

	/// <summary>
    /// Retrieve master list of users.
    /// </summary>
    public static final int wrGetUserList                = 31;

	/// <summary>
    /// Delete a file.
    /// </summary>
    public static final int wrDeleteFile		 = 32;

	/// <summary>
    /// View an archive.
    /// </summary>
    public static final int wrViewArchive        	 = 33;

	/// <summary>
    /// Get node info given node name.
    /// </summary>
    public static final int wrGetNodeInfoByName        	 = 34;

	/// <summary>
    /// Set lastRead pointer.
    /// </summary>
    public static final int wrSetLastRead                = 35;

	/// <summary>
    /// Delete a message.
    /// </summary>
    public static final int wrDeleteMessage              = 36;

	/// <summary>
    /// Set conference flags.
    /// </summary>
    public static final int wrSetConferenceFlags         = 37;

	/// <summary>
    /// Get version of package.
    /// </summary>
    public static final int wrGetPackageVersion          = 38;

	/// <summary>
    /// Search user names.
    /// </summary>
    public static final int wrSearchUserNames            = 39;

	/// <summary>
    /// List messages in area by number
    /// </summary>
    public static final int wrListMessagesByAreaNumber   = 40;

	/// <summary>
    /// List messages in area by MsgID.
    /// </summary>
    public static final int wrListMessagesByAreaMsgId    = 41;

	/// <summary>
    /// List messages in area by date.
    /// </summary>
    public static final int wrListMessagesByAreaDate     = 42;

	/// <summary>
    /// List messages in area by search.
    /// </summary>
    public static final int wrListMessagesBySearch       = 43;

	/// <summary>
    /// List messages in area by unread
    /// </summary>
    public static final int wrListMessagesByUnread       = 44;

	/// <summary>
    /// Set multiple conference flags.
    /// </summary>
    public static final int wrSetMultipleConferenceFlags = 45;

	/// <summary>
    /// Update information on a file.
    /// </summary>
    public static final int wrUpdateFileInfo             = 46;

	/// <summary>
    /// Get object flags by path or name
    /// </summary>
    public static final int wrGetObjectFlagsByName       = 47;

	/// <summary>
    /// Request list of offline files.
    /// </summary>
    public static final int wrRequestOfflineFiles        = 48;

	/// <summary>
    /// Get the current user's security profile.
    /// </summary>
    public static final int wrGetSecurityProfile         = 49;

	/// <summary>
    /// Determine the number of times a file has been
    /// downloaded.
    /// </summary>
    public static final int wrGetDownloadStats           = 50;

	/// <summary>
    /// Set or clear a single message as read.
    /// </summary>
    public static final int wrMarkMessageRead            = 51;

    /// <summary>
    /// Get information about volatile conferences.
    /// </summary>
    public static final int wrGetVolatileConfInfo        = 52;

    /// <summary>
    /// List conferences by number
    /// </summary>
    public static final int wrListConferencesByNumber    = 53;

    /// <summary>
    /// List conferences by name
    /// </summary>
    public static final int wrListConferencesByName      = 54;

    /// <summary>
    /// List messages in area by MsgID (backwards)
    /// </summary>
    public static final int wrListMessagesBackwardsByMsgId = 55;

    /// <summary>
    /// List messages in area by number (backwards)
    /// </summary>
    public static final int wrListMessagesBackwardsByNumber= 56;

    /// <summary>
    /// Keep the connection alive.
    /// </summary>
    public static final int wrKeepAlive                  = 57;

    /// <summary>
    /// Get extended information about volatile confs
    /// </summary>
    public static final int wrGetVolatileConfInfoEx      = 58;

    /// <summary>
    /// Get the amount of time left for this session.
    /// </summary>
    public static final int wrGetTimeLeftOnline          = 59;

    /// <summary>
    /// Writes an entry to the activity log.
    /// </summary>
    public static final int wrWriteActivityLogEntry      = 60;

    /// <summary>
    /// Initiate an upload given an absolute path
    /// </summary>
    public static final int wrUploadFileEx               = 61;

    /// <summary>
    /// Get service by its name.
    /// </summary>
    public static final int wrGetServiceByName           = 62;

    /// <summary>
    /// Get the contextHandle of the server.
    /// </summary>
    public static final int wrGetServerContextHandle     = 63;
    
	/// <summary>
    /// Copy before downloading.
    /// </summary>
    public static final int wrCopyBeforeDownload		= 64;

    /// <summary>
    /// Request the server to send a challenge string.
    /// </summary>
    public static final int wrGetServerChallengeString	= 65;

    /// <summary>
    /// Request the server to send a list of predefined chat channels.
    /// </summary>
    public static final int wrGetPredefinedChatChannels	= 66;

    /// <summary>
    /// Request the server to return object info.
    /// </summary>
    public static final int wrGetObjectInfo				= 67;

    /// <summary>
    /// MAX
    /// </summary>
    public static final int wrMAX                        = 68;


}
