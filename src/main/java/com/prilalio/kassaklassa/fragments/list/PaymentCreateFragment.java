/*
 * Hosts the editable line list for creating a payment, a receipt or a contribution refund, backed
 * by VMPaymentCreate. The CreatePaymentFields argument is read in onSetFragmentArgs, and
 * constructViewModel then builds the view model from it; getListTitle also uses it to choose the
 * title. onCreateView inflates a data-binding layout, builds the view model, initialises it from
 * saved state and then binds it. Line-button clicks and OK activity results go to the view model,
 * and getFields gives callers the entered values.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.admin.listview.IListItemButtonListener;
import com.prilalio.kassaklassa.databinding.FragmentPaymentCreateBinding;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine;
import com.prilalio.kassaklassa.wizards.CreatePaymentFields;

public class PaymentCreateFragment extends SimpleListFragment<VMListItemPaymentCreateLine> implements IListItemButtonListener {
    private VMPaymentCreate vmPaymentCreate;
    /**
     * Set in onSetFragmentArgs; constructViewModel and getListTitle read it without a null check.
     */
    private CreatePaymentFields createPaymentFields;

    @Override
    protected void onSetFragmentArgs() {
        //noinspection ConstantConditions
        createPaymentFields = fragmentArgs.getArgs(CreatePaymentFields.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPaymentCreateBinding binding = FragmentPaymentCreateBinding.inflate(inflater);
        View rootView = binding.getRoot();
        try
        {
            // The view model is built and initialised before binding; after a DataException
            // nothing is bound and the bare root view is returned.
            viewModelList = constructViewModel(rootView);
            viewModelList.init(getSavedFragmentState());
            // Binds through the typed field that constructViewModel has just set, not through the
            // base viewModelList.
            binding.setVmPaymentCreate(vmPaymentCreate);
        }
        catch (DataException e) { myApplication.onDataError(e); }
        return rootView;
    }

    @Override
    protected ViewModelList<VMListItemPaymentCreateLine> constructViewModel(View rootView) throws DataException {
        CreatePaymentFields args = fragmentArgs.getArgs(CreatePaymentFields.class);
        //noinspection ConstantConditions
        vmPaymentCreate = new VMPaymentCreate(this, rootView, fragmentArgs, createPaymentFields);
        return vmPaymentCreate;
    }

    //region helper methods
    @Override
    protected int getListOptionsMenuId() {
        return R.menu.no_menu;
    }

    @Override
    protected int getListTitle() {
        // The refund flag is checked first, so with both flags set the refund title is shown; with
        // neither set the title is create_payment.
        return createPaymentFields.isRefund? R.string.create_contribution_refund : createPaymentFields.isReceipt? R.string.create_receipt : R.string.create_payment;
    }
    //endregion helper methods

    //region event handlers
    @Override
    public void onListItemClick(VMListItem item){}

    @Override
    public void onListItemButtonClick(VMListItem vmListItem, int buttonId) {
        // Button clicks on lines are passed on with their button id, and the view model decides
        // what each button does.
        if (vmPaymentCreate != null) vmPaymentCreate.onListItemButtonClick(vmListItem, buttonId);
    }

    @Override
    public void onMyActivityResult(MyActivityResult result)
    {
        if (vmPaymentCreate != null && result.ok) try {
            // Every OK result is passed on with its request code and intent, and the view model
            // decides which codes it acts on.
            vmPaymentCreate.onAddLineResult(result.requestCode, result.getIntent());
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
    }
    //endregion event handlers

    public VMPaymentCreate.Fields getFields() throws DataException {
        // Throws rather than returning null, so callers cannot read fields from a fragment whose
        // view model was never built.
        if (vmPaymentCreate == null) throw new DataException();
        return (VMPaymentCreate.Fields)vmPaymentCreate.getFields();
    }
}
