/*
 * Contribution line tied to a child and a target; validate runs the base amount check first, then
 * asks a Perm built for the class and login to check the child id and then the target id.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransLineType;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

public class TransLineContractContribution extends TransLineContract {
    public String childId;
    public String targetId;

    public static TransLineContractContribution construct(double amount, String childId, String targetId) {
        TransLineContractContribution ret = new TransLineContractContribution();
        ret.amount = amount;
        ret.childId = childId;
        ret.targetId = targetId;
        return ret;
    }

    @Override
    public TransLineType getType() {
        return TransLineType.Contribution;
    }

    @Override
    public void validate(SchoolClass schoolClass, String loginId) throws DataValidationException {
        super.validate(schoolClass, loginId);
        // A zero amount is reported before any id problem because super.validate runs first.
        Perm perm = Perm.constructServer(schoolClass, loginId);
        perm.validateChildId(childId);
        perm.validateTargetId(targetId);
    }
}
