/*
 * Lists refunds and cancellations through a VMRefundsList view model. A tap hands the tapped row
 * to the view model to open its transaction data. The only options-menu item handled here picks a
 * period. The chosen range comes back in onMyActivityResult as JSON, is applied with setPeriod,
 * and refreshes the subtitle that getSubTitle builds from the refunds date range in activity
 * state.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.MenuItem;
import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMRefundsList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRefund;

public class RefundsListFragment extends SimpleListFragment<VMListItemRefund> {
    //region properties
    private VMRefundsList vmRefundsList;
    //endregion properties

    //region methods
    @Override
    protected ViewModelList<VMListItemRefund> constructViewModel(View rootView) throws DataException {
        // Stored typed so handlers can call refund-specific methods without a cast.
        vmRefundsList = new VMRefundsList(this, rootView, fragmentArgs);
        return vmRefundsList;
    }

    //region helper methods
    @Override
    protected int getListOptionsMenuId() {
        return R.menu.refunds_list_menu;
    }

    @Override
    protected int getListTitle() {
        return R.string.refunds_and_cancellations;
    }
    //endregion helper methods

    //region event handlers
    @Override
    public void onListItemClick(VMListItem item) {
        // Unlike the other lists here, each tapped row goes to openTransData with no check on the
        // item itself.
        if (vmRefundsList != null) vmRefundsList.openTransData((VMListItemRefund) item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = super.onOptionsItemSelected(item);
        // Only the period item is handled here; any other item returns the base handler's result.
        if (vmRefundsList != null && item.getItemId() == R.id.action_choose_period) return vmRefundsList.choosePeriod();
        return ret;
    }

    @Override
    public void onMyActivityResult(MyActivityResult result)
    {
        try
        {
            // Only OK results with request code 3131 are handled; all others are ignored.
            if (vmRefundsList != null && result.ok && result.requestCode == 3131)
            {
                String json = result.getIntent().getStringExtra("SelectedDateRange");
                // A missing extra gives a null range, and then the period and subtitle stay as
                // they were.
                DateRange dateRange = json != null? A.tryUnpackFromJson(json, DateRange.class) : null;
                if (dateRange != null) {
                    vmRefundsList.setPeriod(dateRange);
                    // The subtitle is built from the refunds date range, so it is refreshed after
                    // setPeriod.
                    myActivity.setSubTitleAndHomeIndicator();
                }
            }
        }
        catch (DataException e) { myApplication.onDataError(e); }
    }
    //endregion event handlers
    //endregion methods

    @Override public int getDialogHomeAsUpIndicator() { return R.drawable.ic_arrow_back; }

    @Override
    public String getSubTitle(MyActivity myActivity) {
        // Wraps the base subtitle with the refunds date range kept in activity state.
        return myActivity.getState().dateRangeRefunds.toTitleString(super.getSubTitle(myActivity), myActivity);
    }
}
