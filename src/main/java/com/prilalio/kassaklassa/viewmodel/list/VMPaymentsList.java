/*
 * Lists the payments in which one parent is either the payer or the recipient. getItems keeps only
 * Payment transactions involving that parent, then filters by the chosen date range, by
 * unconfirmed-receipts mode and by the show-cancelled toggle. It splits the result into
 * unconfirmed and confirmed groups, sorts each newest first and emits each under a title row.
 * constructItem labels every payment as own, outgoing or incoming relative to the parent. The date
 * range and cancelled toggle live in shared state and trigger refresh when changed. Context menu
 * building and actions are delegated to a fresh TransStatusChange each time.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.Menu;
import android.view.View;

import com.solrevia.data.ParentData;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransType;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.fragments.args.PaymentsListArgs;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.DateRangePickerFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment;
import com.prilalio.kassaklassa.viewmodel.misc.TransStatusChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bson.types.ObjectId;

public class VMPaymentsList extends ViewModelListClass<VMListItemPayment> {

	public final String parentId;
	private final boolean isUnconfirmedReceipts;
	public final boolean calledFromClassActivity;

	public VMPaymentsList(SimpleListFragment<?> myFragment, View anchorView, FragmentArgs fragmentArgs) throws DataException {
		super(myFragment, anchorView, fragmentArgs);
		// Without explicit args, defaults for the user's own parent are used. args.isDefault is
		// kept as calledFromClassActivity and forwarded when opening a payment.
		PaymentsListArgs args = fragmentArgs.getArgs(PaymentsListArgs.class, PaymentsListArgs.constructDefault(userParentData.parentId));
		calledFromClassActivity = args.isDefault;
		parentId = args.parentId;
		isUnconfirmedReceipts = args.isUnconfirmedReceipts;
	}

	@Override
	protected List<VMListItemPayment> getItems() throws DataException {
		List<VMListItemPayment> list = new ArrayList<>();

		// get the parent's payments, filter them and put into 2 lists: unconfirmed and confirmed
		ParentData parentData = schoolClass.parent(parentId);
		validateDataItems(parentData);

		// The cast to TransDataPayment happens only after the type check, because && stops early
		// for other transaction types.
		List<TransData> payments = A.filter(schoolClass.transMap.values(), t-> t.getType() == TransType.Payment &&
				(A.equals(parentData.parentId, ((TransDataPayment) t).fromParentId) ||
						A.equals(parentData.parentId, ((TransDataPayment) t).toParentId)));

		List<VMListItemPayment> unconfirmed = new ArrayList<>();
		List<VMListItemPayment> confirmed = new ArrayList<>();
		for (TransData transData : payments) {
			VMListItemPayment item = constructItem(transData);
			// An item must fall in the date range. In unconfirmed-receipts mode it must also be an
			// unconfirmed receipt. Cancelled items stay hidden unless the toggle is on.
			if (state.dateRangePayments.isIn(transData.createdOn) &&
					(!isUnconfirmedReceipts || item.isUnconfirmedReceipt()) &&
					(state.showCancelledPayments || !item.isCancelled())) {
				if (item.isUnconfirmed()) {
					unconfirmed.add(item);
				} else {
					confirmed.add(item);
				}
			}
		}

		// sort lists by date
		Collections.sort(unconfirmed, A.orderByLong(t->t.createdOn, SortOrder.Desc));
		Collections.sort(confirmed, A.orderByLong(t->t.createdOn, SortOrder.Desc));

		// put the ordered transactions into the return list
		addTransactions(list, unconfirmed, myApplication.getString(R.string.unconfirmed_payments));
		// Unconfirmed payments are always placed above confirmed ones.
		addTransactions(list, confirmed,  myApplication.getString(R.string.confirmed_payments));

		return list;
	}

	private VMListItemPayment constructItem(TransData transData) throws DataException {
		ParentData parentData = schoolClass.parent(parentId);
		validateDataItems(parentData);

		String status = getStatus(transData);

		// determine the type of payment
		ParentData offsetParent;
		VMListItemPayment.Type type;
		int typeStrRes;
		TransDataPayment payment = (TransDataPayment) transData;
		// Checked first, so a payment whose payer and recipient are the same parent is always
		// OwnPayment and the other two branches never see it.
		if (A.equals(payment.fromParentId, payment.toParentId)) {
			// this is a personal payment, in which the parent is related to both accounts
			offsetParent = schoolClass.parent(payment.fromParentId);
			type = VMListItemPayment.Type.OwnPayment;
			typeStrRes = payment.isRefund() ? R.string.own_payment_refund : R.string.own_payment;

		} else if (A.equals(parentData.parentId, payment.fromParentId)) {
			// the parent is making the payment to somebody else
			offsetParent = schoolClass.parent(payment.toParentId);
			type = VMListItemPayment.Type.Payment;
			typeStrRes = payment.isRefund() ? R.string.payment_refund : R.string.payment;

		} else {
			// the parent is receiving the payment to his account
			offsetParent = schoolClass.parent(payment.fromParentId);
			type = VMListItemPayment.Type.Receipt;
			typeStrRes = payment.isRefund() ? R.string.receipt_refund : R.string.receipt;
		}

		validateDataItems(offsetParent);

		VMListItemPayment ret = VMListItemPayment.constructPayment(
				payment, offsetParent.name, payment.getAmount(), type,
				myApplication.getString(typeStrRes), status);

		// In unconfirmed-receipts mode, every item is switched to that display.
		if (isUnconfirmedReceipts) ret.setDisplayUnconfirmedReceipt();
		return ret;
	}

	private void addTransactions(List<VMListItemPayment> list, List<VMListItemPayment> items,
								 String title) {
		// Empty groups get no title row, and unconfirmed-receipts mode shows no titles at all.
		if (items.size() > 0 && !isUnconfirmedReceipts) {
			list.add(VMListItemPayment.constructTitle(title));
		}
		list.addAll(items);
	}

	// convert status enum value into string
	private String getStatus(TransData transData) {
		return Enums.getEnumValueName(transData.transStatus.status, myApplication);
	}

	@Override
	protected void prepareMenu() {
		// Exactly one of the two toggle items is visible, depending on the current state.
		setMenuItemVisible(R.id.action_show_cancelled, !state.showCancelledPayments);
		setMenuItemVisible(R.id.action_hide_cancelled, state.showCancelledPayments);
	}

	@Override
	protected int getEmptyListTextRes() {
		return R.string.empty_payments_list_hint;
	}

	// change transaction status

	// contextual menu
	public void prepareContextMenu(Menu menu, ObjectId transId) {
		TransStatusChange change = new TransStatusChange(schoolClass, perm.transData, transId, parentId);
		change.prepareMenu(menu);
	}

	// contextual menu selection
	public boolean menuItemSelected(int menuItemId, ObjectId transId) throws DataException {
		TransStatusChange change = new TransStatusChange(schoolClass, perm.transData, transId, parentId);
		return change.askAndRun(myActivity, menuItemId);
	}

	// show/hide cancelled payments
	public boolean setShowCancelled(boolean showCancelled) throws DataException {
		// The new toggle is stored in shared state and refresh rebuilds the list through getItems.
		state.showCancelledPayments = showCancelled;
		refresh();
		return true;
	}

	// start UI

	public void openPayment(VMListItemPayment item) {
		myActivity.runFragment(PaymentFragment.class,
				new TransDataFragmentArgs(item.payment.id, parentId, calledFromClassActivity));
	}

	public boolean choosePeriod() {
		FragmentArgs fragmentArgs = new FragmentArgs(DateRangePickerFragment.class);
		// The picker opens on the current payment date range, with search hidden.
		fragmentArgs.setArgs(DateRange.construct(state.dateRangePayments));
		fragmentArgs.setHideSearch(true);
		return myActivity.runDialogForResult(fragmentArgs, 3131);
	}

	public void setPeriod(DateRange dateRange) throws DataException {
		// The new range filters by createdOn on the rebuild triggered by refresh.
		state.dateRangePayments = dateRange;
		refresh();
	}

}
