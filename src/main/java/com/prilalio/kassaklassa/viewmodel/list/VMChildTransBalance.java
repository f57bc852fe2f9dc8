/*
 * Lists, for the child whose id comes from the fragment args, that child's balance on each target,
 * leaves out targets where it is exactly zero, and orders the rows by the target's creation date
 * with the newest first. The header shows the sum of the rows currently passing the list filter.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import com.solrevia.data.TargetData;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMChildTransBalance extends ViewModelListClass<VMListItemChildTrans> {

	private final String childId;

	public VMChildTransBalance(SimpleListFragment<?> myFragment, View inflate, FragmentArgs fragmentArgs) throws DataException {
		super(myFragment, inflate, fragmentArgs);

		this.childId = fragmentArgs.getArgs(String.class);
	}

	@Override
	protected List<VMListItemChildTrans> getItems() {
		List<VMListItemChildTrans> listData = new ArrayList<>();
		
		for(TargetData target : schoolClass.targets()) {
            double amt = schoolClass.balanceA.getTargetChildBalance(target.targetId, childId);

			// A balance of exactly 0.0 is skipped, while both positive and negative balances are
			// shown.
			if (amt != 0.0) {
				VMListItemChildTrans item = new VMListItemChildTrans(target.targetId, target.name, amt, target.createdOn, target.targetId);
				item.setTargetStatus(target.status, myApplication);
				listData.add(item);
			}
		}

		// The date value is the target's createdOn passed to the constructor, so rows follow
		// target age rather than transaction dates.
		Collections.sort(listData, A.orderByLong(VMListItemChildTrans::getDateValue, SortOrder.Desc));
		
		return listData;
	}

	@Override
	public String getCount() {
		// The total is recomputed from the filtered rows on each call, so a search narrows it
		// along with the list.
		double totalAmount = A.sum(list.getFilteredItems(), VMListItemChildTrans::getAmountValue);
		return myApplication.getString(R.string.total_cln_1, Converter.doubleToString(totalAmount));
	}
}
