/*
 * Edits a join request for a class: its notes text and a flag for whether the welcome message was
 * shown.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.L;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class AdmUserJoinRequestEditCommand extends CommandAdmin {
  
  public ObjectId classId;
  public String   notes;
  public boolean  welcomeMsgIsShown;
  
  public static AdmUserJoinRequestEditCommand construct(ObjectId classId, String notes, boolean welcomeMsgIsShown) {
    AdmUserJoinRequestEditCommand ret = new AdmUserJoinRequestEditCommand();
    ret.classId = classId;
    ret.notes = notes;
    ret.welcomeMsgIsShown = welcomeMsgIsShown;
    return ret;
  }
  
  /**
   * notes is rewritten through fixText with L.MAX_LENGTH_JOIN_REQUEST_TEXT before classId is
   * checked, so the field is changed even when the class check then fails.
   */
  @Override
  public void validate() throws DataValidationException {
    notes = fixText(notes, L.MAX_LENGTH_JOIN_REQUEST_TEXT);
    if (classId == null) error("Не выбран класс");
  }
}
