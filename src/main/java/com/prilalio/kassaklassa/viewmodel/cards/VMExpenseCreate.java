/*
 * Backs the card for creating an expense from one parent's money toward one target. The parent and
 * target come from the wizard's ids, and onModifiedData validates them and reads the target's
 * received and spent sums and the parent's balance from schoolClass.balanceA. The amount and notes
 * the user enters live in Fields, which getFields and restore save and bring back.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ParentData;
import com.solrevia.data.TargetData;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;
import com.prilalio.kassaklassa.wizards.CreateExpenseFields;

public class VMExpenseCreate extends ViewModelClass {

	/**
	 * Amount may be null while the field is empty.
	 */
	public static class Fields {
		public Double amountNullable = 0.;
		public String notes;

		public double getAmount() {
			// A null amount counts as 0, so an empty field gives 0.0.
			return amountNullable != null ? amountNullable : 0.;
		}
	}

	private Fields f = new Fields();

	private final ParentData parentData;
	private final TargetData targetData;

	private double targetReceiptAmount;
	private double targetSpentAmount;
	private double parentAvailableAmount;
	private double targetAvailableAmount;

	public VMExpenseCreate(MyActivity myActivity, View rootView, CreateExpenseFields wizardFields) throws DataException {
		super(myActivity, rootView);

		// Resolved once here; onModifiedData only validates them and does not look them up again.
		parentData = schoolClass.parent(wizardFields.parentId);
		targetData = schoolClass.target(wizardFields.targetId);
	}

	@Override
	protected void onModifiedData() throws DataException {
		validateDataItems(parentData, targetData);

		targetReceiptAmount = schoolClass.balanceA.getTargetReceivedAmt(targetData.targetId).amount();
		targetSpentAmount = schoolClass.balanceA.getTargetSpentAmt(targetData.targetId).amount();
		parentAvailableAmount = schoolClass.balanceA.getParentBalance(parentData.parentId);
		// Adding the spent sum to receipts gives what is left, and the spent getter negates it for
		// display; receipts of 100 with a spent sum of -30 give 70 available and show 30 spent.
		targetAvailableAmount = targetReceiptAmount + targetSpentAmount;
	}

	@Override
	public Object getFields() {
		return f;
	}

	@Override
	protected void restore(Bundle savedInstanceState) {
		f = restore(savedInstanceState, Fields.class, f);
	}

	@Bindable
	public String getParentName() {
		return parentData.name;
	}

	@Bindable
	public String getParentAvailableAmount() {
		return Converter.doubleToString(parentAvailableAmount);
	}

	@Bindable
	public String getTargetName() {
		return targetData.name;
	}

	@Bindable
	public String getTargetReceiptAmount() {
		return Converter.doubleToString(targetReceiptAmount);
	}

	@Bindable
	public String getTargetSpentAmount() {
		return Converter.doubleToString(-targetSpentAmount);
	}

	@Bindable
	public String getTargetAvailableAmount() {
		return Converter.doubleToString(targetAvailableAmount);
	}

	@Bindable
	public Double getExpenseAmountNullable() {
		return f.amountNullable;
	}

	public void setExpenseAmountNullable(Double expenseAmount) {
		f.amountNullable = expenseAmount;
	}

	@Bindable
	public String getNotes() {
		return f.notes;
	}

	public void setNotes(String notes) {
		f.notes = notes;
	}
}
