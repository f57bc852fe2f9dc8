package com.solrevia.data;

public enum SubscriptionState {
    // User is currently subscribed.
    Active,

    // User cancelled their subscription.
    Cancelled,

    // User's payment is failed.
    InGracePeriod,

    // User's account is on hold.
    OnHold,

    // User's subscription is paused.
    Paused,

    // User's subscription has expired.
    Expired,

    // User's subscription was revoked.
    Revoked,


    /**
     * Demo and DemoExpired carry no comment; nothing in these files reads them, so their meaning
     * is set elsewhere.
     */
    Demo,

    DemoExpired
}
