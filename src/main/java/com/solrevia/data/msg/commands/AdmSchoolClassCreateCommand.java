/*
 * Request to create a school class by name, with an optional tag set only by the two-argument
 * construct, which builds on the one-argument one.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.L;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

public class AdmSchoolClassCreateCommand extends CommandAdmin {
  
  public String className;
  public String tag;
  
  public static AdmSchoolClassCreateCommand construct(String className) {
    AdmSchoolClassCreateCommand ret = new AdmSchoolClassCreateCommand();
    ret.className = className;
    return ret;
  }
  
  public static AdmSchoolClassCreateCommand construct(String className, String tag) {
    AdmSchoolClassCreateCommand ret = construct(className);
    ret.tag = tag;
    return ret;
  }
  
  /**
   * fixText runs first and its result replaces className, so validateNameStatic checks the
   * adjusted text; validate therefore changes the command as well as checking it.
   */
  @Override
  public void validate() throws DataValidationException {
    className = fixText(className, L.MAX_LENGTH_CLASS_NAME);
    BaseValidation.validateNameStatic(className, "Не указано название класса");
  }
}
