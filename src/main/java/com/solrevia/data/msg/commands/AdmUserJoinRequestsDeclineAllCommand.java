/*
 * Acts on all join requests of one class at once, so the class id is the only input and it must be
 * non-null.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class AdmUserJoinRequestsDeclineAllCommand extends CommandAdmin {
  
  public ObjectId classId;
  
  public static AdmUserJoinRequestsDeclineAllCommand construct(ObjectId classId) {
    AdmUserJoinRequestsDeclineAllCommand ret = new AdmUserJoinRequestsDeclineAllCommand();
    ret.classId = classId;
    return ret;
  }
  
  @Override
  public void validate() throws DataValidationException {
    if (classId == null) error("Не выбран класс");
  }
}
