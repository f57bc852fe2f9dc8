/*
 * Holds one recipient's suggested payment: its balance, the due lines from the paying parent's
 * children, and a per-child copy of their free balances. Those copies decide how much of each
 * child's dues the free balance can cover.
 */
package com.prilalio.kassaklassa.calc;

import com.prilalio.kassaklassa.admin.A;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentSuggestRecipient {
    private double balance;
    public final List<PaymentSuggestLine> contributionLines = new ArrayList<>();
    private final Map<String, Double> childFreeMap = new HashMap<>();
    final String recipientId;

    PaymentSuggestRecipient(String recipientId) {
        this.recipientId = recipientId;
    }

    public double getChildFreeAmount(String childId) {
        Double ret = childFreeMap.get(childId);
        // A child with no recorded free amount counts as 0.
        return ret != null ? ret : 0;
    }

    public double getSuggestedChildFreeAmount(String childId) {
        double freeAmount = getChildFreeAmount(childId);
        double contributionAmount = getContributionAmount(childId);

        // When the free amount covers all of this child's dues for this recipient, the whole due
        // total is suggested. For example, free 50 against dues of 30 gives 30.
        if (freeAmount >= contributionAmount) return contributionAmount;
        // Otherwise the result comes from A.roundDown applied to the free amount, with
        // A.getMultiplicity of the due total as its second argument.
        return A.roundDown(freeAmount, A.getMultiplicity(contributionAmount));
    }

    void setChildFreeAmount(String childId, double freeAmount) {
        childFreeMap.put(childId, freeAmount);
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Sums the due lines of one child across all targets of this recipient; 0 if the child has no
     * lines.
     */
    public double getContributionAmount(String childId) {
        double ret = 0.0d;
        for (PaymentSuggestLine line : contributionLines) {
            if (childId.equals(line.childId)) {
                ret += line.amount;
            }
        }
        return ret;
    }
}
