/*
 * Refund line with the same child and target fields as a contribution, but saved under its own
 * discriminator and reporting its own line type. It inherits the contribution checks on amount,
 * child and target unchanged.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContractContributionRefund;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(TransLineData.CONTRIBUTION_REFUND)
public class TransLineDataContributionRefund extends TransLineDataContribution {
    @BsonIgnore
    @Override
    public TransLineType getLineType() {
        return TransLineType.ContributionRefund;
    }

    /**
     * The parent's construct returns a plain contribution, so the same field copying is repeated
     * here to get a refund instance.
     */
    static TransLineDataContributionRefund construct(TransLineContractContributionRefund contract, int lineNum) {
        TransLineDataContributionRefund ret = new TransLineDataContributionRefund();
        ret.initFromContract(contract, lineNum);
        ret.childId = contract.childId;
        ret.targetId = contract.targetId;
        return ret;
    }
}
