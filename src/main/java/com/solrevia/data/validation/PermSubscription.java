/*
 * Decides whether the cancel and revoke actions for one purchase are shown to the current user,
 * and sets only MenuState.visible. Cancel is checked against the class's subscription map, and
 * revoke against the subscription that the class's purchase state reports as revocable for this
 * user.
 */
package com.solrevia.data.validation;

import com.solrevia.A;
import com.solrevia.data.SubscriptionData;
import com.solrevia.data.SubscriptionState;
import com.solrevia.data.msg.Txt;

public class PermSubscription {
    private final Perm perm;

    PermSubscription(Perm perm) {
        this.perm = perm;
    }

    /**
     * Only the payer cancels a subscription of this class, and only one still running.
     */
    public MenuState canCancel(String purchaseToken, String subscriptionId) throws DataValidationException {
        MenuState ret = new MenuState();
        SubscriptionData sub = perm.schoolClass.subsMap.get(purchaseToken);
        // The state is evaluated at the purchase state's timestamp, not at the current time, and
        // stays null when the token is unknown.
        SubscriptionState state = sub == null ? null : sub.getSubscriptionState(perm.schoolClass.purchaseState.timestamp);
        // An unknown token and an id that does not match get the same message, and the && chain
        // keeps the later checks from dereferencing a null sub. Only the four running states
        // listed allow cancelling.
        ret.visible = perm.checkOK(sub != null && A.equal(sub.subscriptionId, subscriptionId), Txt.SUB_CANT_BE_CANCELLED)
                && perm.checkOK(A.equal(sub.userId, perm.userId), Txt.SUB_CANT_BE_CANCELLED_BY_ANOTHER_USER)
                && perm.checkOK(state == SubscriptionState.Active || state == SubscriptionState.InGracePeriod
                        || state == SubscriptionState.OnHold || state == SubscriptionState.Paused, Txt.SUB_NOT_ACTIVE_CANT_CANCEL);
        return ret;
    }

    /**
     * Only the subscription that PurchaseState allows this user to revoke.
     */
    public MenuState canRevoke(String purchaseToken, String subscriptionId) throws DataValidationException {
        MenuState ret = new MenuState();
        SubscriptionData sub = perm.schoolClass.purchaseState.getSubCanBeRevoked(perm.userId);
        // The user must name exactly the purchase token and subscription id that the purchase
        // state offers for revoking, or the action stays hidden.
        ret.visible = perm.checkOK(sub != null && A.equal(sub.purchaseToken, purchaseToken)
                && A.equal(sub.subscriptionId, subscriptionId), Txt.SUB_CANT_BE_REVOKED);
        return ret;
    }
}
