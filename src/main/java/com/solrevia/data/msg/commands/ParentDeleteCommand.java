/*
 * Carries a request, on the CommandAdmin base, to delete a parent of a class or only mark it
 * deleted. Its own validation checks just that a parent id is given, with no class or permission
 * checks.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.validation.DataValidationException;

import org.bson.types.ObjectId;

public class ParentDeleteCommand extends CommandAdmin {

	public ObjectId classId;
	public String parentId;
	public boolean markDeleted;
	
	public static ParentDeleteCommand construct (ObjectId classId, String parentId, boolean markDeleted) {
		var ret = new ParentDeleteCommand();
		ret.classId = classId;
		ret.parentId = parentId;
		ret.markDeleted = markDeleted;
		return ret;
	}

	@Override
	public void validate () throws DataValidationException {
		if (A.isEmpty(parentId))
			error("Не указан родитель");
	}
	
}
