/*
 * Base for commands aimed at one school class: validate checks classId against the loaded class,
 * optionally checks that class's expiry, then checks the user's permission on it.
 */
package com.solrevia.data.msg;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public abstract class CommandClass extends Command {
	public ObjectId classId;

	public void validate(SchoolClass schoolClass, String userId) throws DataValidationException {
		validate(schoolClass, userId, true);
	}

	/**
	 * This protected overload lets subclasses skip the expiry check. The classId null check comes
	 * first because equals is called on classId next.
	 */
	protected void validate(SchoolClass schoolClass, String userId,
			boolean validateExpired) throws DataValidationException {
		if (this.classId == null)
			error("Не выбран класс");

		if (!this.classId.equals(schoolClass.classId))
			error("Выбран неверный класс");
		
		if (validateExpired)
			//проверим класс на actual
			schoolClass.validateExpired();
		
		Perm perm = Perm.constructServer(schoolClass, userId);
		perm.validateUser();
	}

}
