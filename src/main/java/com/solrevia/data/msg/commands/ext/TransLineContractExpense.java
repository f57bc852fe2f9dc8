/*
 * Expense line holding only an amount, so validation is just the inherited check that rejects a
 * zero amount.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.TransLineType;

public class TransLineContractExpense extends TransLineContract {
    public static TransLineContractExpense construct(double amount) {
        TransLineContractExpense ret = new TransLineContractExpense();
        ret.amount = amount;
        return ret;
    }

    @Override
    public TransLineType getType() {
        return TransLineType.Expense;
    }
}
