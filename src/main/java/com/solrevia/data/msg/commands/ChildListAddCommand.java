/*
 * Carries a batch of child names to add to a class. Validation normalizes each name in place, then
 * checks the add permission against the size of the whole batch.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.A;
import com.solrevia.L;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import java.util.List;

import org.bson.types.ObjectId;

public class ChildListAddCommand extends CommandClass {
	
	public List<String> names;
	
	public static ChildListAddCommand construct (ObjectId classId, List<String> names) {
		var ret = new ChildListAddCommand();
		ret.classId = classId;
		ret.names = names;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		
		// The emptiness check comes before the mapping below, so a null list is rejected before
		// A.toList sees it.
		if (names == null || names.size() == 0)
			error("Список детей не должен быть пустым");
		names = A.toList(names, name -> CommandClass.fixText(name, L.MAX_LENGTH_PERSON_NAME));
				
		var perm = Perm.constructServer(schoolClass, userId);
		// The count is passed rather than each name, so three names ask to add three children at
		// once.
		perm.child.canAdd(names.size());
	}
	
}
