/*
 * Request to delete the class given by its ObjectId; validation only requires that id to be
 * non-null, and no existence or permission check happens here.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class AdmSchoolClassDeleteCommand extends CommandAdmin {
  
  public ObjectId classId;
  
  public static AdmSchoolClassDeleteCommand construct(ObjectId classId) {
    AdmSchoolClassDeleteCommand ret = new AdmSchoolClassDeleteCommand();
    ret.classId = classId;
    return ret;
  }
  
  @Override
  public void validate() throws DataValidationException {
    if (classId == null) error("Не выбран класс");
  }
}
