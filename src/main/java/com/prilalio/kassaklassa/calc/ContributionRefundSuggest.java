/*
 * Lists refund suggestions for a parent's children. It compares each child's collected amount on
 * every class target with that target's threshold. A line is made only when the collected amount
 * is strictly greater, so a collected 40 against a threshold of 40 yields nothing.
 */
package com.prilalio.kassaklassa.calc;

import com.solrevia.data.ChildData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TargetData;

import java.util.ArrayList;
import java.util.List;

public class ContributionRefundSuggest {

    public final List<ContributionRefundSuggestLine> lines = new ArrayList<>();
    private final SchoolClass schoolClass;
    private final String toParentId;

    public ContributionRefundSuggest(SchoolClass schoolClass,
                                     String toParentId) {
        this.schoolClass = schoolClass;
        this.toParentId = toParentId;
        // The lines list is complete once the constructor returns; it is not recomputed later.
        calc();
    }

    private void calc() {
        List<ChildData> children = schoolClass.data.getChildrenByParent(toParentId, true);
        for (ChildData child : children) {
            // suggest a refund for every target where the collected amount exceeds the threshold
            for (TargetData targetData : schoolClass.targets()) {
                double dueAmount = schoolClass.balanceA.getTargetChildCollectedAmount(targetData.targetId, child.childId);
                double threshold = schoolClass.getBalance().getTargetThreshold(targetData.targetId);
                if (dueAmount > threshold) {
                    ContributionRefundSuggestLine line = new ContributionRefundSuggestLine(targetData, child, dueAmount, threshold);
                    lines.add(line);
                }
            }
        }
    }
}
