/*
 * Refund variant of the contribution line: it inherits the fields and the child and target
 * validation, and differs only in the type it reports.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.TransLineType;

public class TransLineContractContributionRefund extends TransLineContractContribution {
    public static TransLineContractContributionRefund construct(double amount, String childId, String targetId) {
        TransLineContractContributionRefund ret = new TransLineContractContributionRefund();
        ret.amount = amount;
        ret.childId = childId;
        ret.targetId = targetId;
        return ret;
    }

    @Override
    public TransLineType getType() {
        return TransLineType.ContributionRefund;
    }
}
