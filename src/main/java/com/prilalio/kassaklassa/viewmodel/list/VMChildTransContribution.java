/*
 * Shows one child's contribution history within state.dateRangeChildContribution, either as one
 * row per transaction line or as one total per target, switched through state.showChildTransTotals
 * by showTotals. The expanded mode turns the lines of the child's collected Amt into rows.
 * Contributions and refunds give one row each, a transfer between targets gives an outgoing and an
 * incoming row, and a transfer between children gives one row marked by direction. The collapsed
 * mode sums those same expanded rows by target id. setPeriod and showTotals write to state and
 * refresh, and openTrans opens the card of a row's transaction.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import com.solrevia.data.ChildData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransLineDataContribution;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.TransLineDataTransferTwins;
import com.solrevia.data.calc.Amt;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.DateRangePickerFragment;
import com.prilalio.kassaklassa.fragments.cards.TransDataSingleLineFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bson.types.ObjectId;

public class VMChildTransContribution extends ViewModelListClass<VMListItemChildTrans> {

	public final String childId;

	public VMChildTransContribution(SimpleListFragment<?> myFragment, View inflate, FragmentArgs fragmentArgs) throws DataException {
		super(myFragment, inflate, fragmentArgs);

		childId = fragmentArgs.getArgs(String.class);
	}

	@Override
	protected List<VMListItemChildTrans> getItems() throws DataException {
		List<VMListItemChildTrans> listData;

		if(state.showChildTransTotals) {
			listData = getItemsCollapsed();
        } else {
			listData = getItemsExpanded();
		}

		// Both modes are sorted newest first. Collapsed rows carry the target's createdOn,
		// expanded rows the transaction's.
		Collections.sort(listData, A.orderByLong(VMListItemChildTrans::getDateValue, SortOrder.Desc));

		return listData;
	}

	@Override
	protected void prepareMenu() {
		// The menu shows "expand" while totals are shown and "collapse" while lines are shown, so
		// only the opposite mode is offered.
		setMenuItemVisible(R.id.action_expand, state.showChildTransTotals);
		setMenuItemVisible(R.id.action_collapse, !state.showChildTransTotals);
	}

	private List<VMListItemChildTrans> getItemsExpanded() throws DataException {
		List<VMListItemChildTrans> listData = new ArrayList<>();

		Amt amt = schoolClass.balanceA.getChildCollectedAmt(childId);

		// Holds transaction ids whose transfer pair has been added. If several lines share one
		// transaction id, only the first produces rows.
		Set<ObjectId> setTransfers = new HashSet<>();

		// Lines are filtered by their transaction's createdOn, so the chosen period also limits
		// the collapsed totals built from these rows.
		for (TransLineData line : A.filter(
				amt.lines(),
				p-> state.dateRangeChildContribution.isIn(p.transData.createdOn))) {

            // Line types other than the four handled here produce no row.
            switch (line.getLineType()) {
                case Contribution:
					listData.add(makeItemContribution((TransLineDataContribution) line, false));
                    break;

                case ContributionRefund:
					listData.add(makeItemContribution((TransLineDataContribution) line, true));
                    break;

                case Transfer:
	                if(! setTransfers.contains(line.transData.id)) {
		                setTransfers.add(line.transData.id);

		                listData.add(makeItemTransferFrom((TransLineDataTransfer) line));
		                listData.add(makeItemTransferTo((TransLineDataTransfer) line));
	                }
					break;

	            case TransferTwins:
		            listData.add(makeItemTransferTwins((TransLineDataTransferTwins) line));
					break;
            }
        }

		return listData;
	}

	private VMListItemChildTrans makeItemContribution(TransLineDataContribution line, boolean isRefund) throws DataException {
		TargetData target = schoolClass.target(line.targetId);

		validateDataItems(target);

		VMListItemChildTrans item = new VMListItemChildTrans(
				line.transData.id.toString(),
				target.name,
				line.transData.id,
				line.amount,
				line.transData.createdOn,
				target.targetId);

		// A refund reuses the contribution layout, but is titled with the localized refund label
		// and marked negative.
		if(isRefund) {
			item.setTitle(myApplication.getString(R.string.refund));
			item.setNegative(true);
        }

		return item;
	}

	private VMListItemChildTrans makeItemTransferFrom(TransLineDataTransfer line) throws DataException {
		TargetData targetFrom = schoolClass.target(line.fromTargetId);
		TargetData targetTo = schoolClass.target(line.toTargetId);

		validateDataItems(targetFrom, targetTo);

		VMListItemChildTrans item = new VMListItemChildTrans(
				line.transData.id.toString()+"-",
				targetFrom.name,
				line.transData.id,
				line.amount,
				line.transData.createdOn,
				targetFrom.targetId);
		item.setToTargetName(targetTo.name);

		item.setNegative(true);

		return item;
	}

	private VMListItemChildTrans makeItemTransferTo(TransLineDataTransfer line) throws DataException {
		TargetData targetFrom = schoolClass.target(line.fromTargetId);
		TargetData targetTo = schoolClass.target(line.toTargetId);

		validateDataItems(targetFrom, targetTo);

		VMListItemChildTrans item = new VMListItemChildTrans(
				line.transData.id.toString()+"+",
				targetTo.name,
				line.transData.id,
				line.amount,
				line.transData.createdOn,
				targetTo.targetId);
		item.setFromTargetName(targetFrom.name);
		return item;
	}

	private VMListItemChildTrans makeItemTransferTwins(TransLineDataTransferTwins line) throws DataException {
		TargetData target = schoolClass.target(line.targetId);
		ChildData childFrom = schoolClass.child(line.fromChildId);
		ChildData childTo = schoolClass.child(line.toChildId);

		validateDataItems(target, childFrom, childTo);

		VMListItemChildTrans item = new VMListItemChildTrans(
				line.transData.id.toString(),
				target.name,
				line.transData.id,
				line.amount,
				line.transData.createdOn,
				target.targetId);

		// When this child is the sender the row names the receiving child and is marked negative.
		// Otherwise it names the sending child.
		if (A.equals(childId, childFrom.childId)) {
			item.setToChildName(childTo.name);
			item.setNegative(true);
		} else {
			item.setFromChildName(childFrom.name);
		}

		return item;
	}

	private List<VMListItemChildTrans> getItemsCollapsed() throws DataException {
		List<VMListItemChildTrans> transes = getItemsExpanded();
		
		// Maps target id to a running sum of row amounts. Rows of 100 and 40 on one target
		// collapse into a single 140 row.
		Map<String, Double> map = new HashMap<>();
		
		for(VMListItemChildTrans trans : transes) {
			Double amt = map.get(trans.getTargetId());
			
			if(amt==null) {
				amt = trans.getAmountValue();
            } else {
				amt = amt + trans.getAmountValue();
			}
			
			map.put(trans.getTargetId(), amt);
		}
		
		List<VMListItemChildTrans> listData = new ArrayList<>();
		
		// HashMap iteration order is arbitrary, so the order comes only from the sort in getItems.
		for(Map.Entry<String, Double> entry : map.entrySet()) {
			TargetData target = schoolClass.target(entry.getKey());
			validateDataItems(target);

			double amt = entry.getValue();
            // A target whose rows cancel out to exactly 0 gets no total row.
            if(amt != 0) {
                VMListItemChildTrans item = new VMListItemChildTrans(target.targetId, target.name, amt, target.createdOn, target.targetId);
                item.setTargetStatus(target.status, myApplication);
                listData.add(item);
            }
		}

		return listData;
	}

    /**
     * Returns true after the refresh has rebuilt the list in the requested mode.
     */
    public boolean showTotals(boolean showTotals) throws DataException {
		state.showChildTransTotals=showTotals;
		refresh();
		return true;
	}

	@Override
	public String getCount() {
		double totalAmount = A.sum(list.getFilteredItems(), VMListItemChildTrans::getAmountValue);
		return myApplication.getString(R.string.total_cln_1, Converter.doubleToString(totalAmount));
	}

	public void openTrans(VMListItemChildTrans item) {
		// Collapsed rows are built with the constructor that takes no transaction id, so only
		// expanded rows are expected to open a transaction here.
		if(item.transId != null) {
			TransData transData = schoolClass.transData(item.transId);
			TransDataFragmentArgs args = new TransDataFragmentArgs(item.transId, userParentData.parentId, false);

			// Payment transactions open in PaymentFragment and every other kind opens in
			// TransDataSingleLineFragment.
			Class<? extends MyFragment> fragClass = transData instanceof TransDataPayment
					? PaymentFragment.class
					: TransDataSingleLineFragment.class;

			myActivity.runFragment(fragClass, args);
        }
	}


	public boolean choosePeriod() {
		 // The range picker is seeded with the current period and has search hidden. The method
		 // returns whatever runDialogForResult reports.
		 FragmentArgs fragmentArgs = new FragmentArgs(DateRangePickerFragment.class);
		 fragmentArgs.setArgs(DateRange.construct(state.dateRangeChildContribution));
		 fragmentArgs.setHideSearch(true);

		 return myActivity.runDialogForResult(fragmentArgs, 3131);
	}
	
	public void setPeriod(DateRange dateRange) throws DataException {
		// Storing the range in state and refreshing re-runs getItems, whose line filter uses this
		// range.
		state.dateRangeChildContribution = dateRange;
		refresh();
    }
}
