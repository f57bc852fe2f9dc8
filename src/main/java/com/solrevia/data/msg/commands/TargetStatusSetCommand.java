/*
 * Validates a request to move one target to a new TargetStatus. After the base checks, a server
 * Perm checks the target id and then whether the caller may set this status on that target.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class TargetStatusSetCommand extends CommandClass {
    
    public String targetId;
    public TargetStatus status;
    
    public static TargetStatusSetCommand construct(ObjectId classId, String targetId, TargetStatus status) {
        TargetStatusSetCommand ret = new TargetStatusSetCommand();
        ret.classId = classId;
        ret.targetId = targetId;
        ret.status = status;
        return ret;
    }
    
    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        Perm perm = Perm.constructServer(schoolClass, userId);

        perm.validateTargetId(targetId);
        // The status is passed on unchecked, so a null status reaches canSetStatus as it is.
        perm.target.canSetStatus(targetId, this.status);
    }

}
