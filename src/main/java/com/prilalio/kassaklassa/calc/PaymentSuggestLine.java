/*
 * Immutable record of one suggested contribution: the amount a child still owes on a target, plus
 * both ids and names for display.
 */
package com.prilalio.kassaklassa.calc;

import com.solrevia.data.ChildData;
import com.solrevia.data.TargetData;

public class PaymentSuggestLine {
    public final double amount;
    public final String childId;
    public final String childName;
    public final String targetId;
    public final String targetName;

    public PaymentSuggestLine(double amount, TargetData targetData, ChildData childData) {
        this.amount = amount;
        this.childId = childData.childId;
        this.childName = childData.name;
        this.targetId = targetData.targetId;
        this.targetName = targetData.name;
    }

}
