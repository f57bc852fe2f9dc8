/*
 * Shows the status history of one payment, identified by the ObjectId passed as the fragment
 * argument. onCreateView builds a VMPaymentStatusHistory with that id, restores its saved state
 * and binds it. The card has no menu, applies nothing and is not usable offline.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentPaymentStatusHistoryBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMPaymentStatusHistory;

import org.bson.types.ObjectId;

public class PaymentStatusHistoryFragment extends MyFragment {

    private VMPaymentStatusHistory vmPaymentStatusHistory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentPaymentStatusHistoryBinding binding = FragmentPaymentStatusHistoryBinding.inflate(inflater);
        final View view = binding.getRoot();

        try {
            // The view model is built and initialised inside the try. A DataException from it is
            // reported to the application, and the layout is returned unbound.
            ObjectId transId = fragmentArgs.getArgs(ObjectId.class);
            vmPaymentStatusHistory = new VMPaymentStatusHistory(myActivity, view, transId);

            vmPaymentStatusHistory.init(getSavedFragmentState());

            binding.setVmPaymentHistory(vmPaymentStatusHistory);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }

        return view;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmPaymentStatusHistory;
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
        // Uses the no_menu resource, so the card offers no options of its own.
        return R.menu.no_menu;
    }

    @Override
    protected int getTitle() {
        return R.string.status_history;
    }
}
