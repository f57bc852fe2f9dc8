/*
 * Lists child write-off lines through a VMChildTransWriteOff view model with a search menu. No
 * reference to the view model is kept, so row clicks are ignored and the list's behaviour rests on
 * the view model and the base class.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMChildTransWriteOff;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans;

public class ChildTransWriteOffFragment extends SimpleListFragment<VMListItemChildTrans>
{
    @Override
    protected ViewModelList<VMListItemChildTrans> constructViewModel(View rootView) throws DataException
    {
        return new VMChildTransWriteOff(this, rootView, fragmentArgs);
    }

    @Override
    protected int getListOptionsMenuId()
    {
        return R.menu.search_menu;
    }

    @Override
    protected int getListTitle()
    {
        return R.string.child_write_off;
    }

    /**
     * Rows here open nothing; the override only meets the base class contract.
     */
    @Override
    public void onListItemClick(VMListItem listItem)
    {
        //nothing to do
    }
}
