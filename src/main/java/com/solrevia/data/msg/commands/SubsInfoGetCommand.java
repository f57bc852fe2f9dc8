/*
 * Carries a request for the subscription information of a class. It uses the three-argument base
 * check, then rejects a class that is flagged deleted or whose deletion time has passed.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.DataValidationExpiredDeletedException;

import org.bson.types.ObjectId;

public class SubsInfoGetCommand extends CommandClass {
	
	public static SubsInfoGetCommand construct (ObjectId classId) {
		var ret = new SubsInfoGetCommand();
		ret.classId = classId;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId, false);
		
		// For example, a deletionTime one second before now fails even when isDeleted is false.
		if (schoolClass.data.isDeleted || schoolClass.data.deletionTime < System.currentTimeMillis()) {
			var s = String.format("Класс «%s» удален", schoolClass.data.name);
			throw new DataValidationExpiredDeletedException(s);
		}
	}
	
}
