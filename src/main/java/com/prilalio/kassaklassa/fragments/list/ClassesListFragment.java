/*
 * Lists classes and join requests through VMClassesList. Create, join and leave menu actions and
 * item clicks, by id, are routed to the view model. constructViewModel declares no DataException,
 * and the options handler has no try block.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.MenuItem;
import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMClassesList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest;

public class ClassesListFragment extends SimpleListFragment<VMListItemClassOrJoinRequest>
{
    /**
     * Null until constructViewModel runs; both handlers check it before use.
     */
    private VMClassesList vmClassesList;

    @Override
    protected ViewModelList<VMListItemClassOrJoinRequest> constructViewModel(View rootView)
    {
        vmClassesList = new VMClassesList(this, rootView, fragmentArgs);
        return vmClassesList;
    }

    @Override
    protected int getListOptionsMenuId()
    {
        return R.menu.classes_list_menu;
    }

    @Override
    protected int getListTitle()
    {
        return R.string.my_classes;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The base handler runs first; its result is returned only when none of the three ids
        // match.
        boolean ret = super.onOptionsItemSelected(item);
        if(vmClassesList != null)
            switch(item.getItemId())
            {
                case R.id.action_create_class:
                    return vmClassesList.createClass();
                case R.id.action_join_class:
                    return vmClassesList.joinClass();
                case R.id.action_leave_class:
                    return vmClassesList.leaveClass();
            }
        return ret;
    }

    @Override
    public void onListItemClick(VMListItem listItem)
    {
        // Only the item's id reaches the view model, not the item itself.
        if(vmClassesList != null)
            vmClassesList.onListItemClick(listItem.getId());
    }
}
