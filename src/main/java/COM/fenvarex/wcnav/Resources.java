/*
 * Collects constant strings for chat smiley codes, their tooltips, image and sound file names and
 * the two folder prefixes. It also has two lookups that join a folder and a file name and resolve
 * the result as a classpath resource relative to this class's package. Callers pass IMAGESPATH or
 * SOUNDSPATH with one of the file-name constants. Both lookups print a message to standard error
 * and return null when the resource is absent, so every caller has to cope with null.
 */
package COM.fenvarex.wcnav;

import java.net.URL;

import javax.swing.ImageIcon;

public class Resources {
  
  //****Smiley input keys
  public static final String HAPPYINPUT = ":-)"; 
  public static final String HAPPYINPUT2 = ":)"; 
  
  public static final String LOLINPUT = ":-D";
  public static final String LOLINPUT2 = ":D";

  public static final String SURPRISEDINPUT = ":-O";
  public static final String SURPRISEDINPUT2 = ":O";

  public static final String CONFUSEDINPUT = ":-S";
  public static final String CONFUSEDINPUT2 = ":S";
 
  public static final String ANGRYINPUT = ">:-(";       
  public static final String ANGRYINPUT2 = ":@";       

  public static final String WINKINPUT = ";-)";         
  public static final String WINKINPUT2 = ";)";         

  public static final String COOLINPUT = "8-)";        
  public static final String COOLINPUT2 = "B-)";       

  /**
   * CRY and MEAN have only one typed form each.
   */
  public static final String CRYINPUT = ":'(";           

  public static final String SADINPUT = ":-(";           
  public static final String SADINPUT2 = ":(";           

  public static final String MEANINPUT = ">:-D";          
  
  public static final String CHAT = "Chat";
  
  //****Smiley ToolTips
  public static final String HAPPYTOOLTIP = "Happy :-)";
  public static final String LOLTOOLTIP = "Laughing out loud :-D";
  public static final String SURPRISEDTOOLTIP = "Surprised :-O";
  public static final String CONFUSEDTOOLTIP = "Confused :-S";
  public static final String ANGRYTOOLTIP = "Angry >:-(";
  public static final String WINKTOOLTIP = "Wink ;-)";
  public static final String COOLTOOLTIP = "Cool 8-)";
  public static final String CRYTOOLTIP = "Cry :'(";
  public static final String SADTOOLTIP = "Sad :-(";
  public static final String MEANTOOLTIP = "Mean >:-D";
  
  //****Icon Images
  public static final String HAPPYIMAGE = "Smile.gif";
  public static final String SHAPPYIMAGE = "SmileS.gif";
  public static final String LOLIMAGE = "Teeth.gif";
  public static final String SLOLIMAGE = "TeethS.gif";
  public static final String SURPRISEDIMAGE = "Surprised.gif";
  public static final String SSURPRISEDIMAGE = "SurprisedS.gif";
  public static final String CONFUSEDIMAGE = "Confused.gif";
  public static final String SCONFUSEDIMAGE = "ConfusedS.gif";
  public static final String ANGRYIMAGE = "Angry.gif";
  public static final String SANGRYIMAGE = "AngryS.gif";
  public static final String WINKIMAGE = "Wink.gif";
  public static final String SWINKIMAGE = "WinkS.gif";
  public static final String COOLIMAGE = "Cool.gif";
  public static final String SCOOLIMAGE = "CoolS.gif";
  public static final String CRYIMAGE = "Cry.gif";
  public static final String SCRYIMAGE = "CryS.gif";
  public static final String SADIMAGE = "Sad.gif";
  public static final String SSADIMAGE = "SadS.gif";
  public static final String MEANIMAGE = "Mean.gif";
  public static final String SMEANIMAGE = "MeanS.gif";
  public static final String ABOUTIMAGE = "About.gif";
  
  public static final String MAINCHANNELIMAGE = "MainChannel.gif";
  public static final String CHANGECHANNELIMAGE = "ChangeChannel.gif";
  public static final String INSTANTMESSAGEIMAGE = "InstantMessage.gif";
  public static final String CHANGETOPICIMAGE = "ChangeTopic.gif";
  public static final String INVITEUSERTOCHATIMAGE = "InviteUserToChat.gif";
  public static final String CUTIMAGE = "Cut.gif";
  public static final String COPYIMAGE = "Copy.gif";
  public static final String PASTEIMAGE = "Paste.gif";
  public static final String WCIMAGE = "Wc3.gif";
  
  //****Sound files 
  public static final String GOODSEESOUND = "goodsee.au";
  public static final String INSTANTSOUND = "instant.au";
  public static final String HELLOSOUND = "hellooow.au";
  public static final String SEEYASOUND = "see-ya.au";
  
  //****Path for the images and sound folders
  public static final String IMAGESPATH = "images/";
  public static final String SOUNDSPATH = "sounds/";
  
  //it obtains the sound as URL and returns it, otherwise prints error and returns null
  public static URL getSoundURL(String path, final String FILENAME) {
	  
     // For example, "sounds/" + "instant.au" resolves to COM/fenvarex/wcnav/sounds/instant.au on
     // the classpath.
     URL url = Resources.class.getResource(path + FILENAME);
	  
	  // The caller receives null and must check it before passing the URL on.
	  if (url != null) {
       return url;
     }
	  else {
       System.err.println("Couldn't find sound file in system: "+path);
       return null;
	  }
	  
  } //-- End getSoundURL
  
  //it obtains the image icon and returns it, otherwise prints error and returns null
  public static ImageIcon createImageIcon(String path, final String FILENAME) {
	   
     // For example, IMAGESPATH + ABOUTIMAGE resolves to COM/fenvarex/wcnav/images/About.gif.
     URL imgUrl = Resources.class.getResource(path + FILENAME);
	   
	   if (imgUrl != null) { 
          // Passes the URL straight to ImageIcon, so a missing file yields null instead of an
          // empty icon.
          return new ImageIcon(imgUrl);
      }
	   else { 
          System.err.println("Couldn't find image in system: "+path);
          return null; 
       }
  } //-- End createImageIcon
  
 

} //-- End Resources
