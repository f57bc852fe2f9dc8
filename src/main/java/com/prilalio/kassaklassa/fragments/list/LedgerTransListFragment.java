/*
 * Shows ledger transaction lines on top of SimpleListFragment and hands data work to a
 * VMLedgerTransList view model built in constructViewModel. A tap opens the tapped transaction. A
 * long press builds a status context menu keyed by that transaction's id. Options-menu items pick
 * a period or show or hide cancelled entries. A period chosen elsewhere returns through
 * onMyActivityResult as JSON, is applied to the view model, and refreshes the subtitle that
 * getSubTitle builds from the ledger date range in the activity state.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.admin.listview.IMyContextMenuHolder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.fragments.args.LedgerTransListFragmentArgs;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMLedgerTransList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans;

public class LedgerTransListFragment extends SimpleListFragment<VMListItemLedgerTrans> implements IMyContextMenuHolder {
    //region properties
    private VMLedgerTransList vmLedgerTransList;
    /**
     * Parsed arguments, read with constructClassTrans() as the fallback value, so
     * getDialogHomeAsUpIndicator reads isClass from it without a null check.
     */
    private LedgerTransListFragmentArgs ledgerTransListFragmentArgs;

    //endregion properties

    //region methods
    @Override
    protected void onSetFragmentArgs() {
        //noinspection ConstantConditions
        ledgerTransListFragmentArgs = fragmentArgs.getArgs(LedgerTransListFragmentArgs.class, LedgerTransListFragmentArgs.constructClassTrans());
    }

    @Override
    protected ViewModelList<VMListItemLedgerTrans> constructViewModel(View rootView) throws DataException {
        // Kept in a typed field as well as returned, so the handlers below can call
        // ledger-specific methods without casting the base viewModelList.
        vmLedgerTransList = new VMLedgerTransList(this, rootView, fragmentArgs);
        return vmLedgerTransList;
    }

    //region helper methods
    @Override
    protected int getListOptionsMenuId() {
        return R.menu.trans_list_menu;
    }

    @Override
    protected int getListTitle() {
        return R.string.my_ledger_trans;
    }
    //endregion helper methods

    //region event handlers
    @Override
    public void onListItemClick(VMListItem item) {
        VMListItemLedgerTrans transLineItem = (VMListItemLedgerTrans) item;
        // Rows without transLineData are ignored, so tapping them opens nothing; every handler
        // also does nothing while the view model was never built.
        if (vmLedgerTransList != null && transLineItem.transLineData != null) vmLedgerTransList.openTrans((VMListItemLedgerTrans) item);
    }

    /**
     * Item the context menu was last built for; reset to null when no menu was built, so
     * onContextItemSelected skips the view model.
     */
    private VMListItemLedgerTrans contextMenuListItem;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, VMListItem item) {
        contextMenuListItem = (VMListItemLedgerTrans) item;
        if (vmLedgerTransList != null && contextMenuListItem.transLineData != null) {
            myActivity.getMenuInflater().inflate(R.menu.trans_data_set_status_context_menu, menu);
            // Lets the view model adjust the freshly inflated status menu for this transaction's
            // id.
            vmLedgerTransList.prepareContextMenu(menu, contextMenuListItem.transLineData.transData.id);
        } else contextMenuListItem = null;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Records the chosen option together with the item in state before the view model handles
        // it.
        state.setLastContextMenuOptionIdSelected(item, contextMenuListItem);
        try {
           // A true result from the view model consumes the event; otherwise, or after a
           // DataException has been reported, the base handler decides.
           if (contextMenuListItem != null && vmLedgerTransList != null && vmLedgerTransList.menuItemSelected(item.getItemId(), contextMenuListItem.transLineData.transData.id)) return true;
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler runs first, and its result is returned when no item below matches or
        // when there is no view model.
        boolean ret = super.onOptionsItemSelected(item);
        if (vmLedgerTransList == null) return ret;
        try
        {
            int itemId = item.getItemId();
            if (itemId == R.id.action_choose_period) {
                return vmLedgerTransList.choosePeriod();
            }
            if (itemId == R.id.action_show_cancelled) {
                return vmLedgerTransList.setShowCancelled(true);
            }
            if (itemId == R.id.action_hide_cancelled) {
                return vmLedgerTransList.setShowCancelled(false);
            }
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return ret;
    }

    @Override
    public void onMyActivityResult(MyActivityResult result)
    {
        try
        {
            // Only OK results with request code 3131 are handled; any other result is ignored.
            if (vmLedgerTransList != null && result.ok && result.requestCode == 3131)
            {
                String json = result.getIntent().getStringExtra("SelectedDateRange");
                // A missing extra yields a null range, and a null range leaves both the period and
                // the subtitle unchanged.
                DateRange dateRange = json != null? A.tryUnpackFromJson(json, DateRange.class) : null;
                if (dateRange != null) {
                    vmLedgerTransList.setPeriod(dateRange);
                    // The subtitle is built from the ledger date range, so it is refreshed after
                    // setPeriod has changed it.
                    myActivity.setSubTitleAndHomeIndicator();
                }
            }
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
    }
    //endregion event handlers
    //endregion methods

    @Override public int getDialogHomeAsUpIndicator() { return ledgerTransListFragmentArgs.isClass? R.drawable.ic_arrow_back : R.drawable.ic_close_white; }

    @Override
    public String getSubTitle(MyActivity myActivity) {
        // Wraps the base subtitle with the ledger date range kept in the activity state.
        return myActivity.getState().dateRangeLedgerTrans.toTitleString(super.getSubTitle(myActivity), myActivity);
    }
}
