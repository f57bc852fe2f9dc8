/*
 * Lists children through VMChildrenList; in View mode, a click opens the child's edit card.
 * getDialogTitle and getNotSelectedErrorMessage supply a select-child title and a not-selected
 * error message. The options menu adds children one at a time or as a list in dialogs, clears the
 * list after a yes/no prompt, and shows or hides deleted children.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.MenuItem;
import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.ChildFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.ChildAddFragment;
import com.prilalio.kassaklassa.fragments.cards.ChildAddListFragment;
import com.prilalio.kassaklassa.fragments.cards.ChildEditFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMChildrenList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChild;

public class ChildrenListFragment extends SimpleListFragment<VMListItemChild>
{
    /**
     * Null until constructViewModel runs; while it is null, the options handler only returns the
     * base result.
     */
    private VMChildrenList vmChildrenList;

    @Override
    protected ViewModelList<VMListItemChild> constructViewModel(View rootView) throws DataException
    {
        vmChildrenList = new VMChildrenList(this, rootView, fragmentArgs);
        return vmChildrenList;
    }

    @Override
    protected int getListOptionsMenuId()
    {
        return R.menu.children_list_menu;
    }

    @Override
    protected int getListTitle()
    {
        return R.string.children;
    }

    @Override
    protected int getDialogTitle()
    {
        return R.string.select_child;
    }

    @Override
    public int getNotSelectedErrorMessage()
    {
        return R.string.child_not_selected;
    }

    @Override
    public void onListItemClick(VMListItem listItem)
    {
        // Only View mode opens ChildEditFragment with the clicked item's id; in any other mode the
        // click has no effect here.
        if(fragmentArgs.getMode() == FragmentArgs.Mode.View)
            myActivity.runFragment(ChildEditFragment.class, ChildFragmentArgs.construct(listItem.getId()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The base handler runs first; when an id below matches, that case's own result is
        // returned instead.
        boolean ret = super.onOptionsItemSelected(item);
        if(vmChildrenList != null)
            try
            {
                switch(item.getItemId())
                {
                    case R.id.action_add_child:
                        // Both add actions open their card fragments through runDialog with true
                        // and return its result.
                        return myActivity.runDialog(ChildAddFragment.class, true);
                    case R.id.action_add_child_list:
                        return myActivity.runDialog(ChildAddListFragment.class, true);
                    case R.id.action_clear_list:
                        // Deletion is handed to DialogYesNo.askAndRun behind a confirmation
                        // prompt; the handler returns true whatever the answer.
                        DialogYesNo.askAndRun(R.string.ask_delete_all_children, myActivity, vmChildrenList::deleteAllChildren);
                        return true;
                    case R.id.action_show_deleted:
                        return vmChildrenList.setShowDeleted(true);
                    case R.id.action_hide_deleted:
                        return vmChildrenList.setShowDeleted(false);
                }
            } catch(DataException e) { myApplication.onDataError(e); }
        return ret;
    }
}
