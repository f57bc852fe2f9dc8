/*
 * Payment states of a subscription, including free trial and deferred change.
 */
package com.solrevia.data;

public enum SubsEnumPaymentState {
    Pending,
    Paid,
    FreeTrial,
    PendingDeferredUpgradeOrDowngrade,

    Unknown
}
