/*
 * Carries a new name for one parent of a class. Validation runs the base checks, normalizes the
 * name with the person-name length limit, then confirms the parent id and that a name remains.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.L;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class ParentNameEditCommand extends CommandClass {
	
	public String parentId;
	public String name;
	
	public static ParentNameEditCommand construct(ObjectId classId, String parentId, String name) {
		var ret = new ParentNameEditCommand();
		ret.classId = classId;
		ret.parentId = parentId;
		ret.name = name;
		return ret;
	}

	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		// The name is normalized before validateName so the check sees the value that is kept.
		name = CommandClass.fixText(name, L.MAX_LENGTH_PERSON_NAME);

		var perm = Perm.constructServer(schoolClass, userId);
		perm.validateParentId(parentId);
		perm.validateName(name, "Не указано имя родителя");
	}
	
}
