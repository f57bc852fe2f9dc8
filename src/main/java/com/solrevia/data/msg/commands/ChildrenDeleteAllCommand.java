/*
 * Carries a request to delete every child of a class. It holds only the class id, so validation is
 * the base class checks plus one class-wide permission check through the child permissions.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class ChildrenDeleteAllCommand extends CommandClass {
	
	public static ChildrenDeleteAllCommand construct (ObjectId classId) {
		var ret = new ChildrenDeleteAllCommand();
		ret.classId = classId;
		return ret;
	}

	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		
		var perm = Perm.constructServer(schoolClass, userId);
		perm.child.canDeleteAll();
	}
	
}
