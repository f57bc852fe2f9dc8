/*
 * Kinds of subscription purchase: real, test, promo or unknown.
 */
package com.solrevia.data;

public enum SubsEnumPurchaseType {
    Real,
    Test,
    Promo,

    Unknown
}
