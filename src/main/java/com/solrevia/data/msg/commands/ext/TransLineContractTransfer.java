/*
 * Transfer line for one child, moving an amount between two targets; validate checks the amount
 * through the base class, then uses a Perm for the class and login to check the child, the source
 * target and the destination target in that order.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransLineType;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

public class TransLineContractTransfer extends TransLineContract {
    public String childId;

    public String fromTargetId;
    public String toTargetId;

    public static TransLineContractTransfer construct(double amount, String childId, String fromTargetId, String toTargetId) {
        TransLineContractTransfer ret = new TransLineContractTransfer();
        ret.amount = amount;
        ret.childId = childId;
        ret.fromTargetId = fromTargetId;
        ret.toTargetId = toTargetId;
        return ret;
    }

    @Override
    public TransLineType getType() {
        return TransLineType.Transfer;
    }

    @Override
    public void validate(SchoolClass schoolClass, String loginId) throws DataValidationException {
        super.validate(schoolClass, loginId);
        Perm perm = Perm.constructServer(schoolClass, loginId);
        // The child is checked before either target, so a bad child id is reported first.
        perm.validateChildId(childId);
        perm.validateTargetId(fromTargetId);
        perm.validateTargetId(toTargetId);
    }
}
