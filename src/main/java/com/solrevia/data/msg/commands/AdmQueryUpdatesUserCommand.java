/*
 * Asks for user updates from a user transaction id, optionally listing classes as MyClass pairs of
 * a class id and that class's own transaction id. construct stores the caller's list reference in
 * myClasses as given.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import java.util.List;

import org.bson.types.ObjectId;

public class AdmQueryUpdatesUserCommand extends CommandAdmin {
  public long userModifiedTransactionId;
  
  public List<MyClass> myClasses;
  public static class MyClass {
    public ObjectId classId;
    public long     modifiedTransactionId;
    
    public static MyClass construct(ObjectId classId, long modifiedTransactionId) {
      MyClass ret = new MyClass();
      ret.classId = classId;
      ret.modifiedTransactionId = modifiedTransactionId;
      return ret;
    }
  }
  
  public static AdmQueryUpdatesUserCommand construct(long userModifiedTransactionId, List<MyClass> myClasses) {
    AdmQueryUpdatesUserCommand ret = new AdmQueryUpdatesUserCommand();
    ret.userModifiedTransactionId = userModifiedTransactionId;
    ret.myClasses = myClasses;
    return ret;
  }
  
  /**
   * A null list passes; otherwise every entry needs a classId, e.g. with three entries where the
   * second has none, error is called for that entry with "no class selected".
   */
  @Override
  public void validate() throws DataValidationException {
    if (myClasses != null) {
      for (MyClass myClass : myClasses) {
        if (myClass.classId == null) error("Не выбран класс");
      }
    }
    
  }
}
