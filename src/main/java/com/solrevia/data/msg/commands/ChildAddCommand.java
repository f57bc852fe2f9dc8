/*
 * Adds a named child to a class. Unlike the admin commands, validation receives the SchoolClass
 * and acting user id and checks against a Perm built from them.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.L;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class ChildAddCommand extends CommandClass {
  
  public String name;
  
  public static ChildAddCommand construct(ObjectId classId, String name) {
    ChildAddCommand ret = new ChildAddCommand();
    ret.classId = classId;
    ret.name = name;
    return ret;
  }
  
  /**
   * Order matters: base CommandClass checks run first, then the name is replaced by its fixText
   * result before perm.validateName sees it, and perm.child.canAdd runs last.
   */
  @Override
  public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
    super.validate(schoolClass, userId);
    
    name = fixText(name, L.MAX_LENGTH_PERSON_NAME);
  
    Perm perm = Perm.constructServer(schoolClass, userId);
    perm.validateName(name, "Не указано имя ребенка");
    // Checks that one more child may be added; a rename (ChildEditCommand) adds none.
    perm.child.canAdd(this instanceof ChildEditCommand ? 0 : 1);
  }
}
