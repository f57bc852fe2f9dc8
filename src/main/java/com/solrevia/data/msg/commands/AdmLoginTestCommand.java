/*
 * Test login that names the user directly by id and display name, with an optional tag; construct
 * never sets ipAddress, so it stays null.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.data.msg.commands.ext.AdmLoginCommand;
import com.solrevia.data.validation.DataValidationException;

public class AdmLoginTestCommand extends AdmLoginCommand {
  
  public String userId;
  public String name;
  public String tag;
  public String ipAddress;
  
  public static AdmLoginTestCommand construct(String userId, String name, String tag) {
    AdmLoginTestCommand ret = new AdmLoginTestCommand();
    ret.userId = userId;
    ret.name = name;
    ret.tag = tag;
    return ret;
  }
  
  /**
   * userId and name are both checked with A.isEmpty, and either failing produces the same generic
   * processing-error message.
   */
  @Override
  public void validate() throws DataValidationException {
    if (A.isEmpty(userId) || A.isEmpty(name)) error("Произошла ошибка при обработке команды.");
  }
}
