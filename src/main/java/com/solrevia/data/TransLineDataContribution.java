/*
 * Line that ties an amount to one child and one target, built from a contribution contract with
 * the caller's line number. Validation checks the amount, then that both the child id and the
 * target id are known to the class.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(TransLineData.CONTRIBUTION)
public class TransLineDataContribution extends TransLineData {
    public String childId;
    public String targetId;

    @BsonIgnore
    @Override
    public TransLineType getLineType() {
        return TransLineType.Contribution;
    }

    static TransLineDataContribution construct(TransLineContractContribution contract, int lineNum) {
        TransLineDataContribution ret = new TransLineDataContribution();
        ret.initFromContract(contract, lineNum);
        ret.childId = contract.childId;
        ret.targetId = contract.targetId;
        return ret;
    }

    @Override
    public void validateConsistency(SchoolClass schoolClass) throws DataValidationException {
        // The amount check runs first, so a bad amount is reported before any id error.
        super.validateConsistency(schoolClass);

        BaseValidation baseValidation = new BaseValidation(schoolClass);
        baseValidation.validateChildId(this.childId);
        baseValidation.validateTargetId(this.targetId);
    }
}
