/*
 * Edits per-class user data for the class given by classId; the only data field is
 * welcomeMsgStatus.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.WelcomeMsgStatus;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class AdmUserClassDataEditCommand extends CommandAdmin {
  
  public ObjectId classId;
  
  
  //data
  public WelcomeMsgStatus welcomeMsgStatus;
  
  public static AdmUserClassDataEditCommand construct(ObjectId classId, WelcomeMsgStatus welcomeMsgStatus) {
    AdmUserClassDataEditCommand ret = new AdmUserClassDataEditCommand();
    ret.classId = classId;
    ret.welcomeMsgStatus = welcomeMsgStatus;
    return ret;
  }
  
  /**
   * Only classId is checked, so a null welcomeMsgStatus passes.
   */
  @Override
  public void validate() throws DataValidationException {
    if (classId == null) error("Не выбран класс");
    
  }
}
