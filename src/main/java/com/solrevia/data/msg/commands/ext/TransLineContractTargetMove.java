/*
 * Line moving an amount from one target to another; validate runs the zero-amount check, then has
 * a Perm built for the class and login check the source target and then the destination target.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransLineType;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

public class TransLineContractTargetMove extends TransLineContract {
    public String fromTargetId;
    public String toTargetId;

    public static TransLineContractTargetMove construct(double amount, String fromTargetId, String toTargetId) {
        TransLineContractTargetMove ret = new TransLineContractTargetMove();
        ret.amount = amount;
        ret.fromTargetId = fromTargetId;
        ret.toTargetId = toTargetId;
        return ret;
    }

    @Override
    public TransLineType getType() {
        return TransLineType.TargetMove;
    }

    @Override
    public void validate(SchoolClass schoolClass, String loginId) throws DataValidationException {
        super.validate(schoolClass, loginId);
        Perm perm = Perm.constructServer(schoolClass, loginId);
        // Each target is checked on its own, so the first failing id, source before destination,
        // decides the error.
        perm.validateTargetId(fromTargetId);
        perm.validateTargetId(toTargetId);
    }
}
