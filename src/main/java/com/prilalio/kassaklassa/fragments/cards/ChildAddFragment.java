/*
 * Hosts the add-child form. onCreateView inflates the layout, builds a VMChildAdd, restores it
 * from the saved fragment state and binds it, and passes any DataException to the application.
 * apply defers to the view model and is declared unavailable offline.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentChildAddBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMChildAdd;

public class ChildAddFragment extends MyFragment {

    private VMChildAdd vmChildAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentChildAddBinding binding = FragmentChildAddBinding.inflate(inflater);
        View rootView = binding.getRoot();
        try {
            vmChildAdd = new VMChildAdd(myActivity, rootView);
            // Restoring happens before binding, so the layout first sees the view model with its
            // saved values; if this throws, the binding is skipped.
            vmChildAdd.init(getSavedFragmentState());
            binding.setVmChildAdd(vmChildAdd);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return rootView;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmChildAdd;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.dialog_menu;
    }

    @Override
    protected int getTitle() {
        return R.string.add_child;
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public boolean apply() {
        // Yields false when the constructor failed and left the field null; otherwise the view
        // model's result is returned unchanged.
        return vmChildAdd != null && vmChildAdd.apply();
    }
}
