/*
 * Carries a request to link a child to a parent within one class. Validation runs the base checks,
 * confirms both ids, then asks the child permissions whether this link may be added.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class ChildParentLinkAddCommand extends CommandClass {

	public String childId;
	public String parentId;
	
	/**
	 * This takes parentId before childId, the reverse of the field order, so callers must not swap
	 * them.
	 */
	public static ChildParentLinkAddCommand construct (
		ObjectId classId, String parentId, String childId
	) {
		var ret = new ChildParentLinkAddCommand();
		ret.classId = classId;
		ret.parentId = parentId;
		ret.childId = childId;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		
		var perm = Perm.constructServer(schoolClass, userId);
		perm.validateChildId(childId);
		perm.validateParentId(parentId);
		perm.child.canAddChildParentLink(childId, parentId);
	}
	
}
