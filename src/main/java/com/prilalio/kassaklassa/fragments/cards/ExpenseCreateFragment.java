/*
 * Shows the expense-creation card. onCreateView takes the CreateExpenseFields passed as fragment
 * arguments, builds a VMExpenseCreate on the inflated layout, restores its saved state and binds
 * it to the layout. The fragment applies nothing itself (apply returns false) and is not usable
 * offline. A caller reads the entered values back through getFields once the view exists.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentExpenseCreateBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate;
import com.prilalio.kassaklassa.wizards.CreateExpenseFields;

public class ExpenseCreateFragment extends MyFragment {

    private VMExpenseCreate vmExpenseCreate;

    public ExpenseCreateFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentExpenseCreateBinding binding = FragmentExpenseCreateBinding.inflate(inflater);
        final View root = binding.getRoot();

        // A DataException from building or initialising the view model goes to the application's
        // data-error handler instead of failing view creation. The root view is still returned,
        // without a bound view model.
        try {
            CreateExpenseFields wizardFields = fragmentArgs.getArgs(CreateExpenseFields.class);
            vmExpenseCreate = new VMExpenseCreate(myActivity, root, wizardFields);
            vmExpenseCreate.init(getSavedFragmentState());
            binding.setVmExpenseCreate(vmExpenseCreate);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }

        return root;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmExpenseCreate;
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
        return R.string.create_expense;
    }

    /**
     * Needs onCreateView to have created the view model first. The cast relies on that view model
     * returning its own Fields type.
     */
    public VMExpenseCreate.Fields getFields() {
        return (VMExpenseCreate.Fields) vmExpenseCreate.getFields(); }
}
