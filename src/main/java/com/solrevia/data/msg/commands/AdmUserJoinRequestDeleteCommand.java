/*
 * Deletes one join request, identified by a class id and a user id; both are required, with the
 * class checked before the user.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class AdmUserJoinRequestDeleteCommand extends CommandAdmin {
  
  public ObjectId classId;
  public String   userId;
  
  public static AdmUserJoinRequestDeleteCommand construct(ObjectId classId, String userId) {
    AdmUserJoinRequestDeleteCommand ret = new AdmUserJoinRequestDeleteCommand();
    ret.classId = classId;
    ret.userId = userId;
    return ret;
  }
  
  @Override
  public void validate() throws DataValidationException {
    if (classId == null) error("Не выбран класс");
    if (A.isEmpty(userId)) error("Не указан код пользователя");
  }
}
