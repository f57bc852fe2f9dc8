/*
 * Lists the receipt lines of a target, and its options menu switches between full lines and
 * totals. constructViewModel keeps the VMTargetReceiptsList in a field so that the menu and row
 * clicks can reach it later. Both do nothing while that field is null.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.MenuItem;
import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMTargetReceiptsList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetTrans;

/**
 * This class displays target receipt lines, either in full or collapsed
 * to totals.
 */
public class TargetReceiptsListFragment
    extends SimpleListFragment<VMListItemTargetTrans> {
  /**
   * Set only by constructViewModel, so it is null until the base class builds the view model.
   */
  private VMTargetReceiptsList vmTargetReceiptsList;

  @Override
  protected int getListTitle() {
    return R.string.target_receipt_lines;
  }

  @Override
  protected int getListOptionsMenuId() {
    return R.menu.target_receipts_list_menu;
  }

  @Override
  protected ViewModelList<VMListItemTargetTrans> constructViewModel(
      View fragmentRootView) throws DataException {
    vmTargetReceiptsList =
        new VMTargetReceiptsList(this, fragmentRootView, fragmentArgs);
    return vmTargetReceiptsList;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The base class result is kept unless the collapse or expand item matches; then showTotals
    // decides the return value.
    boolean ret = super.onOptionsItemSelected(item);

    if (vmTargetReceiptsList != null) {
      try {
        int itemId = item.getItemId();

        if (itemId == R.id.action_collapse) {
          ret = vmTargetReceiptsList.showTotals(true);
        } else if (itemId == R.id.action_expand) {
          ret = vmTargetReceiptsList.showTotals(false);
        }
      } catch(DataException er) {
        // A failed switch is only printed, and ret keeps the result already assigned.
        er.printStackTrace();
      }
    }

    return ret;
  }

  @Override
  public void onListItemClick(VMListItem listItem) {
    VMListItemTargetTrans targetTransItem = (VMListItemTargetTrans) listItem;
    // Only non-total lines open a transaction. The cast assumes every row in this list is a
    // VMListItemTargetTrans.
    if (vmTargetReceiptsList != null && !targetTransItem.isTotalLine()) {
      vmTargetReceiptsList.openTrans(targetTransItem);
    }
  }
}
