/*
 * Shared view-model base for target cards. All editable target state lives in one Fields object,
 * which getFields exposes and restore rebuilds from a saved Bundle. Bindable getters read that
 * object, and the setters write it and fire the matching property-change notifications. The
 * responsible and cashier pickers open a parent list as a dialog for a result under
 * SELECT_RESPONSIBLE or SELECT_CASHIER. Subclasses catch those codes in their own onSelectResult
 * and pass the chosen id to setResponsibleId or setCashierId.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ParentData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.UserStatus;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;
import com.prilalio.kassaklassa.viewmodel.misc.TargetHelper;

public abstract class VMTarget extends ViewModelClass {
	/**
	 * Everything the card edits is kept in this one object, so restore can swap it out as a whole
	 * and getFields hands out the same instance the getters read.
	 */
	protected Fields           f              = new Fields();
	
	/**
	 * Request codes that come back to the subclass onSelectResult; VMTargetEdit adds 444, 778 and
	 * 779, so every code must stay distinct from these.
	 */
	protected static final int SELECT_CASHIER = 222;
	protected static final int SELECT_RESPONSIBLE = 111;

	/**
	 * A plain holder passed by class to restore; feeAmount starts at 0.0 rather than null because
	 * VMTargetEdit unboxes it with doubleValue.
	 */
	protected static class Fields {
		public String targetName;
		public Double feeAmount = 0.0;
		public String notes;
		public TargetStatus status;
		public String responsibleName,
				responsibleId;
		public String cashierName,
				cashierId;
	}
	

	VMTarget(MyActivity myActivity, View view) throws DataException {
		super(myActivity, view);
	}
	
	@Override
	public Object getFields() {
		return f;
	}

	/**
	 * Восстановить данные после закрытия activity
	 */
	@Override protected void restore(Bundle savedInstanceState) {
		// The result of restore replaces the whole Fields object, so code must read through f each
		// time and not keep an older reference to it.
		f = restore(savedInstanceState, Fields.class, f);
	}

	public void onEditResponsibleClick(View v) {
		FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.edit_responsible);
		fragmentArgs.setSelectedId(f.responsibleId);
		// Parents that are not Active or have no userId are hidden, so only active parents linked
		// to a user can be picked; the current choice is preselected above.
		fragmentArgs.F.addHiddenIds(A.filter(schoolClass.parents(), p->p.parentId, p -> p.status!=UserStatus.Active || A.isEmpty(p.userId)));
		myActivity.runDialogForResult(fragmentArgs, SELECT_RESPONSIBLE);
	}
	public void onEditCashierClick(View v) {
		FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.edit_cashier);
		fragmentArgs.setSelectedId(f.cashierId);
		fragmentArgs.F.addHiddenIds(A.filter(schoolClass.parents(), p->p.parentId, p -> p.status!=UserStatus.Active || A.isEmpty(p.userId)));
		myActivity.runDialogForResult(fragmentArgs, SELECT_CASHIER);
	}

	/**
	 * An id that schoolClass cannot resolve, including null, clears both id and name, so the two
	 * never disagree; only the name is a bound property, so only it is notified.
	 */
	void setResponsibleId(String parentId) {
		ParentData parent = schoolClass.parent(parentId);
		f.responsibleId   = (parent != null) ? parent.parentId : null;
		f.responsibleName = (parent != null) ? parent.name   : null;
		notifyPropertyChanged(BR.responsibleName);
	}
	void setCashierId(String parentId) {
		ParentData parent = schoolClass.parent(parentId);
		f.cashierId       = (parent != null) ? parent.parentId : null;
		f.cashierName     = (parent != null) ? parent.name   : null;
		notifyPropertyChanged(BR.cashierName);
	}
	
	@Bindable
	public String getTargetStatus() {
		// Read-only text derived from f.status; VMTargetEdit changes the status and fires
		// BR.targetStatus itself.
		return TargetHelper.getStatus(f.status, myApplication);
	}
	@Bindable
	public String getTargetName() {return f.targetName;}
	public void setTargetName(String targetName) {
		f.targetName = targetName;
		notifyPropertyChanged(BR.targetName);
	}
	@Bindable
	public Double getFeeAmount() {return f.feeAmount;}
	public void setFeeAmount(Double feeAmount) {
		f.feeAmount = feeAmount;
		notifyPropertyChanged(BR.feeAmount);
		// feeAmountStr is also notified because VMTargetEdit binds a formatted string of the same
		// value.
		notifyPropertyChanged(BR.feeAmountStr);
	}
	@Bindable
	public String getNotes() {return f.notes;}
	public void setNotes(String notes) {
		f.notes = notes;
		notifyPropertyChanged(BR.notes);
	}
	@Bindable
	public String getCashierName() {
		return f.cashierName;
	}
	@Bindable
	public String getResponsibleName() {
		return f.responsibleName;
	}
}
