/*
 * Shows the add-target card, backed by VMTargetAdd. onCreateView builds, restores and binds the
 * view model, and apply delegates to it. Results from selection screens are passed to it along
 * with their request code.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentTargetAddBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd;

public class TargetAddFragment extends MyFragment {

    private VMTargetAdd vmTargetAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTargetAddBinding binding = FragmentTargetAddBinding.inflate(inflater);
        View root = binding.getRoot();
        // A DataException is reported to the application, and the root view is returned
        // regardless.
        try {
            vmTargetAdd = new VMTargetAdd(myActivity, root);

            vmTargetAdd.init(getSavedFragmentState());

            binding.setVmTargetAdd(vmTargetAdd);

        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return root;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmTargetAdd;
    }

    @Override
    public boolean apply() {
        // Returns false when no view model exists; otherwise it returns whatever the view model's
        // apply decides.
        return vmTargetAdd != null && vmTargetAdd.apply();
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public void onMyActivityResult(MyActivityResult result) {
        // Results that are not ok are ignored. For the rest, the "SelectedItems" string extra goes
        // to the view model together with the request code that identifies the selection.
        if (vmTargetAdd != null && result.ok) {
            String data = result.getIntent().getStringExtra("SelectedItems");
            vmTargetAdd.onSelectResult(result.requestCode, data);
        }
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.dialog_menu;
    }

    @Override
    protected int getTitle() {
        return R.string.add_target;
    }
}
