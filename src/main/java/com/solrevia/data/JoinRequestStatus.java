/*
 * Possible states of a join request: created, granted or declined.
 */
package com.solrevia.data;

public enum JoinRequestStatus {
    Created,
    Granted,
    Declined
}
