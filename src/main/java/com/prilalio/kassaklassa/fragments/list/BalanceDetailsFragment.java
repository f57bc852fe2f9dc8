/*
 * Shows balance details as a list with no options menu. It builds a VMBalanceDetails view model
 * and passes item clicks on to it. When shown as a dialog, it uses a back-arrow indicator.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMBalanceDetails;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance;

public class BalanceDetailsFragment extends SimpleListFragment<VMListItemBalance>
{
    /**
     * Set only by constructViewModel, so it stays null until the base class builds the view model;
     * onListItemClick checks for that before forwarding.
     */
    private VMBalanceDetails vmBalanceDetails;

    @Override
    protected ViewModelList<VMListItemBalance> constructViewModel(View rootView) throws DataException
    {
        vmBalanceDetails = new VMBalanceDetails(this, rootView, fragmentArgs);
        return vmBalanceDetails;
    }

    @Override
    protected int getListOptionsMenuId()
    {
        return R.menu.no_menu;
    }

    @Override
    protected int getListTitle()
    {
        return R.string.details;
    }

    @Override
    public void onListItemClick(VMListItem listItem)
    {
        if(vmBalanceDetails != null)
            vmBalanceDetails.onListItemClick(listItem);
    }

    @Override
    public int getDialogHomeAsUpIndicator()
    {
        return R.drawable.ic_arrow_back;
    }
}
