/*
 * Carries a request to add a parent to a class. Validation normalizes the name, checks that a name
 * remains, then checks the add permission.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.L;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class ParentAddCommand extends CommandClass {
	
	public String name;
	public UserStatus status;
	
	public static ParentAddCommand construct (ObjectId classId, String name) {
		var ret = new ParentAddCommand();
		ret.classId = classId;
		ret.name = name;
		// Only construct sets Active; an instance made any other way keeps status null until it is
		// set.
		ret.status = UserStatus.Active;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		// The name is normalized first so that validateName judges the value that is kept.
		name = CommandClass.fixText(name, L.MAX_LENGTH_PERSON_NAME);
	
		var perm = Perm.constructServer(schoolClass, userId);
		perm.validateName(name, "Не указано имя родителя");
		perm.parent.canAdd();
	}
	
}
