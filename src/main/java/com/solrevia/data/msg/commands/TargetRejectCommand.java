/*
 * Validates a request to reject one child for one target. After the base checks, a server Perm
 * checks the target id and then the child id, and finally asks whether this caller may reject that
 * child for that target.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class TargetRejectCommand extends CommandClass {
    
    /**
     * Both ids are plain strings taken as sent; nothing in this class trims or normalises them.
     */
    public String targetId;
    public String childId;
    
    
    public static TargetRejectCommand construct(ObjectId classId, String targetId, String childId) {
        TargetRejectCommand ret = new TargetRejectCommand();
        ret.classId = classId;
        ret.targetId = targetId;
        ret.childId = childId;
        return ret;
    }

    @Override
    public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
        super.validate(schoolClass, userId);
        
        Perm perm = Perm.constructServer(schoolClass, userId);
        perm.validateTargetId(targetId);
        perm.validateChildId(childId);
        perm.target.canReject(targetId, childId);
    }

}
