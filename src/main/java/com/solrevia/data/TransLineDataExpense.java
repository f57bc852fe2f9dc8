/*
 * Expense line holding only an amount. construct always passes line number 1, so its id is "1" and
 * matches an operation's single-line key; validation is just the base positive-amount check.
 */
package com.solrevia.data;

import com.solrevia.data.msg.commands.ext.TransLineContractExpense;

import org.bson.codecs.pojo.annotations.BsonDiscriminator;
import org.bson.codecs.pojo.annotations.BsonIgnore;

@BsonDiscriminator(TransLineData.EXPENSE)
public class TransLineDataExpense extends TransLineData {
    @BsonIgnore
    @Override
    public TransLineType getLineType() {
        return TransLineType.Expense;
    }

    static TransLineDataExpense construct(TransLineContractExpense contract) {
        TransLineDataExpense ret = new TransLineDataExpense();
        ret.initFromContract(contract, 1);
        return ret;
    }
}
