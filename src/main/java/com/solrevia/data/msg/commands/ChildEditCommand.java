/*
 * Carries a request to edit one child of a class. It reuses the add-child fields and checks from
 * the class it extends, then adds an edit permission check for the given child id.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class ChildEditCommand extends ChildAddCommand {

	public String childId;
	
	public static ChildEditCommand construct (ObjectId classId, String childId, String name) {
		var ret = new ChildEditCommand();
		ret.classId = classId;
		ret.childId = childId;
		ret.name = name;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		var perm = Perm.constructServer(schoolClass, userId);
		perm.child.canEdit(childId);
	}
	
}
