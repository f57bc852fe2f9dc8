/*
 * Names the three kinds of transaction a record can be.
 */
package com.solrevia.data;

public enum TransType {
    Payment,
    Expense,
    Ledger
}
