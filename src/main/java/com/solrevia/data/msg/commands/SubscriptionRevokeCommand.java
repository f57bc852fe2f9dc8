/*
 * Carries a request to revoke a subscription of a class by purchase token and subscription id.
 * Validation runs the two-argument base check, requires both values, then asks the subscription
 * permissions whether this revoke is allowed.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class SubscriptionRevokeCommand extends CommandClass {
	
	public String purchaseToken;
	public String subscriptionId;
	
	public static SubscriptionRevokeCommand construct (ObjectId classId, String purchaseToken, String subscriptionId) {
		var ret = new SubscriptionRevokeCommand();
		ret.classId = classId;
		ret.purchaseToken = purchaseToken;
		ret.subscriptionId = subscriptionId;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		
		// Both ids are checked for emptiness with A.isEmpty before they reach canRevoke.
		if (A.isEmpty(purchaseToken))
			error("Не указан идентификатор покупки");
		if (A.isEmpty(subscriptionId))
			error("Не указан идентификатор подписки");

		var perm = Perm.constructServer(schoolClass, userId);
		perm.subscription.canRevoke(purchaseToken, subscriptionId);
	}
	
}
