/*
 * Handover line holding only an id and an amount, taken from the contract with the caller's line
 * number; it adds no checks beyond the base positive-amount check.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContractHandover;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(TransLineData.HANDOVER)
public class TransLineDataHandover extends TransLineData {

    static TransLineDataHandover construct(TransLineContractHandover contract, int lineNum) {
        TransLineDataHandover ret = new TransLineDataHandover();
        ret.initFromContract(contract, lineNum);
        return ret;
    }

    @BsonIgnore
    @Override
    public TransLineType getLineType() {
        return TransLineType.Handover;
    }
}
