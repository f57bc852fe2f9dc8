/*
 * Lists child balance lines through a VMChildTransBalance view model with a search menu. No
 * reference to the view model is kept, so row clicks do nothing and all list behaviour sits in the
 * view model and the base class.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMChildTransBalance;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans;

public class ChildTransBalanceFragment extends SimpleListFragment<VMListItemChildTrans>
{
    @Override
    protected ViewModelList<VMListItemChildTrans> constructViewModel(View rootView) throws DataException
    {
        return new VMChildTransBalance(this, rootView, fragmentArgs);
    }

    @Override
    protected int getListOptionsMenuId()
    {
        return R.menu.search_menu;
    }

    @Override
    protected int getListTitle()
    {
        return R.string.child_balance;
    }

    /**
     * Required by the base class; rows in this list open nothing.
     */
    @Override
    public void onListItemClick(VMListItem listItem)
    {
        //nothing to do
    }
}
