/*
 * Card for one existing target, fixed by targetId. onModifiedData reloads the fields and four
 * balance amounts from schoolClass, and prepareMenu enables each action by permission. Most edits
 * are applied locally first, then a command is sent, and the old value is put back when
 * sendCommand returns false. Dialog results for status, parents and per-child confirm or reject
 * all arrive through onSelectResult, keyed by request code. Confirmed and rejected labels are
 * built from the current user's active children.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.msg.commands.TargetConfirmCommand;
import com.solrevia.data.msg.commands.TargetDeleteCommand;
import com.solrevia.data.msg.commands.TargetEditCashierCommand;
import com.solrevia.data.msg.commands.TargetEditCommand;
import com.solrevia.data.msg.commands.TargetEditResponsibleCommand;
import com.solrevia.data.msg.commands.TargetRejectCommand;
import com.solrevia.data.msg.commands.TargetStatusSetCommand;
import com.solrevia.data.validation.DataValidationException;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditAmount;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditText;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.fragments.args.ExpensesListArgs;
import com.prilalio.kassaklassa.fragments.args.TargetFragmentArgs;
import com.prilalio.kassaklassa.fragments.args.TargetTransListFragmentArgs;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.fragments.list.ExpensesListFragment;
import com.prilalio.kassaklassa.fragments.list.TargetPollFragment;
import com.prilalio.kassaklassa.fragments.list.TargetReceiptsListFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.misc.TargetHelper;
import com.prilalio.kassaklassa.wizards.CreateExpenseFields;
import com.prilalio.kassaklassa.wizards.CreateExpenseWizard;

import java.util.List;

public class VMTargetEdit extends VMTarget {

	/**
	 * Cached from balanceA on each onModifiedData and used only by the formatted getters below.
	 */
	private       double           spentAmount;
	private       double           collectedAmount;
	private       double           movedAmount;
	private       double           availableAmount;
	private final String           targetId;
	
	/**
	 * Extra request codes for this card, kept apart from the base 111 and 222 so onSelectResult
	 * can tell every dialog apart.
	 */
	private static final int SELECT_STATUS = 444;
	private static final int SELECT_CHILD_TO_BLOCK_TARGET = 778,
							 SELECT_CHILD_TO_UNBLOCK_TARGET = 779;


	@SuppressWarnings({"WeakerAccess", "unused"})
	public VMTargetEdit(MyActivity myActivity, View view, TargetFragmentArgs args) throws DataException {
		super(myActivity, view);
		// Fixed for the life of the view-model; every lookup, permission check and command below
		// uses it.
		targetId = args.targetId;
	}

	@Override
	protected void onModifiedData() throws DataException {
		// Проверить доступность и заполнить элементы viewModel
		TargetData target = schoolClass.target(targetId);
		// The target is passed to validateDataItems before any of its fields are read below.
		validateDataItems(target);
		// Получить данные
		f.targetName = target.name;
		f.feeAmount  = target.feeAmount;
		f.notes      = target.notes;
		f.status     = target.status;
		// Going through the setters fires the name notifications and clears the name when the
		// stored parent id no longer resolves.
		setResponsibleId(target.parentIdResponsible);
		setCashierId(target.parentIdCashier);
		// Each balance lookup returns an object whose amount() gives the plain double cached here.
		spentAmount     = schoolClass.balanceA.getTargetSpentAmt(targetId).amount();
		collectedAmount = schoolClass.balanceA.getTargetCollectedAmt(targetId).amount();
		movedAmount     = schoolClass.balanceA.getTargetMovedAmt(targetId).amount();
		availableAmount = schoolClass.balanceA.getTargetBalanceAmt(targetId).amount();
	}
	
	@Override
	public void prepareMenu() throws DataValidationException {
		// Name, fee and notes share the canEdit check, while cashier and responsible share
		// canEditPersons.
		setMenuItem(R.id.action_edit_name,       perm.target.canEdit(targetId));
		setMenuItem(R.id.action_edit_fee_amount, perm.target.canEdit(targetId));
		setMenuItem(R.id.action_edit_notes,      perm.target.canEdit(targetId));
		setMenuItem(R.id.action_delete,          perm.target.canDelete(targetId));
		setMenuItem(R.id.action_create_expense,  perm.target.canCreateExpense(targetId));
		setMenuItem(R.id.action_change_status,   perm.target.canSetStatus(targetId));
		setMenuItem(R.id.action_edit_cashier,    perm.target.canEditPersons(targetId));
		setMenuItem(R.id.action_edit_responsible,perm.target.canEditPersons(targetId));
		setMenuItem(R.id.action_reject_target,   perm.target.canReject(targetId));
		setMenuItem(R.id.action_confirm_target,  perm.target.canConfirm(targetId));
	}
	
	/**
	 * Same status is a no-op. Otherwise the status is shown at once and rolled back to the old one
	 * if sendCommand returns false; onCommandDone handles the later outcome.
	 */
	private void applyTargetStatus(TargetStatus targetStatus) {
		if (targetStatus == f.status)
			return;
		TargetStatus oldTargetStatus = f.status;
		setTargetStatus(targetStatus);
		TargetStatusSetCommand cmd = TargetStatusSetCommand.construct(
			schoolClass.classId,
			targetId,
			targetStatus
		);
		if (!myApplication.sendCommand(cmd, this::onCommandDone))
			setTargetStatus(oldTargetStatus);
	}
	/**
	 * The menu is prepared again after each status change so enabled items follow the new status;
	 * before a menu exists this step is skipped.
	 */
	private void setTargetStatus(TargetStatus status) {
		f.status = status;
		notifyPropertyChanged(BR.targetStatus);
		if (menu != null)
			prepareMenu(menu);
	}


	/**
	 * Despite its name, the parameter carries whatever the dialog returned: a status name for
	 * SELECT_STATUS, a parent id for the person pickers, or a child id; null is ignored.
	 */
	public void onSelectResult(int requestCode, String childId) {
		if (childId != null) {
			switch (requestCode) {
			case SELECT_STATUS:
				TargetStatus targetStatus = A.parseEnum(childId, TargetStatus.class);
				// A null from parseEnum is skipped, so no status command is sent.
				if (targetStatus != null)
					applyTargetStatus(targetStatus);
				break;
			case SELECT_RESPONSIBLE:
				// The old id is kept so the picker choice can be undone if the edit command is not
				// sent.
				String oldResponsibleId = f.responsibleId;
				this.setResponsibleId(childId);
				if (!sendEditResponsible())
					this.setResponsibleId(oldResponsibleId);
				break;
			case SELECT_CASHIER:
				String oldCashierId = f.cashierId;
				this.setCashierId(childId);
				if (!sendEditCashier())
					this.setCashierId(oldCashierId);
				break;
			case SELECT_CHILD_TO_BLOCK_TARGET:
				rejectTarget(childId);
				break;
			case SELECT_CHILD_TO_UNBLOCK_TARGET:
				confirmTarget(childId);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Reject and confirm change no local field; the result of sendCommand is not checked.
	 */
	private void rejectTarget(String childId) {
		TargetRejectCommand cmd = TargetRejectCommand.construct(schoolClass.classId, targetId, childId);
		myApplication.sendCommand(cmd);
	}
	private void confirmTarget(String childId) {
		TargetConfirmCommand cmd = TargetConfirmCommand.construct(schoolClass.classId, targetId, childId);
		myApplication.sendCommand(cmd);
	}
	
	/**
	 * The expense wizard starts with this target and the current user's parent id already filled
	 * in; the method returns true whatever the wizard does.
	 */
	public boolean createExpense() {
		CreateExpenseFields fields = new CreateExpenseFields();
		fields.targetId = targetId;
		fields.parentId = userParentData.parentId;
		myActivity.runWizard(
			CreateExpenseWizard.class,
			fields
		);
		return true;
	}

	/**
	 * Послать редактированную версию цели.
	 */
	public boolean sendEditTarget() {

		// A missing target or an unchanged set of fields returns true, so callers that roll back
		// on false leave the local edit in place.
		TargetData target = schoolClass.target(targetId);
		if (target == null)
			return true;
		
		// Only name, fee and notes are compared; the fee is compared as unboxed doubles.
		boolean hasChanges =
				!A.equals(target.name, f.targetName) ||
						target.feeAmount != f.feeAmount.doubleValue() ||
						!A.equals(target.notes, f.notes);
		if (!hasChanges)
			return true;
		
		TargetEditCommand cmd = TargetEditCommand.construct(
			schoolClass.classId,
			targetId,
			f.targetName,
			f.feeAmount,
			f.notes
		);
		return myApplication.sendCommand(cmd, this::onCommandDone);
	}

	/**
	 * Послать редактированную версию кассира
	 */
	public boolean sendEditCashier() {

		TargetData target = schoolClass.target(targetId);
		if (target == null)
			return true;
		
		// Only the cashier id is compared; an unchanged id sends nothing and counts as success.
		boolean hasChanges =
				!A.equals(target.parentIdCashier, f.cashierId);
		if (!hasChanges)
			return true;
		
		TargetEditCashierCommand cmd = TargetEditCashierCommand.construct(
			schoolClass.classId,
			targetId,
			f.cashierId
		);
		return myApplication.sendCommand(cmd, this::onCommandDone);
	}

	/**
	 * Послать редактированную версию ответственного
	 */
	public boolean sendEditResponsible() {

		TargetData target = schoolClass.target(targetId);
		if (target == null)
			return true;
		
		// Only the responsible id is compared; an unchanged id sends nothing and counts as
		// success.
		boolean hasChanges =
				!A.equals(target.parentIdResponsible, f.responsibleId);
		if (!hasChanges)
			return true;
		
		TargetEditResponsibleCommand cmd = TargetEditResponsibleCommand.construct(
			schoolClass.classId,
			targetId,
			f.responsibleId
		);
		return myApplication.sendCommand(cmd, this::onCommandDone);
	}
	@Bindable
	public String getFeeAmountStr() {
		return Converter.doubleToString(f.feeAmount.doubleValue());
	}
	@Bindable
	public int getStatusImage() {
		return TargetHelper.getStatusImage(f.status, myApplication);
	}
	@Bindable
	public String getCollectedAmountStr() {
		return Converter.doubleToString(collectedAmount);
	}
	@Bindable
	public String getSpentAmountStr() {
		// The sign is flipped for display, so a stored -150.0 is passed to the converter as 150.0.
		return Converter.doubleToString(-spentAmount);
	}
	@Bindable
	public String getMovedAmountStr() {
		return Converter.doubleToString(movedAmount);
	}
	@Bindable
	public String getAvailableAmountStr() {
		return Converter.doubleToString(availableAmount);
	}
	@Bindable
	public boolean isNotDraft() {
		return f.status != TargetStatus.Draft;
	}
	@Bindable
	public String getTargetConfirmedStatus() {
		TargetData target = schoolClass.target(targetId);
		// Labels exist only for Active or Draft targets; null here makes
		// getConfirmedStatusLabelVisibility return GONE.
		if (target.status != TargetStatus.Active && target.status != TargetStatus.Draft) return null;
		List<ChildData> activeChildren = (schoolClass.data.getActiveChildrenByParent(userParentData.parentId));
		List<ChildData> confirmedChildren = A.filter(activeChildren, c -> c.targetsConfirmed.contains(targetId));
		// Null when none of the user's active children confirmed. With exactly one active child a
		// fixed message without names is used.
		if (activeChildren.size() == 0 || confirmedChildren.size() == 0) return null;
		if (activeChildren.size() == 1) return myApplication.getString(R.string.target_confirmed);
		int ix = 0;
		StringBuilder sb = new StringBuilder();
		// Names are joined with commas and the localized "and" before the last: A, B, C gives "A,
		// B and C", and A, B gives "A and B".
		for (ChildData child: confirmedChildren) {
			if ((ix > 0) && (ix < confirmedChildren.size() -1))
				sb.append(", ");
			else if (ix > 0)
				sb.append(" ").append(myApplication.getString(R.string.and)).append(" ");
			sb.append(child.name);
			ix++;
		}
		return myApplication.getString(R.string.target_confirmed_for, sb.toString());
	}
	@Bindable
	public String getTargetRejectedStatus() {
		TargetData target = schoolClass.target(targetId);
		// Same rules and joining as getTargetConfirmedStatus, but over children that rejected the
		// target.
		if (target.status != TargetStatus.Active && target.status != TargetStatus.Draft) return null;
		List<ChildData> activeChildren = (schoolClass.data.getActiveChildrenByParent(userParentData.parentId));
		List<ChildData> rejectedChildren = A.filter(activeChildren, c -> c.targetsRejected.contains(targetId));
		if (activeChildren.size() == 0 || rejectedChildren.size() == 0) return null;
		if (activeChildren.size() == 1) return myApplication.getString(R.string.target_rejected);
		int ix = 0;
		StringBuilder sb = new StringBuilder();
		for (ChildData child: rejectedChildren) {
			if ((ix > 0) && (ix < rejectedChildren.size() -1))
				sb.append(", ");
			else if (ix > 0)
				sb.append(" ").append(myApplication.getString(R.string.and)).append(" ");
			sb.append(child.name);
			ix++;
		}
		return myApplication.getString(R.string.target_rejected_for, sb.toString());
	}
	@Bindable
	public int getConfirmedStatusLabelVisibility() {
		return (getTargetConfirmedStatus() != null) ? View.VISIBLE : View.GONE;
	}
	@Bindable
	public int getRejectedStatusLabelVisibility() {
		// The rejected label shows only when the confirmed label is hidden, so the two never
		// appear together.
		return ((getTargetConfirmedStatus() == null) && (getTargetRejectedStatus() != null)) ? View.VISIBLE : View.GONE;
	}

	//
	//  menu actions
	//
	public boolean editStatus() {
		// Enum picker with the current status preselected; the chosen name comes back under
		// SELECT_STATUS.
		FragmentArgs fragmentArgs = FragmentArgs.constructEnumSelect(
			Enums.EnumType.TargetStatus,
			R.string.change_target_status,
			f.status
		);
		// откл. все негодные статусы
		List<String> disableStatuses =
			A.filter(
				A.toSet(TargetStatus.values()),
				Enum::toString,
				statusItem -> !A.swallowDV(() -> perm.target.canSetStatus(targetId, statusItem)).available()
			);
		fragmentArgs.F.addDisabledIds(disableStatuses);
		return myActivity.runDialogForResult(fragmentArgs, SELECT_STATUS);
	}
	
	public boolean editFeeAmount() {
		DialogEditAmount.askAndRun(
			f.feeAmount.doubleValue(),
			R.string.edit_fee_amount,
			R.string.fee_amount_cln,
			myActivity,
			(feeAmount) -> {
				// Same-value input is ignored; otherwise the old fee is kept so the field can be
				// restored if sendEditTarget returns false.
				if (!A.equals(f.feeAmount, feeAmount)) {
					double oldFeeAmount = f.feeAmount;
					setFeeAmount(feeAmount);
					if (!sendEditTarget())
						setFeeAmount(oldFeeAmount);
				}
			}
		);
		return true;
	}
	
	public boolean editName() {
		DialogEditText.askAndRun(
			f.targetName,
			R.string.edit_name,
			R.string.target_cln,
			100,
			myActivity,
			(targetName) -> {
				// Same change-then-send pattern as the fee: unchanged text does nothing, and a
				// failed send restores the old name.
				if (!A.equals(f.targetName, targetName)) {
					String oldTargetName = f.targetName;
					setTargetName(targetName);
					if (!sendEditTarget())
						setTargetName(oldTargetName);
				}
			}
		);
		return true;
	}
	
	public boolean editCashier() {
		// The base click handler does not use its view argument, so null is passed.
		onEditCashierClick(null);
		return true;
	}

	public boolean editResponsible() {
		onEditResponsibleClick(null);
		return true;
	}
	
	public boolean editNotes() {
		DialogEditText.askAndRun(
			f.notes,
			R.string.edit_notes,
			R.string.add_info_cln,
			1000,
			myActivity,
			(notes) -> {
				// Same change-then-send pattern as the name, restoring the old notes if
				// sendEditTarget returns false.
				if (!A.equals(f.notes, notes)) {
					String oldNotes = f.notes;
					setNotes(notes);
					if (!sendEditTarget())
						setNotes(oldNotes);
				}
			}
		);
		return true;
	}
	
	public boolean deleteTarget() {
		DialogYesNo.askAndRun(
			R.string.target_deletion,
			R.string.delete_target_question,
			myActivity,
			()->{
				// The card is closed only when sendCommand reports true; otherwise it stays open
				// on the target.
				TargetDeleteCommand cmd = TargetDeleteCommand.construct(schoolClass.classId, targetId);
				if (myApplication.sendCommand(cmd))
					finish();
			}
		);
		return true;
	}
	
	public boolean openTargetReceipts() {
		FragmentArgs fragmentArgs = new FragmentArgs(TargetReceiptsListFragment.class, R.string.target_receipt_lines);
		// The receipts list is scoped to this target and titled with the current target name.
		fragmentArgs.setArgs(TargetTransListFragmentArgs.construct(targetId));
		fragmentArgs.setSubTitle(this.getTargetName());
		return myActivity.runFragment(fragmentArgs);
	}
	
	public boolean openTargetExpenses() {
		FragmentArgs fragmentArgs = new FragmentArgs(ExpensesListFragment.class);
		fragmentArgs.setArgs(ExpensesListArgs.constructTarget(targetId));
		fragmentArgs.setSubTitle(this.getTargetName());
		return myActivity.runFragment(fragmentArgs);
	}
	
	/**
	 * Only the user's active children are listed. A child already in the requested state is
	 * disabled; with && binding before ||, that means rejected children when blocking and
	 * confirmed children when unblocking.
	 */
	private void openChildSelectDialog(boolean blockTarget, int actionDialog, int idDescriptionDialog) {
		List<ChildData> activeChildren = (schoolClass.data.getActiveChildrenByParent(userParentData.parentId));
		FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ChildrenListFragment.class);
		fragmentArgs.F.addDisabledIds(A.filter(
			activeChildren,
			c -> c.childId,
			c -> (blockTarget && c.targetsRejected.contains(targetId) || !blockTarget && c.targetsConfirmed.contains(targetId))
		));
		fragmentArgs.F.addShowOnlyIds(A.toSet(activeChildren, c->c.childId));
		fragmentArgs.setSubTitleRes(idDescriptionDialog);
		myActivity.runDialogForResult(fragmentArgs, actionDialog);
	}
	public boolean openRejectTargetDialog() {
		List<ChildData> activeChildren = (schoolClass.data.getActiveChildrenByParent(userParentData.parentId));
		// Several children get a child picker, exactly one gets a yes/no question, and none does
		// nothing.
		if (activeChildren.size() > 1) {
			openChildSelectDialog(true, SELECT_CHILD_TO_BLOCK_TARGET, R.string.select_child_to_reject_target);
		} else {
			ChildData childData = A.getFirst(activeChildren);
			if (childData != null)
				DialogYesNo.askAndRun(
					R.string.reject_target_question,
					myActivity,
					()->rejectTarget(childData.childId)
				);
		}
		return true;
	}
	public boolean openConfirmTargetDialog() {
		List<ChildData> activeChildren = (schoolClass.data.getActiveChildrenByParent(userParentData.parentId));
		// Same three-way split as the reject dialog, but picking children to confirm the target.
		if (activeChildren.size() > 1) {
			openChildSelectDialog(false, SELECT_CHILD_TO_UNBLOCK_TARGET, R.string.select_child_to_confirm_target);
		} else {
			ChildData childData = A.getFirst(activeChildren);
			if (childData != null)
				DialogYesNo.askAndRun(
					R.string.confirm_target_question,
					myActivity,
					()->confirmTarget(childData.childId)
				);
		}
		return true;
	}
	public boolean openTargetPoll() {
		FragmentArgs fragmentArgs = new FragmentArgs(TargetPollFragment.class);
		// The poll fragment receives the bare targetId as its argument, not a wrapper object like
		// the list fragments above.
		fragmentArgs.setArgs(targetId);
		fragmentArgs.setSubTitle(f.targetName);
		return myActivity.runFragment(fragmentArgs);
	}

	@Override
	protected String helpUri() {
		// Relative path of this card's help page.
		return "pages/target.html";
	}
}
