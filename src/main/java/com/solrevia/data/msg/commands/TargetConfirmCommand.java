/*
 * Carries a confirmation for one child against one target of a class. Validation runs the base
 * checks, confirms the target id and the child id, then asks the target permissions whether this
 * confirmation is allowed.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class TargetConfirmCommand extends CommandClass {

	public String targetId;
	public String childId;
	
	public static TargetConfirmCommand construct (ObjectId classId, String targetId, String childId) {
		var ret = new TargetConfirmCommand();
		ret.classId = classId;
		ret.targetId = targetId;
		ret.childId = childId;
		return ret;
	}

	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		
		var perm = Perm.constructServer(schoolClass, userId);
		perm.validateTargetId(targetId);
		perm.validateChildId(childId);
		perm.target.canConfirm(targetId, childId);
	}
	
}
