/*
 * Lists child contribution lines through VMChildTransContribution, with menu actions to choose a
 * period and to collapse or expand totals. A chosen period comes back as an activity result
 * holding a JSON-packed DateRange. It is applied to the view model, and then the subtitle is
 * rebuilt from the contribution date range in activity state. Clicking a row opens the matching
 * transaction.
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
import com.prilalio.kassaklassa.viewmodel.list.VMChildTransContribution;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans;

public class ChildTransContributionFragment extends SimpleListFragment<VMListItemChildTrans>
{
    /**
     * Null until constructViewModel runs; each handler that uses it checks for null first.
     */
    private VMChildTransContribution vmChildTransContribution;

    @Override
    protected ViewModelList<VMListItemChildTrans> constructViewModel(View rootView) throws DataException
    {
        vmChildTransContribution = new VMChildTransContribution(this, rootView, fragmentArgs);
        return vmChildTransContribution;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The base handler always runs first. Its result is returned only when the item id matches
        // none of the cases below; otherwise the view model's result replaces it.
        boolean ret = super.onOptionsItemSelected(item);
        if(vmChildTransContribution != null)
            try
            {
                switch(item.getItemId())
                {
                    case R.id.action_choose_period:
                        return vmChildTransContribution.choosePeriod();
                    case R.id.action_collapse:
                        // Collapse passes true to showTotals and expand passes false.
                        return vmChildTransContribution.showTotals(true);
                    case R.id.action_expand:
                        return vmChildTransContribution.showTotals(false);
                }
            } catch(DataException e) { e.printStackTrace(); }
        return ret;
    }

    @Override
    public void onMyActivityResult(MyActivityResult result)
    {
        try
        {
            // Ignored unless the view model exists, the result is OK and its request code is 3131.
            if(vmChildTransContribution != null && result.ok && result.requestCode == 3131)
            {
                String sDateRange = result.getIntent().getStringExtra("SelectedDateRange");
                // If the extra is missing, or unpacking gives null, the period stays as it is.
                DateRange dateRangeNew = sDateRange != null ? A.tryUnpackFromJson(sDateRange, DateRange.class) : null;
                if(dateRangeNew != null)
                {
                    vmChildTransContribution.setPeriod(dateRangeNew);
                    // Called after setPeriod so the title is rebuilt once the new period has been
                    // applied.
                    myActivity.setSubTitleAndHomeIndicator();
                }
            }
        } catch(DataException e) { myApplication.onDataError(e); }
    }

    @Override
    public String getSubTitle(MyActivity myActivity)
    {
        // Builds the subtitle by handing the base subtitle to the contribution date range's
        // toTitleString.
        return myActivity.getState().dateRangeChildContribution.toTitleString(super.getSubTitle(myActivity), myActivity);
    }

    @Override
    protected int getListOptionsMenuId()
    {
        return R.menu.child_trans_contributions_list_menu;
    }

    @Override
    protected int getListTitle()
    {
        return R.string.child_contribution_lines;
    }

    @Override
    public void onListItemClick(VMListItem listItem)
    {
        if(vmChildTransContribution != null && listItem instanceof VMListItemChildTrans)
            vmChildTransContribution.openTrans((VMListItemChildTrans) listItem);
    }
}
