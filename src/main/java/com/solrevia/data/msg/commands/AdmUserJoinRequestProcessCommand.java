/*
 * Sets a new JoinRequestStatus on one user's join request to a class; class id, user id and status
 * are all required.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class AdmUserJoinRequestProcessCommand extends CommandAdmin {
  public ObjectId classId;
  public String   userId;
  
  public JoinRequestStatus requestStatus;
  
  public static AdmUserJoinRequestProcessCommand construct(ObjectId classId, String userId, JoinRequestStatus requestStatus) {
    AdmUserJoinRequestProcessCommand ret = new AdmUserJoinRequestProcessCommand();
    ret.classId = classId;
    ret.userId = userId;
    ret.requestStatus = requestStatus;
    return ret;
  }
  
  @Override
  public void validate() throws DataValidationException {
    if (classId == null) error("Не выбран класс");
    if (A.isEmpty(userId)) error("Не указан код пользователя");
    // Created is refused together with null, so this command can only move a request to some other
    // status; every other JoinRequestStatus value passes.
    if (requestStatus == null || requestStatus == JoinRequestStatus.Created) error("Недопустимый статус заявки в класс");
  }
}
