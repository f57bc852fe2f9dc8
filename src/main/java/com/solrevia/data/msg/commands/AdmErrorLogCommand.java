/*
 * Carries a client error report: app version code and display name, error message and stack trace,
 * class and user ids, a fragment name with its creation time, and which menu option, context-menu
 * item and list item were chosen, each with a time. The static construct copies each of its
 * fifteen arguments into the matching field, and validate checks nothing, so a report with null or
 * empty values is accepted.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class AdmErrorLogCommand extends CommandAdmin {
  
  public int    versionCode; //код версии
  public String versionName; //версия, для отображения
  
  public String message;
  public String stackTrace;
  
  public ObjectId classId; //текущий класс
  public String   userId;
  
  public String fragmentName;
  /**
   * These zero and null initial values only matter for instances not built through construct,
   * because construct overwrites every field.
   */
  public long   fragmentCreatedTime = 0;
  
  public int  menuOptionIdSelected            = 0;
  public long menuOptionIdSelectedTime        = 0;
  public String contextMenuItemIdSelected     = null;
  public int  contextMenuOptionIdSelected     = 0;
  public long contextMenuOptionIdSelectedTime = 0;
  public String listViewItemIdClicked;
  public long   listViewItemIdClickedTime     = 0;
  
  /**
   * Arguments are positional and many neighbours share a type (int, long, String), so swapping two
   * of them still compiles; call sites must keep this exact order.
   */
  public static AdmErrorLogCommand construct(int versionCode, String versionName, String message, String stackTrace,
      ObjectId classId, String userId, String fragmentName, long fragmentCreatedTime, int menuOptionIdSelected, long menuOptionIdSelectedTime,
      String contextMenuItemIdSelected, int contextMenuOptionIdSelected, long contextMenuOptionIdSelectedTime, String listViewItemIdClicked, long listViewItemIdClickedTime) {
    
    AdmErrorLogCommand ret = new AdmErrorLogCommand();
    
    ret.versionCode = versionCode;
    ret.versionName = versionName;
    
    ret.message = message;
    ret.stackTrace = stackTrace;
    
    ret.classId = classId;
    ret.userId = userId;
    
    ret.fragmentName = fragmentName;
    ret.fragmentCreatedTime = fragmentCreatedTime;
    
    ret.menuOptionIdSelected = menuOptionIdSelected;
    ret.menuOptionIdSelectedTime = menuOptionIdSelectedTime;
    ret.contextMenuItemIdSelected = contextMenuItemIdSelected;
    ret.contextMenuOptionIdSelected = contextMenuOptionIdSelected;
    ret.contextMenuOptionIdSelectedTime = contextMenuOptionIdSelectedTime;
    ret.listViewItemIdClicked = listViewItemIdClicked;
    ret.listViewItemIdClickedTime = listViewItemIdClickedTime;
    
    return ret;
  }
  
  /**
   * Left empty, so an error report is never refused by validation, even with no message or stack
   * trace.
   */
  @Override
  public void validate() throws DataValidationException {
  }
}
