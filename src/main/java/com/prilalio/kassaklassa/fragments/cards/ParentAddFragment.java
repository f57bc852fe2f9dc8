/*
 * Shows the add-parent card, backed by a VMParentAdd that onCreateView builds, restores from saved
 * state and binds. Unlike most cards here, apply does real work by delegating to the view model.
 * The card still refuses offline use.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentParentAddBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMParentAdd;

public class ParentAddFragment extends MyFragment {

    private VMParentAdd vmParentAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentParentAddBinding binding = FragmentParentAddBinding.inflate(inflater);
        final View view = binding.getRoot();

        // A DataException here is reported to the application, and the view is returned either
        // way.
        try {
            vmParentAdd = new VMParentAdd(myActivity, view);

            vmParentAdd.init(getSavedFragmentState());

            binding.setVmParentAdd(vmParentAdd);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }

        return view;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmParentAdd;
    }

    @Override
    public boolean apply() {
        // Returns false without calling anything when the view model was never created, for
        // example because its constructor threw. Otherwise the view model's own result is
        // returned.
        return vmParentAdd != null && vmParentAdd.apply();
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.dialog_menu;
    }

    @Override
    protected int getTitle() {
        return R.string.add_parent;
    }
}
