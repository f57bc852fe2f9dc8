/*
 * Asks for updates to one class, sending the class id together with two transaction ids: one for
 * user changes and one for class changes.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class AdmQueryUpdatesClassCommand extends CommandAdmin {
  public ObjectId classId;
  public long     userModifiedTransactionId;
  public long     classModifiedTransactionId;
  
  
  public static AdmQueryUpdatesClassCommand construct(ObjectId classId, long userModifiedTransactionId, long classModifiedTransactionId) {
    AdmQueryUpdatesClassCommand ret = new AdmQueryUpdatesClassCommand();
    ret.classId = classId;
    ret.userModifiedTransactionId = userModifiedTransactionId;
    ret.classModifiedTransactionId = classModifiedTransactionId;
    return ret;
  }
  
  /**
   * Only classId is required; both transaction ids are plain longs, so zero or negative values
   * pass unchecked.
   */
  @Override
  public void validate() throws DataValidationException {
    if (classId == null) error("Не выбран класс");
  }
}
