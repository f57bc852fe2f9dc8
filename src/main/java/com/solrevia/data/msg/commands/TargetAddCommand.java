/*
 * Carries a new target for a class: its name, fee amount and notes, plus the parents responsible
 * for it and acting as cashier. Validation normalizes the texts, then checks the name and both
 * parent ids. It then checks the add permission and the name again through the target permissions,
 * and finally checks that the fee is not negative.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.L;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;

import org.bson.types.ObjectId;

public class TargetAddCommand extends CommandClass {

	public String name;
	public double feeAmount;
	public String notes;
	public String parentIdResponsible;
	public String parentIdCashier;
	
	public static TargetAddCommand construct (
		ObjectId classId, 
		String name, double feeAmount, String notes, 
		String parentIdResponsible, String parentIdCashier
	) {
		var ret = new TargetAddCommand();
		ret.classId = classId;
		ret.name = name;
		ret.feeAmount = feeAmount;
		ret.notes = notes;
		ret.parentIdResponsible = parentIdResponsible;
		ret.parentIdCashier = parentIdCashier;
		return ret;
	}
	
	@Override
	public void validate (SchoolClass schoolClass, String userId) throws DataValidationException {
		super.validate(schoolClass, userId);
		// Name and notes get separate length limits, and both are normalized before any check
		// reads them.
		name = CommandClass.fixText(name, L.MAX_LENGTH_TARGET_NAME);
		notes = CommandClass.fixText(notes, L.MAX_LENGTH_TEXT);
		
		var perm = Perm.constructServer(schoolClass, userId);
		perm.validateName(name, "Не указано название цели");
		perm.validateParentId(
			parentIdResponsible, 
			"Не указан родитель, ответственный за цель", 
			"Родитель, ответственный за цель, не найден в списке родителей");
		perm.validateParentId(
			parentIdCashier, 
			"Не указан казначей", 
			"Казначей не найден в списке родителей");
		perm.target.canAdd();
		perm.target.validateName(null, name);
		
		// Zero is allowed; only a value below zero, such as -5.0, is rejected.
		if (feeAmount < 0)
			error("Сумма сбора не может быть отрицательной");
	}
	
}
