/*
 * Validates creation of an expense transaction tied to a parent and a target. A TransDataExpense
 * is built from the command and checked for consistency with the class, and the notes and amount
 * are checked. A server Perm then checks both ids, runs its balance check on that record, and
 * checks the caller's right to create expenses on the target.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class TransExpenseCreateCommand extends CommandClass {

    public double amount;
    public String parentId;
    public String targetId;
    public String notes;
    
    public static TransExpenseCreateCommand construct(ObjectId classId, double amount, String parentId, String targetId, String notes) {
        TransExpenseCreateCommand ret = new TransExpenseCreateCommand();
        ret.classId = classId;
        ret.amount = amount;
        ret.parentId = parentId;
        ret.targetId = targetId;
        ret.notes = notes;
        return ret;
    }
    
    /**
     * Overload without notes; it passes null, which validate later hands to fixText.
     */
    public static TransExpenseCreateCommand construct(ObjectId classId, double amount, String parentId, String targetId) {
        return construct(classId, amount, parentId, targetId, null);
    }
    
    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        TransDataExpense transData = TransDataExpense.constructFromCreateCommand(this, userId, 0L);
        transData.validateConsistency(schoolClass);
        
        this.notes = fixText(notes, 200);
        
        // Only an amount of exactly zero is rejected here; this check lets a negative amount
        // through.
        if (amount == 0)
            error("Не указана сумма");
        
        Perm perm = Perm.constructServer(schoolClass, userId);
        perm.validateParentId(parentId);
        perm.validateTargetId(targetId);
        perm.transData.validateBalance(transData);
        
        perm.target.canCreateExpense(targetId);
    }
   
}
