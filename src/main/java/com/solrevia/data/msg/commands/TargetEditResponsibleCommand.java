/*
 * Validates a request to make a parent responsible for one target. It follows the cashier command
 * step for step: base checks, then a server Perm checks the target id, then the parent id with its
 * own messages, then the permission to assign that parent.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class TargetEditResponsibleCommand extends CommandClass {
        
    public String targetId;
    public String parentIdResponsible;
    
    public static TargetEditResponsibleCommand construct(ObjectId classId, String targetId, String parentIdResponsible) {
        TargetEditResponsibleCommand ret = new TargetEditResponsibleCommand();
        ret.classId = classId;
        ret.targetId = targetId;
        ret.parentIdResponsible = parentIdResponsible;
        return ret;
    }
    
    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        Perm perm = Perm.constructServer(schoolClass, userId);
        perm.validateTargetId(targetId);
        perm.validateParentId(
                parentIdResponsible,
                "Не указан родитель, ответственный за цель",
                "Родитель, ответственный за цель, не найден в списке родителей");
        
        // This is the same permission check the cashier command uses, so a change to that rule
        // affects both commands.
        perm.target.canSetCashierOrResponsible(targetId, parentIdResponsible);
    }

}
