package com.solrevia.data;

/**
 * Membership status inside one class.
 */
public enum UserStatus {
    Active, Deleted
}
