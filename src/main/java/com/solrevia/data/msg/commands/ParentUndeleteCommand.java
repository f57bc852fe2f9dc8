/*
 * Carries a request to restore a parent of a class. Validation runs the base checks, confirms the
 * parent id, then checks the permission to undelete that parent.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class ParentUndeleteCommand extends CommandClass {
	
	public String parentId;
	
	public static ParentUndeleteCommand construct(ObjectId classId, String parentId) {
		var ret = new ParentUndeleteCommand();
		ret.classId = classId;
		ret.parentId = parentId;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		
		var perm = Perm.constructServer(schoolClass, userId);
		// This runs before the permission check that takes the same id.
		perm.validateParentId(parentId);
		perm.parent.canUndelete(parentId);
	}
	
}
