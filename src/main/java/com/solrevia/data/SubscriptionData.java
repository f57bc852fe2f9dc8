/*
 * Turns the store's numeric payment code into `SubsEnumPaymentState`. From the expiry, auto-resume
 * and cancel fields it works out a `SubscriptionState` at a time the caller passes in. `isPaid`
 * and `getSubDefaultSpanMillis` build on these fields. Because the state check takes its timestamp
 * as an argument, the same fields always give the same state for the same moment.
 */
package com.solrevia.data;

import com.solrevia.L;

import org.bson.codecs.pojo.annotations.BsonId;

/**
 * One store subscription of a class, keyed by its purchase token. paymentState and cancelReason
 * hold the store's codes; a missing paymentState means unknown, so the subscription counts as
 * unpaid.
 */
public class SubscriptionData extends BaseData {
    /**
     * The purchase token is the document id, so one stored record exists per token.
     */
    @BsonId
    public String purchaseToken;
    public String linkedPurchaseToken;
    public String subscriptionId;
    public String userId;

    public long startTimeMillis;
    public long expiryTimeMillis;
    public long lastExpiryTimeMillis;
    public long autoResumeTimeMillis;

    public Integer paymentState;  // 0 ожидает оплаты, 1 оплачена, 2 пробный период, 3 ожидает смены тарифа
    public Integer cancelReason;  // null - не отменена
    public int acknowledgementState;
    public boolean isProcessing;

    public SubsEnumPaymentState getSubsEnumPaymentState() {
        if (paymentState == null) return SubsEnumPaymentState.Unknown;
        // `paymentState` is unboxed only after the null case has returned; codes outside 0 to 3
        // give Unknown.
        switch (paymentState) {
            case 0: return SubsEnumPaymentState.Pending;
            case 1: return SubsEnumPaymentState.Paid;
            case 2: return SubsEnumPaymentState.FreeTrial;
            case 3: return SubsEnumPaymentState.PendingDeferredUpgradeOrDowngrade;
            default: return SubsEnumPaymentState.Unknown;
        }
    }

    public boolean isPaid() {
        // Free trial and the pending states count as not paid.
        return getSubsEnumPaymentState() == SubsEnumPaymentState.Paid;
    }

    /**
     * Span of one paid period, taken from the product id; 0 for an unknown product.
     */
    public long getSubDefaultSpanMillis() {
        if (subscriptionId == null) return 0;
        // Matched by prefix, and monthly is tested first, so an id that starts with both prefixes
        // gets the monthly span.
        if (subscriptionId.startsWith(L.SUBS_MONTHLY)) return L.MONTH_SPAN_MILLIS;
        if (subscriptionId.startsWith(L.SUBS_YEARLY)) return L.YEAR_SPAN_MILLIS;
        return 0;
    }

    /**
     * Before expiry: Cancelled once cancelled, InGracePeriod while payment is pending or unknown,
     * else Active. After expiry: Paused until the auto-resume time, OnHold for 30 days unless
     * cancelled, then Expired.
     */
    public SubscriptionState getSubscriptionState(long timestamp) {
        // The comparison is strict, so at exactly the expiry time the subscription counts as
        // expired.
        if (expiryTimeMillis > timestamp) {
            if (cancelReason != null) return SubscriptionState.Cancelled;
            SubsEnumPaymentState state = getSubsEnumPaymentState();
            return state == SubsEnumPaymentState.Pending || state == SubsEnumPaymentState.Unknown
                    ? SubscriptionState.InGracePeriod : SubscriptionState.Active;
        }
        // Tested before `cancelReason`; for example, a cancelled subscription that expired
        // yesterday with auto-resume next week is still Paused.
        if (autoResumeTimeMillis > timestamp) return SubscriptionState.Paused;
        // For example, a subscription expired 10 days before the timestamp and not cancelled is
        // OnHold; a cancelled one goes straight to Expired.
        if (cancelReason == null && expiryTimeMillis + L.ON_HOLD_SPAN_MILLIS > timestamp) return SubscriptionState.OnHold;
        return SubscriptionState.Expired;
    }
}
