/*
 * Persisted transaction line involving one target and two children, a source and a destination,
 * unlike Transfer's one child and two targets. construct fills all three ids from the contract
 * after the shared initialisation, and validateConsistency checks them after the base checks.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContractTransferTwins;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(value = "TransferTwins")
public class TransLineDataTransferTwins extends TransLineData {
    public String fromChildId;
    public String targetId;
    public String toChildId;

    static TransLineDataTransferTwins construct(TransLineContractTransferTwins c) {
        TransLineDataTransferTwins r = new TransLineDataTransferTwins();
        r.initFromContract(c, 1);
        r.targetId = c.targetId;
        r.fromChildId = c.fromChildId;
        r.toChildId = c.toChildId;
        return r;
    }

    @BsonIgnore
    @Override
    public TransLineType getLineType() {
        return TransLineType.TransferTwins;
    }

    @Override
    public void validateConsistency(SchoolClass cls) throws DataValidationException {
        // The target id is checked before either child id, so a bad target is reported even when a
        // child id is also invalid.
        super.validateConsistency(cls);
        BaseValidation baseValidation = new BaseValidation(cls);
        baseValidation.validateTargetId(targetId);
        baseValidation.validateChildId(fromChildId);
        baseValidation.validateChildId(toChildId);
    }
}
