/*
 * Shows one payment's ledger lines through VMPayment. onCreateView binds the view model into
 * FragmentPaymentBinding after building it and initialising it from saved state. The title comes
 * from the view model once it exists. The options menu opens the payment's status history or
 * passes other items to the view model. TransDataFragmentArgs decides whether the home indicator
 * is a back arrow or a close icon.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.databinding.FragmentPaymentBinding;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.PaymentStatusHistoryFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMPayment;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans;

public class PaymentFragment extends SimpleListFragment<VMListItemLedgerTrans> {
    //region properties
    private VMPayment vmPayment;
    //endregion properties

    //region methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPaymentBinding binding = FragmentPaymentBinding.inflate(inflater);
        View rootView = binding.getRoot();
        try
        {
            // On a DataException the error is reported and the layout is returned unbound, leaving
            // vmPayment possibly null for the handlers below.
            viewModelList = constructViewModel(rootView);
            viewModelList.init(getSavedFragmentState());
            binding.setVmPayment(vmPayment);
        }
        catch (DataException e) { myApplication.onDataError(e); }
        return rootView;
    }

    @Override
    protected ViewModelList<VMListItemLedgerTrans> constructViewModel(View rootView) throws DataException {
        vmPayment = new VMPayment(this, rootView, fragmentArgs);
        return vmPayment;
    }

    //region helper methods
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler runs first; its result is returned when neither branch below consumes
        // the item.
        boolean ret = super.onOptionsItemSelected(item);
        try
        {
            // Guarded by the same null check as below; vmPayment.transId is read only when vmPayment
            // exists.
            if (item.getItemId() == R.id.action_open_history && vmPayment != null) return myActivity.runFragment(PaymentStatusHistoryFragment.class, vmPayment.transId);
            // Items the view model does not consume, including those after a reported
            // DataException, fall back to the base result.
            if (vmPayment != null && vmPayment.menuItemSelected(item.getItemId())) return true;
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return ret;
    }

    @Override
    protected int getListOptionsMenuId() {
        return R.menu.trans_data_menu;
    }

    /**
     * Falls back to R.string.payment whenever the view model has not been built, for example after
     * a failed construction.
     */
    private int getTitleRes() { return vmPayment != null? vmPayment.getTitleRes() : R.string.payment; }

    @Override
    protected int getListTitle() { return getTitleRes(); }
    //endregion helper methods

    @Override
    public int getDialogHomeAsUpIndicator() {
        TransDataFragmentArgs args = fragmentArgs.getArgs(TransDataFragmentArgs.class);
        // Missing arguments and homeIndicatorArrow set to false both lead to the close icon.
        return args != null && args.homeIndicatorArrow? R.drawable.ic_arrow_back : R.drawable.ic_close_white;
    }

    @Override
    public void onListItemClick(VMListItem item){}
    //endregion methods
}
