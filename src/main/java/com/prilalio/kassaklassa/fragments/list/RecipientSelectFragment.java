/*
 * Screen for choosing the recipients of a new payment, backed by VMRecipientSelect. onCreateView
 * builds the view model, initialises it from saved fragment state, binds it to the layout and then
 * starts dirty tracking. Choices made in other screens return in onMyActivityResult as a
 * SelectedItems string, which the view model applies together with the request code. getFields
 * gives callers the chosen values, and a not-selected message resource is supplied to the base
 * class.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.databinding.FragmentRecipientSelectBinding;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMRecipientSelect;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelect;

public class RecipientSelectFragment extends SimpleListFragment<VMListItemRecipientSelect> {
    private VMRecipientSelect vmRecipientSelect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecipientSelectBinding binding = FragmentRecipientSelectBinding.inflate(inflater);
        View rootView = binding.getRoot();
        try
        {
            // On a DataException the error is reported and the view is returned without a bound
            // view model or dirty tracking.
            viewModelList = constructViewModel(rootView);
            viewModelList.init(getSavedFragmentState());
            binding.setVmRecipientSelect(vmRecipientSelect);
            // Gets the raw savedInstanceState, whereas init above is given
            // getSavedFragmentState().
            initIsDirty(savedInstanceState);
        }
        catch (DataException e) { myApplication.onDataError(e); }
        return rootView;
    }

    @Override
    protected ViewModelList<VMListItemRecipientSelect> constructViewModel(View rootView) throws DataException {
        vmRecipientSelect = new VMRecipientSelect(this, rootView, fragmentArgs);
        return vmRecipientSelect;
    }

    //region helper methods
    @Override
    protected int getListOptionsMenuId() {
        return R.menu.no_menu;
    }

    @Override
    protected int getListTitle() {
        return R.string.create_payment;
    }
    //endregion helper methods

    //region event handlers
    @Override
    public void onListItemClick(VMListItem item){}

    @Override
    public void onMyActivityResult(MyActivityResult result)
    {
        if (vmRecipientSelect != null && result.ok) {
            // The extra may be absent, so itemId can be null; the view model receives it along
            // with the request code.
            String itemId = result.getIntent().getStringExtra("SelectedItems");
            try {
                vmRecipientSelect.onSelectResult(result.requestCode, itemId);
            } catch (DataException e) {
                myApplication.onDataError(e);
            }
        }
    }
    //endregion event handlers

    public VMRecipientSelect.Fields getFields() throws DataException {
        // Throws rather than returning null, so callers cannot read fields when the view model was
        // never built.
        if (vmRecipientSelect == null) throw new DataException();
        return (VMRecipientSelect.Fields)vmRecipientSelect.getFields();
    }

    @Override
    protected int getNotSelectedErrorMessage() {
        return R.string.recipient_not_selected;
    }
}
