/*
 * Initial spend line bound to a target; after the base zero-amount check, a Perm built from the
 * class and login checks the target id.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransLineType;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

public class TransLineContractInitialSpend extends TransLineContract {
    public String targetId;

    public static TransLineContractInitialSpend construct(double amount, String targetId) {
        TransLineContractInitialSpend ret = new TransLineContractInitialSpend();
        ret.amount = amount;
        ret.targetId = targetId;
        return ret;
    }

    @Override
    public TransLineType getType() {
        return TransLineType.InitialSpend;
    }

    @Override
    public void validate(SchoolClass schoolClass, String loginId) throws DataValidationException {
        super.validate(schoolClass, loginId);
        // Only the target is checked here, since this line carries no child or parent id.
        Perm perm = Perm.constructServer(schoolClass, loginId);
        perm.validateTargetId(targetId);
    }
}
