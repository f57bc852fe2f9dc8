/*
 * Persisted transaction line for a move between two targets. construct runs the shared contract
 * initialisation, then copies both target ids from the command contract. getLineType reports
 * TargetMove. validateConsistency runs the base checks before checking each id against the class.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContractTargetMove;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(value = "TargetMove")
public class TransLineDataTargetMove extends TransLineData {
    public String fromTargetId;
    public String toTargetId;

    static TransLineDataTargetMove construct(TransLineContractTargetMove c) {
        TransLineDataTargetMove r = new TransLineDataTargetMove();
        r.initFromContract(c, 1);
        r.fromTargetId = c.fromTargetId;
        r.toTargetId = c.toTargetId;
        return r;
    }

    @BsonIgnore
    @Override
    public TransLineType getLineType() {
        return TransLineType.TargetMove;
    }

    @Override
    public void validateConsistency(SchoolClass cls) throws DataValidationException {
        super.validateConsistency(cls);
        BaseValidation baseValidation = new BaseValidation(cls);
        baseValidation.validateTargetId(fromTargetId);
        baseValidation.validateTargetId(toTargetId);
    }
}
