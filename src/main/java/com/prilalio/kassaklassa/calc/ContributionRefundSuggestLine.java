/*
 * Immutable record of one suggested refund: a target, a child, and how far the collected amount
 * exceeds the threshold.
 */
package com.prilalio.kassaklassa.calc;

import com.solrevia.data.ChildData;
import com.solrevia.data.TargetData;

public class ContributionRefundSuggestLine {
    public final String targetId;
    public final String targetName;
    public final String childId;
    public final String childName;
    public final double collectedAmount;
    public final double threshold;
    public final double refundAmount;

    public ContributionRefundSuggestLine(TargetData targetData, ChildData childData, double collectedAmount, double threshold) {
        this.targetId = targetData.targetId;
        this.targetName = targetData.name;
        this.childId = childData.childId;
        this.childName = childData.name;
        this.collectedAmount = collectedAmount;
        this.threshold = threshold;
        // For example, collected 50 and threshold 40 gives a refund of 10.
        // ContributionRefundSuggest only builds lines where this is positive.
        this.refundAmount = collectedAmount - threshold;
    }
}
