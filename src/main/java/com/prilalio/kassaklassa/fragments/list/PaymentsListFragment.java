/*
 * Lists the user's payments through a VMPaymentsList view model. A tap on a payment row opens that
 * payment. A long press inflates a status context menu that the view model prepares and handles
 * for that payment's id. Options-menu items choose a period or show or hide cancelled payments. A
 * date range chosen elsewhere returns in onMyActivityResult as JSON, is applied with setPeriod,
 * and refreshes the subtitle that getSubTitle builds from the payments date range in activity
 * state.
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
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentsList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment;

public class PaymentsListFragment extends SimpleListFragment<VMListItemPayment> implements IMyContextMenuHolder {
    //region properties
    private VMPaymentsList vmPaymentsList;
    //endregion properties

    //region methods
    @Override
    protected ViewModelList<VMListItemPayment> constructViewModel(View rootView) throws DataException {
        // Stored typed as well as returned, so handlers can call payment-list methods without
        // casting.
        vmPaymentsList = new VMPaymentsList(this, rootView, fragmentArgs);
        return vmPaymentsList;
    }

    //region helper methods
    @Override
    protected int getListOptionsMenuId() {
        return R.menu.payments_list_menu;
    }

    @Override
    protected int getListTitle() {
        return R.string.my_payments;
    }
    //endregion helper methods

    //region event handlers
    @Override
    public void onListItemClick(VMListItem item) {
        VMListItemPayment paymentItem = (VMListItemPayment) item;
        // Title rows and rows without a payment are skipped; only rows that hold a payment open.
        if (vmPaymentsList != null && paymentItem.type != VMListItemPayment.Type.Title && paymentItem.payment != null) vmPaymentsList.openPayment(paymentItem);
    }

    /**
     * Item the context menu was last built for, or null when no menu was built, in which case
     * onContextItemSelected does not call the view model.
     */
    private VMListItemPayment contextMenuListItem;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, VMListItem item) {
        contextMenuListItem = (VMListItemPayment) item;
        if (vmPaymentsList != null && contextMenuListItem.payment != null) {
            myActivity.getMenuInflater().inflate(R.menu.trans_data_set_status_context_menu, menu);
            // The view model adjusts the inflated status menu for this payment's id before it is
            // shown.
            vmPaymentsList.prepareContextMenu(menu, contextMenuListItem.payment.id);
        } else contextMenuListItem = null;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Records the chosen option and item in state before any handling.
        state.setLastContextMenuOptionIdSelected(item, contextMenuListItem);
        try {
            // A true result from the view model consumes the event; otherwise, or after a
            // DataException has been reported, the base handler decides.
            if (contextMenuListItem != null && vmPaymentsList != null && vmPaymentsList.menuItemSelected(item.getItemId(), contextMenuListItem.payment.id)) return true;
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base result is kept for items not matched below and for the case where no view model
        // exists.
        boolean ret = super.onOptionsItemSelected(item);
        if (vmPaymentsList == null) return ret;
        try
        {
            int itemId = item.getItemId();
            if (itemId == R.id.action_choose_period) return vmPaymentsList.choosePeriod();
            // Show and hide cancelled set the same flag to opposite values, and the view model's
            // return value becomes the handled flag.
            if (itemId == R.id.action_show_cancelled) return vmPaymentsList.setShowCancelled(true);
            if (itemId == R.id.action_hide_cancelled) return vmPaymentsList.setShowCancelled(false);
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
            // Only OK results with request code 3131 are handled; other results leave the list
            // untouched.
            if (vmPaymentsList != null && result.ok && result.requestCode == 3131)
            {
                String json = result.getIntent().getStringExtra("SelectedDateRange");
                // A missing extra gives a null range, and then neither the period nor the subtitle
                // changes.
                DateRange dateRange = json != null? A.tryUnpackFromJson(json, DateRange.class) : null;
                if (dateRange != null) {
                    vmPaymentsList.setPeriod(dateRange);
                    // Refreshes the subtitle, which depends on the payments date range just set.
                    myActivity.setSubTitleAndHomeIndicator();
                }
            }
        }
        catch (DataException e) { myApplication.onDataError(e); }
    }
    //endregion event handlers

    @Override
    public String getSubTitle(MyActivity myActivity) {
        // Wraps the base subtitle with the payments date range kept in activity state.
        return myActivity.getState().dateRangePayments.toTitleString(super.getSubTitle(myActivity), myActivity);
    }
    //endregion methods
}
