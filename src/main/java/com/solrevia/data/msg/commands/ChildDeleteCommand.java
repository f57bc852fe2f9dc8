/*
 * Removes the child given by childId from the class given by the inherited classId.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class ChildDeleteCommand extends CommandClass {
  
  public String childId;
  
  public static ChildDeleteCommand construct(ObjectId classId, String childId) {
    ChildDeleteCommand ret = new ChildDeleteCommand();
    ret.classId = classId;
    ret.childId = childId;
    return ret;
  }
  
  /**
   * After the base checks, the Perm built for this class and user validates childId itself before
   * perm.child.canDelete is asked, so a bad id is reported before the delete permission is
   * considered.
   */
  @Override
  public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
    super.validate(schoolClass, userId);
    
    Perm perm = Perm.constructServer(schoolClass, userId);
    perm.validateChildId(childId);
    perm.child.canDelete(childId);
  }
}
