/*
 * Drives the add-child-list form through a VMChildAddList. The view is inflated, then the view
 * model is created, restored from the saved fragment state and bound, and a DataException from
 * those three steps goes to the application. The fragment's apply reports whatever the view
 * model's apply returns.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentChildAddListBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMChildAddList;

public class ChildAddListFragment extends MyFragment {

    private VMChildAddList vmChildAddList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentChildAddListBinding binding = FragmentChildAddListBinding.inflate(inflater);
        View rootView = binding.getRoot();
        try {
            vmChildAddList = new VMChildAddList(myActivity, rootView);
            vmChildAddList.init(getSavedFragmentState());
            // Skipped when the constructor or init throws, leaving the layout with no view model
            // set.
            binding.setVmChildAddList(vmChildAddList);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return rootView;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmChildAddList;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.dialog_menu;
    }

    @Override
    protected int getTitle() {
        return R.string.add_child_list;
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public boolean apply() {
        // The null check covers a failed constructor; apply is then reported as not done.
        return vmChildAddList != null && vmChildAddList.apply();
    }
}
