/*
 * Wraps one UserRateApp value; validate is empty, so even a null rateApp passes.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.UserRateApp;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

public class AdmUserRateAppCommand extends CommandAdmin {
  
  public UserRateApp rateApp;
  
  public static AdmUserRateAppCommand construct(UserRateApp rateApp) {
    AdmUserRateAppCommand ret = new AdmUserRateAppCommand();
    ret.rateApp = rateApp;
    return ret;
  }
  
  @Override
  public void validate() throws DataValidationException {
  
  }
}
