/*
 * Deletes the join requests of the listed user ids within one class; only the class id is
 * validated.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

public class AdmUserJoinRequestsDeleteListCommand extends CommandAdmin {
  
  public ObjectId      classId;
  /**
   * Starts as an empty list for instances made without construct; construct replaces it with the
   * caller's list, and validate never reads it, so a null or empty list passes.
   */
  public List<String> requestsUserIds = new ArrayList<>();
  
  public static AdmUserJoinRequestsDeleteListCommand construct(ObjectId classId, List<String> requestsUserIds) {
    AdmUserJoinRequestsDeleteListCommand ret = new AdmUserJoinRequestsDeleteListCommand();
    ret.classId = classId;
    ret.requestsUserIds = requestsUserIds;
    return ret;
  }
  
  @Override
  public void validate() throws DataValidationException {
    if (classId == null) error("Не выбран класс");
  }
}
