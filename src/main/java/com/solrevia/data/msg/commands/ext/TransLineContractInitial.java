/*
 * Initial line bound to a parent; validate applies the base zero-amount check and then has a Perm
 * for the class and login check the parent id.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransLineType;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

public class TransLineContractInitial extends TransLineContract {
    public String parentId;

    public static TransLineContractInitial construct(double amount, String parentId) {
        TransLineContractInitial ret = new TransLineContractInitial();
        ret.parentId = parentId;
        ret.amount = amount;
        return ret;
    }

    @Override
    public TransLineType getType() {
        return TransLineType.Initial;
    }

    @Override
    public void validate(SchoolClass schoolClass, String loginId) throws DataValidationException {
        super.validate(schoolClass, loginId);
        // Runs after the amount check, so a zero amount is reported even when the parent id is
        // also bad.
        Perm perm = Perm.constructServer(schoolClass, loginId);
        perm.validateParentId(parentId);
    }
}
