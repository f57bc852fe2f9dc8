/*
 * Hosts the create-class form: onCreateView inflates the layout, builds a VMClassCreate,
 * initializes it and binds it, and apply returns the view model's result. Setup has no
 * DataException handling, so any exception it raises propagates out of onCreateView.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentClassCreateBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMClassCreate;

public class ClassCreateFragment extends MyFragment {

    private VMClassCreate vmClassCreate;

    @Override
    protected ViewModel getViewModel() {
        return vmClassCreate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentClassCreateBinding binding = FragmentClassCreateBinding.inflate(inflater);
        View rootView = binding.getRoot();
        vmClassCreate = new VMClassCreate(myActivity, rootView);
        // Takes the framework's savedInstanceState rather than getSavedFragmentState; that bundle
        // is null on a first creation.
        vmClassCreate.init(savedInstanceState);
        binding.setVmClassCreate(vmClassCreate);
        return rootView;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.dialog_menu;
    }

    @Override
    protected int getTitle() {
        return R.string.create_class;
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public boolean apply() {
        // Gives false if onCreateView has not run yet and the field is still null.
        if(vmClassCreate != null) {
            return vmClassCreate.apply();
        }
        return false;
    }
}
