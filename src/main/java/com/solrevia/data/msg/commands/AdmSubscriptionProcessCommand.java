/*
 * Carries a purchase token and subscription id along with class and user ids, which here are
 * Strings rather than the ObjectId used by other class commands.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

public class AdmSubscriptionProcessCommand extends CommandAdmin {
  
  public String purchaseToken;
  public String subscriptionId;
  public String classId;
  public String userId;
  
  public static AdmSubscriptionProcessCommand construct(String purchaseToken, String subscriptionId, String classId, String userId) {
    AdmSubscriptionProcessCommand ret = new AdmSubscriptionProcessCommand();
    ret.purchaseToken = purchaseToken;
    ret.subscriptionId = subscriptionId;
    ret.classId = classId;
    ret.userId = userId;
    return ret;
  }
  
  /**
   * Only the purchase and subscription ids are required, each with its own message; classId and
   * userId may be null or empty.
   */
  @Override
  public void validate() throws DataValidationException {
    if (A.isEmpty(purchaseToken)) error("Не указан идентификатор покупки");
    if (A.isEmpty(subscriptionId)) error("Не указан идентификатор подписки");
  }
}
