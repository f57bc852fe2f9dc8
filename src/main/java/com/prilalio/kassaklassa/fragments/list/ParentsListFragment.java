/*
 * Lists parents through a VMParentsList view model. In View mode a tap opens the tapped parent for
 * editing; in any other mode this class does not act on the tap. The class also supplies a dialog
 * title and a not-selected message resource to the base class. Options-menu items start the
 * add-parent dialog or show or hide deleted parents, each only after the base handler has run and
 * only when the view model exists.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.MenuItem;
import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.ParentFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.ParentAddFragment;
import com.prilalio.kassaklassa.fragments.cards.ParentEditFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMParentsList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemParent;

public class ParentsListFragment extends SimpleListFragment<VMListItemParent> {
    //region properties
    private VMParentsList vmParentsList;
    //endregion properties

    //region methods
    @Override
    protected ViewModelList<VMListItemParent> constructViewModel(View rootView) throws DataException {
        // Stored typed so onOptionsItemSelected can call setShowDeleted without a cast.
        vmParentsList = new VMParentsList(this, rootView, fragmentArgs);
        return vmParentsList;
    }

    //region helper methods
    @Override
    protected int getListOptionsMenuId() {
        return R.menu.parents_list_menu;
    }

    @Override
    protected int getListTitle() {
        return R.string.parents;
    }
    //endregion helper methods

    @Override
    protected int getDialogTitle() { return R.string.select_parent; }

    @Override
    protected int getNotSelectedErrorMessage() {
        return R.string.parent_not_selected;
    }

    //region event handlers
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = super.onOptionsItemSelected(item);
        if (vmParentsList == null) return ret;
        try
        {
            int itemId = item.getItemId();
            // Adding a parent runs ParentAddFragment as a dialog, and runDialog's result is
            // returned as the handled flag.
            if (itemId == R.id.action_add_parent) return myActivity.runDialog(ParentAddFragment.class, true);
            if (itemId == R.id.action_show_deleted) {
                // The show and hide items both call setShowDeleted, and its boolean becomes the
                // handled flag; a DataException is reported and the base result is returned
                // instead.
                return vmParentsList.setShowDeleted(true);
            }
            if (itemId == R.id.action_hide_deleted) {
                return vmParentsList.setShowDeleted(false);
            }
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return ret;
    }

    @Override
    public void onListItemClick(VMListItem item) {
        // Only View mode opens the editor, keyed by the tapped item's id; in other modes this
        // handler does nothing.
        if (fragmentArgs.getMode() == FragmentArgs.Mode.View) myActivity.runFragment(ParentEditFragment.class, ParentFragmentArgs.construct(item.getId()));
    }
    //endregion event handlers
    //endregion methods
}
