/*
 * Enumerates the kinds of transaction line, each reported by a line's getLineType.
 */
package com.solrevia.data;

public enum TransLineType {
    Contribution,
    ContributionRefund,
    Handover,
    Transfer,
    Expense,
    Initial,
    InitialSpend,
    TransferTwins,
    TargetMove
}
