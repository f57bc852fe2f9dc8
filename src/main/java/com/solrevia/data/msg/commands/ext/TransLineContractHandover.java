/*
 * Handover line holding only an amount, so validation is just the inherited check that rejects a
 * zero amount.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.TransLineType;

public class TransLineContractHandover extends TransLineContract {
    public static TransLineContractHandover construct(double amount) {
        TransLineContractHandover ret = new TransLineContractHandover();
        ret.amount = amount;
        return ret;
    }

    @Override
    public TransLineType getType() {
        return TransLineType.Handover;
    }
}
