/*
 * Lists the states a transaction can be in, including cancellation outcomes.
 */
package com.solrevia.data;

public enum TransStatus {
    Sent,
    Confirmed,
    Rejected,
    Cancelling,
    Cancelled,
    CancelRejected
}
