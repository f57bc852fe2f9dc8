/*
 * Reasons a subscription was cancelled or replaced, or was not cancelled.
 */
package com.solrevia.data;

public enum SubsEnumCancelReason {
    NotCancelled,
    CancelledByUser,
    CancelledBySystem,
    Replaced,

    CancelledByDeveloper,
    Unknown
}
