/*
 * Opening-balance line linked to one paying parent, and always created as line "1". Validation
 * runs the base amount check and then checks that the parent id belongs to the class.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContractInitial;
import com.solrevia.data.validation.BaseValidation;
import com.solrevia.data.validation.DataValidationException;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(TransLineData.INITIAL)
public class TransLineDataInitial extends TransLineData {

    public String parentId; // Ссылка на плательщика

    @BsonIgnore
    @Override
    public TransLineType getLineType() {
        return TransLineType.Initial;
    }

    static TransLineDataInitial construct(TransLineContractInitial contract) {
        TransLineDataInitial ret = new TransLineDataInitial();
        ret.initFromContract(contract, 1);
        ret.parentId = contract.parentId;
        return ret;
    }

    @Override
    public void validateConsistency(SchoolClass schoolClass) throws DataValidationException {
        // The order decides only which error is reported first: a bad amount is raised before a
        // bad parent id.
        super.validateConsistency(schoolClass);

        BaseValidation baseValidation = new BaseValidation(schoolClass);
        baseValidation.validateParentId(this.parentId);
    }
}
