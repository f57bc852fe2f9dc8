/*
 * Carries a new name for a class. Validation runs the base checks, normalizes the name with the
 * class-name length limit, then checks that a name remains.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.L;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class SchoolClassEditCommand extends CommandClass {

	public String className;
	public int rounding;
		
	/**
	 * This sets only the class id and name, so rounding keeps its int default of 0.
	 */
	public static SchoolClassEditCommand construct (ObjectId classId, String className) {
		var ret = new SchoolClassEditCommand();
		ret.classId = classId;
		ret.className = className;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		className = CommandClass.fixText(className, L.MAX_LENGTH_CLASS_NAME);

		var perm = Perm.constructServer(schoolClass, userId);
		perm.validateName(className, "Не указано новое название класса");
	}
	
}
