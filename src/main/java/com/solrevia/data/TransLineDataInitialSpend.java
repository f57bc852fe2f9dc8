/*
 * Line that assigns part of the opening balance to one target, and is always created with id "1".
 * It is checked for a positive amount and for a target id known to the class.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContractInitialSpend;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(TransLineData.INITIAL_SPEND)
public class TransLineDataInitialSpend extends TransLineData {

    public String targetId; // Направление начального остатка на цель

    @BsonIgnore
    @Override
    public TransLineType getLineType() {
        return TransLineType.InitialSpend;
    }

    static TransLineDataInitialSpend construct(TransLineContractInitialSpend contract) {
        TransLineDataInitialSpend ret = new TransLineDataInitialSpend();
        // The fixed line number 1 matches SINGLE_LINE_ID, which the ledger operation uses to store
        // and read its only line.
        ret.initFromContract(contract, 1);
        ret.targetId = contract.targetId;
        return ret;
    }

    @Override
    public void validateConsistency(SchoolClass schoolClass) throws DataValidationException {
        // As in the other lines, the amount check runs before the target check, so an amount error
        // is reported first.
        super.validateConsistency(schoolClass);

        BaseValidation baseValidation = new BaseValidation(schoolClass);
        baseValidation.validateTargetId(this.targetId);
    }
}
