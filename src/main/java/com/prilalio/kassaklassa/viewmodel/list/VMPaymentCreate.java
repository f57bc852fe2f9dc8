/*
 * Builds and edits the lines of a new payment, receipt or contribution refund between two parents,
 * and keeps a running total for the bound view. getItems takes its lines from Fields when a saved
 * list exists; otherwise it builds them from ContributionRefundSuggest for refunds or from
 * PaymentSuggest for everything else. onModifiedData loads both parents and the payer's balance,
 * calls the superclass, then recomputes the total. Each add or delete reads list.getItems(),
 * changes it, writes it back with list.setItems() and calls amountModified. Every new or restored
 * line is linked back with setVMPaymentCreate(this), and getFields packs the state into Fields,
 * which is handed to the wizards.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TransLineType;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.calc.ContributionRefundSuggest;
import com.prilalio.kassaklassa.calc.ContributionRefundSuggestLine;
import com.prilalio.kassaklassa.calc.PaymentSuggest;
import com.prilalio.kassaklassa.calc.PaymentSuggestLine;
import com.prilalio.kassaklassa.calc.PaymentSuggestRecipient;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine;
import com.prilalio.kassaklassa.wizards.AddContributionRefundLineWizard;
import com.prilalio.kassaklassa.wizards.AddPaymentLineWizard;
import com.prilalio.kassaklassa.wizards.CreatePaymentFields;

import java.util.ArrayList;
import java.util.List;

public class VMPaymentCreate extends ViewModelListClass<VMListItemPaymentCreateLine> {

	private final boolean isReceipt;
	private final boolean isRefund;
	private final String fromParentId;
	private final String toParentId;
	/**
	 * Request codes that onAddLineResult uses to tell the payment-line wizard result from the
	 * refund-line wizard result.
	 */
	private final int ADD_LINE = 452;
	private final int ADD_REFUND_LINE = 453;
	/**
	 * Once f.lines is non-null, set by getFields or by restore, getItems copies those lines
	 * instead of building fresh suggestions, so edits survive a rebuild.
	 */
	private Fields f = new Fields();
	/**
	 * Read from balanceA in onModifiedData and only shown as formatted text.
	 */
	private double fromParentAvailableAmount;
	private ParentData fromParentData;	// data of the parent who is making the payment
	private ParentData recipientData;	// data of the parent who is receiving the payment

	public VMPaymentCreate(SimpleListFragment<?> myFragment,
						   View snackBarAnchorView, FragmentArgs fragmentArgs,
						   CreatePaymentFields createPaymentFields) throws DataException {
		super(myFragment, snackBarAnchorView, fragmentArgs);
		fromParentId = createPaymentFields.fromParentId;
		toParentId = createPaymentFields.toParentId;
		isRefund = createPaymentFields.isRefund;
		isReceipt = createPaymentFields.isReceipt;
	}

	@Override
	protected void onModifiedData() throws DataException {
		// Both parents are loaded and validated before anything else, because the bindable name
		// getters dereference recipientData and fromParentData.
		recipientData = schoolClass.parent(toParentId);
		fromParentData = schoolClass.parent(fromParentId);
		fromParentAvailableAmount = schoolClass.balanceA.getParentBalance(fromParentId);
		validateDataItems(recipientData, fromParentData);
		super.onModifiedData();
		// Runs after the superclass call so the total is computed from the list's current items.
		amountModified(null);
	}

	/**
	 * Ids are one more than the highest id in the list, so every line keeps its own id after a
	 * line is deleted, and a deletion matches by id.
	 */
	private String nextId(List<VMListItemPaymentCreateLine> list) {
		// Requires every id to parse as an integer. For example, ids "1", "4" and "2" give "5",
		// and an empty list gives "1".
		return String.valueOf(list.stream().mapToInt(line -> Integer.parseInt(line.getId())).max().orElse(0) + 1);
	}

	@Override
	protected List<VMListItemPaymentCreateLine> getItems() {
		List<VMListItemPaymentCreateLine> lines = new ArrayList<>();
		// A non-null f.lines wins over both suggestion builders. A refund is built only from
		// ContributionRefundSuggest lines, and everything else from PaymentSuggest.
		if (f.lines != null) {
			lines.addAll(f.lines);
		} else if (isRefund) {
			addItemsContributionRefund(lines);
		} else {
			addItemsPayment(lines);
		}
		return lines;
	}

	//// convert PaymentSuggest into list items
	private void addItemsPayment(List<VMListItemPaymentCreateLine> lines) {
		PaymentSuggest suggest = new PaymentSuggest(schoolClass, fromParentId);
		PaymentSuggestRecipient recipient = suggest.findOrCreateRecipient(toParentId);
		// For each child, the recipient's suggested contribution lines for that child come first,
		// followed by at most one free-balance transfer line.
		for (ChildData childData : suggest.children) {
			/// create contribution items
			List<PaymentSuggestLine> contributionLines = A.filter(recipient.contributionLines,
					x -> childData.childId.equals(x.childId));
			for (PaymentSuggestLine contributionLine : contributionLines) {
				VMListItemPaymentCreateLine line = VMListItemPaymentCreateLine.constructContribution(nextId(lines), contributionLine);
				line.setVMPaymentCreate(this);
				lines.add(line);
			}

			/// create free balance line
			double maxFreeAmount = suggest.getChildFreeAmount(childData.childId);
			double suggestedFreeAmount = recipient.getSuggestedChildFreeAmount(childData.childId);
			// A transfer line is added only when the recipient suggestion proposes a positive free
			// amount. maxFreeAmount is passed along as that line's upper bound.
			if (suggestedFreeAmount > 0) {
				VMListItemPaymentCreateLine line = VMListItemPaymentCreateLine.constructTransfer(nextId(lines),
						suggestedFreeAmount, maxFreeAmount, childData.childId,
						myApplication.getString(R.string.create_transfer_free_balance), childData.name);
				line.setVMPaymentCreate(this);
				lines.add(line);
			}
		}

		/// create handover item
		if (!isReceipt && !A.equals(fromParentId, toParentId) && suggest.getFromParentBalanceAvailable() > 0) {
			VMListItemPaymentCreateLine line = VMListItemPaymentCreateLine.constructHandover(nextId(lines),
					suggest.getSuggestedHandoverAmount(toParentId),
					myApplication.getString(R.string.create_handover));
			line.setVMPaymentCreate(this);
			lines.add(line);
		}
	}

	private void addItemsContributionRefund(List<VMListItemPaymentCreateLine> lines) {
		// Each suggested refund line starts with collectedAmount as its amount and carries
		// threshold, child and target ids, and their names.
		ContributionRefundSuggest suggest = new ContributionRefundSuggest(schoolClass, toParentId);
		for (ContributionRefundSuggestLine suggestLine : suggest.lines) {
			VMListItemPaymentCreateLine line = VMListItemPaymentCreateLine.constructContributionRefund(nextId(lines),
					suggestLine.collectedAmount, suggestLine.threshold,
					suggestLine.childId, suggestLine.targetId,
					suggestLine.childName, suggestLine.targetName);
			line.setVMPaymentCreate(this);
			lines.add(line);
		}
	}

	public void amountModified(VMListItemPaymentCreateLine sourceLine) {
		double newAmount = 0;
		for (VMListItemPaymentCreateLine line : list.getItems()) {
			// Transfer lines subtract and all other line types add. For example, a contribution of
			// 30 plus a transfer of 10 gives a total of 20.
			newAmount += line.lineType == TransLineType.Transfer ? -line.getAmount() : line.getAmount();
		}
		// The view is notified only when the total actually changes, by exact double comparison.
		if (newAmount != f.totalAmount) {
			f.totalAmount = newAmount;
			notifyPropertyChanged(BR.totalAmountStr);
		}
	}

	@Bindable
	public String getRecipientName() { return recipientData.name; }

	@Bindable
	public String getFromParentName() { return fromParentData.name; }

	@Bindable
	public String getFromParentAvailableAmount() {
		return Converter.doubleToString(fromParentAvailableAmount);
	}

	@Bindable
	public String getTotalAmountStr() {
		return Converter.doubleToString(f.totalAmount);
	}

	// Payment notes from the user
	@Bindable
	public String getNotes() { return f.notes; }
	public void setNotes(String notes) {
		f.notes = notes;
	}

	// Title of the field with total amount
	@Bindable
	public String getTotalAmountTitle() {
		// The refund title takes precedence over the receipt title, and the payment title is the
		// fallback.
		return myActivity.getString(isRefund ? R.string.contribution_refund_amount_cln :
				isReceipt ? R.string.receipt_amount_cln :
				R.string.payment_amount_cln);
	}

	// overrides

	@Override
	public Object getFields() {
		// The identity fields and the current lines are refreshed on every call, because f is both
		// the saved state and the input passed to the wizards.
		f.fromParentId = fromParentId;
		f.toParentId = toParentId;
		f.lines = list.getItems();
		f.isReceipt = isReceipt;
		return f;
	}

	@Override
	protected void restore(Bundle savedInstanceState) {
		super.restore(savedInstanceState);
		// Replaces f with the saved copy. Each restored line is then linked back to this view
		// model.
		f = restore(savedInstanceState, Fields.class, f);
		if (f.lines != null) {
			for (VMListItemPaymentCreateLine line : f.lines) {
				line.setVMPaymentCreate(this);
			}
		}
	}

	// handles line actions

	public void onListItemButtonClick(VMListItem vmListItem, final int buttonId) {
		// Any button click on a line asks for confirmation first, then removes the line whose id
		// matches and recomputes the total.
		DialogYesNo.askAndRun(R.string.delete_line_question, myApplication.getCurrentActivity(), () -> {
			List<VMListItemPaymentCreateLine> lines = list.getItems();
			A.deleteFromList(lines, item -> item.getId().equals(vmListItem.getId()));
			list.setItems(lines);
			amountModified(null);
		});
	}

	private VMListItemPaymentCreateLine addLine_constructContribution(AddPaymentLineWizard.Fields wizardFields) throws DataException {
		List<VMListItemPaymentCreateLine> lines = list.getItems();
		TargetData targetData = schoolClass.target(wizardFields.targetId);
		ChildData childData = schoolClass.child(wizardFields.childId);
		validateDataItems(targetData, childData);
		// A manually added contribution starts with the amount still due for that target and
		// child.
		double amount = schoolClass.balanceA.getTargetDueAmount(targetData, wizardFields.childId);
		PaymentSuggestLine contributionLine = new PaymentSuggestLine(amount, targetData, childData);
		VMListItemPaymentCreateLine line = VMListItemPaymentCreateLine.constructContribution(nextId(lines), contributionLine);
		line.setVMPaymentCreate(this);
		return line;
	}

	private void addLine(AddPaymentLineWizard.Fields wizardFields) throws DataException {
		PaymentSuggest suggest = new PaymentSuggest(schoolClass, fromParentId);
		PaymentSuggestRecipient recipient = suggest.findOrCreateRecipient(toParentId);
		List<VMListItemPaymentCreateLine> lines = list.getItems();
		ChildData childData;

		switch (wizardFields.lineType) {
			case Contribution: {
				lines.add(addLine_constructContribution(wizardFields));
				break;
			}

			case Transfer:
				// With a single child, that child is used whatever the wizard chose.
				String childId = suggest.children.size() == 1 ?
						A.getFirst(suggest.children).childId : wizardFields.childId;
				childData = schoolClass.child(childId);
				validateDataItems(childData);
				double maxFreeAmount = suggest.getChildFreeAmount(childData.childId);
				// we suggest the parent he make transfer to the unpaid child amount, if there is any
				// otherwise we simply suggest all remaining amount
				double suggestedFreeAmount = recipient.getSuggestedChildFreeAmount(childData.childId);
				// When nothing is suggested for the child, the whole free amount is offered
				// instead. If that is also 0, no line is added.
				if (suggestedFreeAmount == 0) suggestedFreeAmount = suggest.getChildFreeAmount(childData.childId);
				if (suggestedFreeAmount > 0) {
					VMListItemPaymentCreateLine line = VMListItemPaymentCreateLine.constructTransfer(nextId(lines),
							suggestedFreeAmount, maxFreeAmount, childData.childId,
							myApplication.getString(R.string.create_transfer_free_balance), childData.name);
					line.setVMPaymentCreate(this);
					lines.add(line);
				}
				break;

			case Handover:
				// Unlike addItemsPayment, this adds a handover line without checking for a
				// receipt, for the same parent or for available balance.
				VMListItemPaymentCreateLine line = VMListItemPaymentCreateLine.constructHandover(nextId(lines),
						suggest.getSuggestedHandoverAmount(toParentId),
						myApplication.getString(R.string.create_handover));
				line.setVMPaymentCreate(this);
				lines.add(line);
				break;
		}
		list.setItems(lines);
		amountModified(null);
	}

	private void addRefundLine(AddContributionRefundLineWizard.Fields wizardFields) {
		ContributionRefundSuggest refundSuggest = new ContributionRefundSuggest(schoolClass, toParentId);
		List<VMListItemPaymentCreateLine> lines = list.getItems();
		// The wizard's choice must match a current suggestion by both child and target. Without a
		// match, the list is written back unchanged and the total recomputed.
		ContributionRefundSuggestLine suggestLine = A.getFirst(refundSuggest.lines,
				candidate -> A.equals(candidate.childId, wizardFields.childId) &&
						A.equals(candidate.targetId, wizardFields.targetId));
		if (suggestLine != null) {
			VMListItemPaymentCreateLine line = VMListItemPaymentCreateLine.constructContributionRefund(nextId(lines),
					suggestLine.collectedAmount, suggestLine.threshold,
					suggestLine.childId, suggestLine.targetId,
					suggestLine.childName, suggestLine.targetName);
			line.setVMPaymentCreate(this);
			lines.add(line);
		}
		list.setItems(lines);
		amountModified(null);
	}

	public void onAddLineResult(int requestCode, Intent data) throws DataException {
		if (requestCode == ADD_LINE) {
			// The wizard returns its fields as JSON under "WizardResult". When that JSON does not
			// unpack, the result is null and nothing is added.
			String json = data.getStringExtra("WizardResult");
			AddPaymentLineWizard.Fields wizardFields = A.tryUnpackFromJson(json, AddPaymentLineWizard.Fields.class);
			if (wizardFields != null) {
				addLine(wizardFields);
			}
		}
		if (requestCode == ADD_REFUND_LINE) {
			String json = data.getStringExtra("WizardResult");
			AddContributionRefundLineWizard.Fields wizardFields = A.tryUnpackFromJson(json, AddContributionRefundLineWizard.Fields.class);
			if (wizardFields != null) {
				addRefundLine(wizardFields);
			}
		}
	}

	public void onAddLineButtonClicked() {
		// The current Fields, including lines, are passed so the wizard can see what the payment
		// already contains.
		myActivity.runWizardForResult(AddPaymentLineWizard.class, ADD_LINE, getFields());
	}

	public void onAddRefundLineButtonClicked() {
		myActivity.runWizardForResult(AddContributionRefundLineWizard.class, ADD_REFUND_LINE, getFields());
	}

	// config

	@Bindable
	public boolean isPayment() {
		// True only when the screen is neither a refund nor a receipt.
		return !isRefund && !isReceipt;
	}

	@Bindable
	public boolean isRefund() {
		return isRefund;
	}

	@Bindable
	public boolean isReceipt() {return isReceipt;}

	/**
	 * Serializable state of the screen, used both for saved-instance restore and as wizard input.
	 */
	public static class Fields {
		public String fromParentId;
		public String toParentId;
		public boolean isReceipt;
		public double totalAmount;
		public List<VMListItemPaymentCreateLine> lines;
		public String notes;
	}

}
