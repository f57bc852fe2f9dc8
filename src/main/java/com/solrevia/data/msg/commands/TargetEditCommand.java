/*
 * Validates an edit of a target's name, fee amount and notes. Name and notes are first passed
 * through fixText with their length limits, and the results are stored back on the command, so
 * later checks see the adjusted values and the fields keep them after validate returns.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.L;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

/**
 * Command for editing a target.
 */
public class TargetEditCommand extends CommandClass {
    
    public String targetId;
    public String name;
    public double feeAmount;
    public String notes;
    
    
    public static TargetEditCommand construct(ObjectId classId, String targetId, String name, double feeAmount, String notes) {
        TargetEditCommand ret = new TargetEditCommand();
        ret.classId = classId;
        ret.targetId = targetId;
        ret.name = name;
        ret.feeAmount = feeAmount;
        ret.notes = notes;
        return ret;
    }

    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        name = fixText(name, L.MAX_LENGTH_TARGET_NAME);
        notes = fixText(notes, L.MAX_LENGTH_TEXT);
        Perm perm = Perm.constructServer(schoolClass, userId);
        
        perm.validateTargetId(targetId);
        
        perm.validateName(name, "Не указано название цели");
        // The name is checked twice: for presence by Perm, then by the target checker together
        // with the target id being edited.
        perm.target.validateName(targetId, name);
        
        // Zero passes here; only a negative fee is rejected.
        if (this.feeAmount < 0)
            error("Сумма сбора не может быть отрицательной");
    }
}
