/*
 * Validates a request to make a parent the cashier of one target. After the base CommandClass
 * checks, a server-side Perm checks the target id, then the parent id with cashier-specific
 * messages, and then whether this caller may assign that parent to that target.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class TargetEditCashierCommand extends CommandClass {
    
    public String targetId;
    public String parentIdCashier;
    
    public static TargetEditCashierCommand construct(ObjectId classId, String targetId, String parentIdCashier) {
        TargetEditCashierCommand ret = new TargetEditCashierCommand();
        ret.classId = classId;
        ret.targetId = targetId;
        ret.parentIdCashier = parentIdCashier;
        return ret;
    }
    
    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        Perm perm = Perm.constructServer(schoolClass, userId);
        perm.validateTargetId(targetId);
        // The two messages tell apart a cashier id that was not given from one not found among the
        // class parents.
        perm.validateParentId(
                parentIdCashier,
                "Не указан казначей",
                "Казначей не найден в списке родителей");
        
        perm.target.canSetCashierOrResponsible(targetId, parentIdCashier);
    }

}
