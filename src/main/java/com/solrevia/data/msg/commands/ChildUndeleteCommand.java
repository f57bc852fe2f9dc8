/*
 * Carries a request to restore a child of a class. Validation runs the base class checks, confirms
 * the child id, then checks the caller's permission to undelete that child.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class ChildUndeleteCommand extends CommandClass {

	public String childId;
	
	public static ChildUndeleteCommand construct (ObjectId classId, String childId) {
		var ret = new ChildUndeleteCommand();
		ret.classId = classId;
		ret.childId = childId;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		
		var perm = Perm.constructServer(schoolClass, userId);
		// This runs before the permission check that takes the same id.
		perm.validateChildId(childId);
		perm.child.canUndelete(childId);
	}
	
}
