/*
 * Hosts the join-class form through a VMClassJoin, which onCreateView builds, initializes from
 * savedInstanceState and binds without any exception handling. apply triggers the view model's
 * apply but ignores its outcome.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentClassJoinBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMClassJoin;

public class ClassJoinFragment extends MyFragment {

    private VMClassJoin vmClassJoin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentClassJoinBinding binding = FragmentClassJoinBinding.inflate(inflater);
        View rootView = binding.getRoot();
        vmClassJoin = new VMClassJoin(myActivity, rootView);
        // savedInstanceState is null on a first creation, so init receives null then.
        vmClassJoin.init(savedInstanceState);
        binding.setVmClassJoin(vmClassJoin);

        return rootView;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmClassJoin;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.dialog_menu;
    }

    @Override
    protected int getTitle() {
        return R.string.join_class;
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public boolean apply() {
        if(vmClassJoin != null) {
            // The view model's result is discarded here, and false is returned whether or not
            // vmClassJoin exists.
            vmClassJoin.apply();
        }
        return false;
    }
}
