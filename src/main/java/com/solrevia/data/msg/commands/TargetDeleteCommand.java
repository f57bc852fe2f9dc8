package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

/**
 * Command that removes one target from a class; validation checks the caller may act on the class,
 * that the target id refers to an existing target and that the caller may delete it.
 */
public class TargetDeleteCommand extends CommandClass {
    
    public String targetId;
    
    /**
     * Factory used instead of a constructor so every public field is set in one call.
     */
    public static TargetDeleteCommand construct(ObjectId classId, String targetId) {
        TargetDeleteCommand ret = new TargetDeleteCommand();
        ret.classId = classId;
        ret.targetId = targetId;
        return ret;
    }
    
    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        Perm perm = Perm.constructServer(schoolClass, userId);
        perm.validateTargetId(targetId);
        perm.target.canDelete(targetId);
    }

}
