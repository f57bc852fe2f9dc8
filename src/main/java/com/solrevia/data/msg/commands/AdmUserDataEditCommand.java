/*
 * Edits the user's profile: name, phone, extra info, a flag for always showing the start page, and
 * a message id with the time it was last shown.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.L;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

public class AdmUserDataEditCommand extends CommandAdmin {
  
  public String  name;
  public String  phone;
  public String  addInfo;
  public boolean alwaysShowStartPage;
  public String  messageId;
  public long    messageLastShownTime;
  
  public static AdmUserDataEditCommand construct(String name, String phone, String addInfo, boolean alwaysShowStartPage, String messageId, long messageLastShownTime) {
    AdmUserDataEditCommand ret = new AdmUserDataEditCommand();
    ret.name = name;
    ret.phone = phone;
    ret.addInfo = addInfo;
    ret.alwaysShowStartPage = alwaysShowStartPage;
    ret.messageId = messageId;
    ret.messageLastShownTime = messageLastShownTime;
    return ret;
  }
  
  /**
   * Each text field is replaced by its fixText result with its own length constant, and only name
   * then goes through validateNameStatic; phone and addInfo get no check beyond fixText. The name
   * check must stay after the name's fixText so it checks the stored value.
   */
  @Override
  public void validate() throws DataValidationException {
    name = fixText(name, L.MAX_LENGTH_PERSON_NAME);
    phone = fixText(phone, L.MAX_LENGTH_PHONE_NUMBER);
    addInfo = fixText(addInfo, L.MAX_LENGTH_TEXT);
    BaseValidation.validateNameStatic(name, "Не указано имя пользователя");
  }
}
