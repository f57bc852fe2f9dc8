/*
 * Shows the ledger-creation card. The CreateLedgerFields from the fragment arguments seed a
 * VMLedgerCreate, which is restored from saved state and bound to the layout. The fragment applies
 * nothing itself and is not offered offline. Instead, a caller asks it for the finished
 * TransLedgerCreateCommand through command().
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentLedgerCreateBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMLedgerCreate;
import com.prilalio.kassaklassa.wizards.CreateLedgerFields;

public class LedgerCreateFragment extends MyFragment {

    private VMLedgerCreate vmLedgerCreate;

    public LedgerCreateFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentLedgerCreateBinding binding = FragmentLedgerCreateBinding.inflate(inflater);
        final View root = binding.getRoot();

        // A DataException during setup goes to the application's data-error handler. The root view
        // is then returned without a bound view model.
        try {
            CreateLedgerFields wizardFields = fragmentArgs.getArgs(CreateLedgerFields.class);
            vmLedgerCreate = new VMLedgerCreate(myActivity, root, wizardFields);
            vmLedgerCreate.init(getSavedFragmentState());
            binding.setVmLedgerCreate(vmLedgerCreate);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }

        return root;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmLedgerCreate;
    }

    @Override
    public boolean apply() {
        return false;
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
        return R.string.create_ledger;
    }

    /**
     * Delegates to the view model, so it can only be called after onCreateView has built one.
     */
    public TransLedgerCreateCommand command() {
        return vmLedgerCreate.command();
    }

}
