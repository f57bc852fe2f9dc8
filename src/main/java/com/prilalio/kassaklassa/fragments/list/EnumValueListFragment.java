/*
 * Lists values through a VMEnumValueList view model, titled with R.string.select_value and using
 * R.menu.no_menu. The view model reference is stored when constructViewModel builds it.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMEnumValueList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue;

public class EnumValueListFragment extends SimpleListFragment<VMListItemEnumValue>
{
    private VMEnumValueList vmEnumValueList;

    @Override
    protected ViewModelList<VMListItemEnumValue> constructViewModel(View rootView)
    {
        vmEnumValueList = new VMEnumValueList(this, rootView, fragmentArgs);
        return vmEnumValueList;
    }

    @Override
    protected int getListOptionsMenuId()
    {
        return R.menu.no_menu;
    }

    @Override
    protected int getListTitle()
    {
        return R.string.select_value;
    }

    /**
     * Clicks get no handling in this class; the override only meets the base class contract.
     */
    @Override
    public void onListItemClick(VMListItem listItem)
    {
        //nothing to do
    }
}
