/*
 * Shows one child's record, picked by childId from the fragment arguments, and routes its menu,
 * selection results and list taps to a VMChildEdit. onSetFragmentArgs must fill childFragmentArgs
 * before onCreateView builds the view model from it. Results from a selection screen come back
 * through onMyActivityResult as a string extra with their request code. The isRootLevel argument
 * picks the back or close home icon and decides whether tapping a parent row opens it.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.listview.IMyOnListItemClicked;
import com.prilalio.kassaklassa.databinding.FragmentChildEditBinding;
import com.prilalio.kassaklassa.fragments.args.ChildFragmentArgs;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMChildEdit;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public class ChildEditFragment extends MyFragment implements IMyOnListItemClicked {

    private VMChildEdit vmChildEdit;

    private ChildFragmentArgs childFragmentArgs;

    @Override
    protected void onSetFragmentArgs() {
        // ChildFragmentArgs.construct() is supplied as the fallback value for getArgs when no
        // arguments of that class are found.
        childFragmentArgs = fragmentArgs.getArgs(ChildFragmentArgs.class, ChildFragmentArgs.construct());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentChildEditBinding binding = FragmentChildEditBinding.inflate(inflater);
        View rootView = binding.getRoot();
        try {
            // childFragmentArgs is read here without a null check; a NullPointerException is not a
            // DataException and would escape the catch.
            vmChildEdit = new VMChildEdit(myActivity, rootView, this, childFragmentArgs.childId);
            vmChildEdit.init(getSavedFragmentState());
            binding.setVmChildEdit(vmChildEdit);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return rootView;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmChildEdit;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.child_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler runs on every call, and its result is kept only for unmatched ids or a
        // null view model.
        boolean ret = super.onOptionsItemSelected(item);
        if(vmChildEdit != null) {
            int itemId = item.getItemId();
            if(itemId == R.id.action_edit_name) {
                return vmChildEdit.editName();
            }
            if(itemId == R.id.action_add_parent) {
                return vmChildEdit.openAddParentDialog();
            }
            if(itemId == R.id.action_delete_parent) {
                return vmChildEdit.deleteChildParentLink();
            }
            if(itemId == R.id.action_delete) {
                return vmChildEdit.deleteChild();
            }
            if(itemId == R.id.action_mark_deleted) {
                return vmChildEdit.childMarkDeleted();
            }
            if(itemId == R.id.action_undelete) {
                return vmChildEdit.undeleteChild();
            }
            if(itemId == R.id.action_open_child_contribution) {
                return vmChildEdit.openChildContributions();
            }
            if(itemId == R.id.action_open_child_write_off) {
                return vmChildEdit.openChildWriteOff();
            }
            if(itemId == R.id.action_open_child_balance) {
                return vmChildEdit.openChildBalance();
            }
            if(itemId == R.id.action_open_help) {
                return vmChildEdit.openHelp();
            }
        }
        return ret;
    }

    @Override
    public void onMyActivityResult(MyActivityResult result) {
        // Cancelled results are dropped; requestCode lets the view model tell which of its
        // requests is being answered.
        if(vmChildEdit != null && result.ok) {
            // getStringExtra gives null when the intent lacks SelectedItems, and that null is
            // passed on unchanged.
            String param = result.getIntent().getStringExtra("SelectedItems");
            vmChildEdit.onSelectResult(result.requestCode, param);
        }
    }

    @Override
    protected int getTitle() {
        return R.string.child;
    }

    @Override
    public int getDialogHomeAsUpIndicator() {
        // A root-level screen shows a back arrow; a non-root one shows a close icon.
        return childFragmentArgs.isRootLevel ? R.drawable.ic_arrow_back : R.drawable.ic_close_white;
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public boolean apply() {
        // apply does no work and reports false.
        return false;
    }

    @Override
    public void onListItemClick(VMListItem item) {
        // Parent rows open only on a root-level child screen; elsewhere taps do nothing. The
        // tapped item's id is handed to openParent.
        if(vmChildEdit != null && childFragmentArgs.isRootLevel) {
            vmChildEdit.openParent(item.getId());
        }
    }
}
