/*
 * Joins a class through an invitation link key; validate needs both a class id and a non-empty
 * key, checked in that order, so a command missing both reports the class first.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class AdmUserJoinClassCommand extends CommandAdmin {
  public ObjectId classId;
  public String   welcomeLinkKey;
  
  public static AdmUserJoinClassCommand construct(ObjectId classId, String welcomeLinkKey) {
    AdmUserJoinClassCommand ret = new AdmUserJoinClassCommand();
    ret.classId = classId;
    ret.welcomeLinkKey = welcomeLinkKey;
    return ret;
  }
  
  @Override
  public void validate() throws DataValidationException {
    if (classId == null) error("Не выбран класс");
    if (A.isEmpty(welcomeLinkKey)) error("Нет ссылки-приглашения");
  }
}
