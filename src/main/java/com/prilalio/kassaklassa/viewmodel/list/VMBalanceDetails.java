/*
 * Builds the rows of a balance breakdown list in one of four modes chosen by args.type. The modes
 * are per-child contributions taken from a PaymentSuggest, per-child free balance per target,
 * unconfirmed incoming payments per parent, and free balance across targets that are not active
 * plus the initial balance. getItems picks the builder and caches the sum of row amounts in
 * totalAmount, which getCount formats for the header. When rows come from several children, a
 * zero-amount title row with the child's name comes before that child's rows. Clicking a row opens
 * its target card, or in the unconfirmed mode that parent's unconfirmed receipts.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.calc.PaymentSuggest;
import com.prilalio.kassaklassa.calc.PaymentSuggestLine;
import com.prilalio.kassaklassa.calc.PaymentSuggestRecipient;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.BalanceDetailsFragmentArgs;
import com.prilalio.kassaklassa.fragments.args.PaymentsListArgs;
import com.prilalio.kassaklassa.fragments.args.TargetFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.TargetEditFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentsListFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMBalanceDetails extends ViewModelListClass<VMListItemBalance> {
	private final BalanceDetailsFragmentArgs args;
	/**
	 * Written by each getItems call and read by getCount, so the header shows the total of every
	 * row built, whatever filter is applied to the list afterwards.
	 */
	private double totalAmount;

    public VMBalanceDetails(SimpleListFragment<?> myFragment, View inflate, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, inflate, fragmentArgs);
	    args = fragmentArgs.getArgs(BalanceDetailsFragmentArgs.class, new BalanceDetailsFragmentArgs());
    }

	@Override
	protected List<VMListItemBalance> getItems() {
        List<VMListItemBalance> items;
        
        switch (args.type) {
	        case Contributions:
		        items = getItemsContributions();
		        break;
	        case FreeBalance:
		        items = getItemsFreeBalance();
		        break;
	        case UnconfirmedBalance:
		        items = getUnconfirmedBalance();
		        break;
	        case FreeBalanceTotal:
		        items = getItemsFreeBalanceTotal();
		        break;
	        // An unhandled type yields an empty list, so the total becomes 0.
	        default:
		        items = new ArrayList<>();
        }

        // Title rows carry amount 0, so only real rows count: titles plus rows of 150 and 50 give
        // a total of 200.
        totalAmount = A.sum(items, VMListItemBalance::getAmountValue);

	    return items;
	}

	private List<VMListItemBalance> getItemsContributions() {
		List<VMListItemBalance> items = new ArrayList<>();

		PaymentSuggest paymentSuggest = new PaymentSuggest(schoolClass, userParentData.parentId);

		// One child gets no title rows, and more than one child gets a title each. With zero
		// children neither branch runs and the list stays empty.
		if (paymentSuggest.children.size() == 1) {
			addChildContributions(items, paymentSuggest, A.getFirst(paymentSuggest.children), false);
        } else if (paymentSuggest.children.size() > 1) {
			for (ChildData child : paymentSuggest.children) {
				addChildContributions(items, paymentSuggest, child, true);
			}
        }
		return items;
	}

	/**
	 * Prefixing the child id keeps ids distinct when the same target is listed under two children,
	 * e.g. "c1_t7" and "c2_t7".
	 */
	private String getId(String childId, String targetId) {
		return String.format("%s_%s", childId, targetId);
	}

	private void addChildContributions(List<VMListItemBalance> items, PaymentSuggest paymentSuggest, ChildData child, boolean addTitle) {
		// The flag writes the title once, just before the child's first row, so a child with no
		// matching lines gets no title.
		boolean isTitleAdded = false;
		for(String recipientId : paymentSuggest.keySetRecipientId()) {
			PaymentSuggestRecipient recipient = paymentSuggest.findOrCreateRecipient(recipientId);

			// Only the contribution lines of this recipient that belong to the current child
			// become rows.
			for (PaymentSuggestLine contributionLine : A.filter(recipient.contributionLines, p -> A.equals(p.childId, child.childId))) {
				if(!isTitleAdded && addTitle) {
					isTitleAdded = true;
					addTitle(items, child.name);
				}

				VMListItemBalance item = new VMListItemBalance(
						getId(child.childId, contributionLine.targetId),
						contributionLine.targetName,
						contributionLine.amount,
						VMListItemBalance.VMListItemBalanceType.Details);
				item.setTargetId(contributionLine.targetId);
				items.add(item);
			}
		}
	}

	private List<VMListItemBalance> getItemsFreeBalance() {
		List<VMListItemBalance> items = new ArrayList<>();

		// Unlike getItemsContributions, zero children fall into the else branch, which loops over
		// nothing and also returns an empty list.
		List<ChildData> children = schoolClass.data.getChildrenByParent(userParentData.parentId, true);
		if (children.size() == 1) {
			addChildFreeBalance(items, A.getFirst(children), false);
        } else {
			for(ChildData child : children) {
				addChildFreeBalance(items, child, true);
			}
		}
		return items;
	}

	private void addChildFreeBalance(List<VMListItemBalance> items, ChildData child, boolean addTitle) {
		boolean isTitleAdded = false;
		for (TargetData target : schoolClass.targets()) {
			double amount = schoolClass.balanceA.getChildTargetFreeBalanceAvailable(child.childId, target.targetId);
			// Only a positive available balance makes a row. Zero or negative amounts are skipped.
			if (amount > 0) {
				if(!isTitleAdded && addTitle) {
					isTitleAdded = true;
					addTitle(items, child.name);
				}

				VMListItemBalance item = new VMListItemBalance(getId(child.childId, target.targetId), target.name, amount, VMListItemBalance.VMListItemBalanceType.Details);
				item.setTargetId(target.targetId);
				items.add(item);
			}
		}
	}

	private List<VMListItemBalance> getUnconfirmedBalance() {
		List<VMListItemBalance> items = new ArrayList<>();

		for(ParentData parent : schoolClass.parents()) {
			double amount = schoolClass.balanceA.getParentUnconfirmedIncomingPayment(parent.parentId);
            // Any non-zero amount is kept, negative ones included, unlike the positive-only check
            // in addChildFreeBalance.
            if(amount != 0) {
                VMListItemBalance listItem = new VMListItemBalance(parent.parentId, parent.name, amount, VMListItemBalance.VMListItemBalanceType.Parent);
                items.add(listItem);
            }
		}
		
		Collections.sort(items, A.orderByString(VMListItem::getName, SortOrder.Asc));
		
		return items;
	}

	private List<VMListItemBalance> getItemsFreeBalanceTotal() {
		List<VMListItemBalance> items = new ArrayList<>();
		// Keeps every target whose status is anything other than Active.
		List<TargetData> targets = A.filter(
				schoolClass.targets(),
				p -> p.status != TargetStatus.Active);
		
		double initialFreeBalance = schoolClass.getBalance().getInitial().amount();
		// The initial-balance row appears only when that balance is positive. It uses the
		// localized label as both id and name and gets no target id, which onListItemClick checks
		// before opening a target.
		if(initialFreeBalance>0) {
			String initialFreeBalanceStr = myActivity.getString(R.string.initial_free_balance);
			VMListItemBalance listItem = new VMListItemBalance(initialFreeBalanceStr, initialFreeBalanceStr, initialFreeBalance, VMListItemBalance.VMListItemBalanceType.Details);
            items.add(listItem);
		}
		
		for(TargetData target : targets) {
			double amount = schoolClass.balanceA.getTargetBalanceAmt(target.targetId).amount();
			if(amount != 0) {
				VMListItemBalance listItem = new VMListItemBalance(target.targetId, target.name, amount, VMListItemBalance.VMListItemBalanceType.Target);
				listItem.setTargetId(target.targetId);
				items.add(listItem);
			}
		}

		// Sorting by name places the initial-balance row among the target rows rather than first.
		Collections.sort(items, A.orderByString(VMListItem::getName, SortOrder.Asc));

		return items;
	}

	private void addTitle(List<VMListItemBalance> items, String title) {
		// Amount 0 keeps title rows from changing totalAmount.
		VMListItemBalance item = new VMListItemBalance(title, title, 0, VMListItemBalance.VMListItemBalanceType.Details);
		item.isTitle = true;
		items.add(item);
	}

	@Override
	@Bindable
    public String getCount() {
        return myApplication.getString(R.string.total_cln_1, Converter.doubleToString(totalAmount));
    }

    public void onListItemClick(VMListItem item) {
        switch (args.type) {
	        case Contributions:
	        case FreeBalance:
	        case FreeBalanceTotal:
		        // Only rows given a target id open a card. Title rows and the initial-balance row
		        // are never given one.
		        if (!A.isEmpty(((VMListItemBalance) item).getTargetId())) {
                    openTarget((VMListItemBalance) item);
                }
		        return;
			case UnconfirmedBalance:
				// In this mode the row id is the parent id, set when getUnconfirmedBalance built
				// the row.
				openUnconfirmedReceipts(item.getId(), item.getName());
				return;
        }
    }

	private void openUnconfirmedReceipts(String parentId, String parentName) {
		FragmentArgs fragmentArgs = new FragmentArgs(PaymentsListFragment.class, R.string.receipts);
		fragmentArgs.setArgs(PaymentsListArgs.constructUnconfirmedReceipts(parentId));
		fragmentArgs.setSubTitle(myActivity.getString(R.string.unconfirmed_receipts_1, parentName));
		myActivity.runFragment(fragmentArgs);
    }

	private void openTarget(VMListItemBalance item) {
		myActivity.runFragment(TargetEditFragment.class, TargetFragmentArgs.constructNotRoot(item.getTargetId()));
	}
}
