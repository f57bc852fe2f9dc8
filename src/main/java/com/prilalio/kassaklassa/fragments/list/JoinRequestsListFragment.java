/*
 * Lists join requests through VMJoinRequestList and, as an IMyContextMenuHolder, adds a context
 * menu for each row. The row chosen when the menu is created is kept in contextMenuItem. Its user
 * id is passed to the view model when a context item is picked, so onCreateContextMenu must run
 * before onContextItemSelected. Clicking a row opens the request by id; menu actions decline all
 * requests and show or hide declined ones.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.listview.IMyContextMenuHolder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMJoinRequestList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest;

public class JoinRequestsListFragment extends SimpleListFragment<VMListItemClassOrJoinRequest> implements IMyContextMenuHolder
{
    private VMJoinRequestList vmJoinRequestList;
    /**
     * Holds the row of the most recent context menu and is overwritten on each
     * onCreateContextMenu.
     */
    private VMListItemClassOrJoinRequest contextMenuItem;

    @Override
    protected ViewModelList<VMListItemClassOrJoinRequest> constructViewModel(View rootView) throws DataException
    {
        vmJoinRequestList = new VMJoinRequestList(this, rootView, fragmentArgs);
        return vmJoinRequestList;
    }

    @Override
    protected int getListOptionsMenuId()
    {
        return R.menu.join_requests_list_menu;
    }

    @Override
    protected int getListTitle()
    {
        return R.string.join_requests;
    }

    @Override
    public void onListItemClick(VMListItem listItem)
    {
        if(vmJoinRequestList != null)
            vmJoinRequestList.openJoinRequest(listItem.getId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The base handler runs first; a matching id returns the view model's result, and a
        // DataException is passed to myApplication.onDataError.
        boolean ret = super.onOptionsItemSelected(item);
        if(vmJoinRequestList != null)
            try
            {
                switch(item.getItemId())
                {
                    case R.id.action_decline_all:
                        return vmJoinRequestList.declineAllJoinRequests();
                    case R.id.action_show_declined:
                        return vmJoinRequestList.setShowDeclinedJoinRequests(true);
                    case R.id.action_hide_declined:
                        return vmJoinRequestList.setShowDeclinedJoinRequests(false);
                }
            } catch(DataException e) { myApplication.onDataError(e); }
        return ret;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, VMListItem listItem)
    {
        // Stored before the view model check, so the row is remembered even when no menu is
        // inflated.
        contextMenuItem = (VMListItemClassOrJoinRequest) listItem;
        if(vmJoinRequestList != null)
        {
            myActivity.getMenuInflater().inflate(R.menu.join_requests_list_context_menu, menu);
            // The inflated menu and the row's user id go to the view model's prepareContextMenu.
            vmJoinRequestList.prepareContextMenu(menu, contextMenuItem.getUserId());
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        // The choice is recorded in state before any handling, whatever the outcome.
        state.setLastContextMenuOptionIdSelected(item, contextMenuItem);
        try
        {
            // When the view model does not report the item as handled, or a DataException occurs,
            // the base handler decides the result.
            if(contextMenuItem != null && vmJoinRequestList != null)
                if(vmJoinRequestList.contextMenuItemSelected(item.getItemId(), contextMenuItem.getUserId()))
                    return true;
        } catch(DataException e) { myApplication.onDataError(e); }
        return super.onContextItemSelected(item);
    }
}
