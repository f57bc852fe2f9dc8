/*
 * Login request built from a Google token plus client details (IP address, phone model, Android
 * version) and an optional tag. The four-argument construct leaves tag null, and the five-argument
 * one calls it and then sets tag.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.data.msg.commands.ext.AdmLoginCommand;
import com.solrevia.data.validation.DataValidationException;

public class AdmLoginGoogleCommand extends AdmLoginCommand {
  
  public String googleToken;
  public String ipAddress;
  public String phoneModel;
  /**
   * Integer rather than int, so a missing version can stay null.
   */
  public Integer androidVersion;
  public String tag;
  
  public static AdmLoginGoogleCommand construct(String googleToken, String ipAddress, String phoneModel, Integer androidVersion) {
    AdmLoginGoogleCommand ret = new AdmLoginGoogleCommand();
    ret.googleToken = googleToken;
    ret.ipAddress = ipAddress;
    ret.phoneModel = phoneModel;
    ret.androidVersion = androidVersion;
    return ret;
  }
  
  public static AdmLoginGoogleCommand construct(String googleToken, String ipAddress, String phoneModel, Integer androidVersion, String tag) {
    AdmLoginGoogleCommand ret = construct(googleToken, ipAddress, phoneModel, androidVersion);
    ret.tag = tag;
    return ret;
  }
  
  /**
   * Only the token is required; IP address, phone model, version and tag are not checked.
   */
  @Override
  public void validate() throws DataValidationException {
    if (A.isEmpty(googleToken)) error("Отстутствует токен доступа");
  }
}
