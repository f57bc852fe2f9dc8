/*
 * Persisted transaction line moving one child between two targets. construct copies the child id
 * and both target ids from the contract after the shared initialisation. validateConsistency
 * checks the base fields first, then each id against the class.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContractTransfer;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(value = "Transfer")
public class TransLineDataTransfer extends TransLineData {
    public String childId;
    public String fromTargetId;
    public String toTargetId;

    static TransLineDataTransfer construct(TransLineContractTransfer c) {
        TransLineDataTransfer r = new TransLineDataTransfer();
        r.initFromContract(c, 1);
        r.childId = c.childId;
        r.fromTargetId = c.fromTargetId;
        r.toTargetId = c.toTargetId;
        return r;
    }

    @BsonIgnore @Override
    public TransLineType getLineType() { return TransLineType.Transfer; }

    /**
     * The base checks run first, so a base failure is thrown before any id is looked up; the child
     * id is checked before the two target ids.
     */
    @Override public void validateConsistency(SchoolClass cls) throws DataValidationException {
        super.validateConsistency(cls);
        BaseValidation baseValidation = new BaseValidation(cls);
        baseValidation.validateChildId(childId);
        baseValidation.validateTargetId(fromTargetId);
        baseValidation.validateTargetId(toTargetId);
    }
}
