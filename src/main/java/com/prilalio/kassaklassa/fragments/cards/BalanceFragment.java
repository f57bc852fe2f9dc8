/*
 * Shows the cash screen through a VMBalance view model and forwards menu actions and list taps to
 * it. Setup inflates the layout, builds the view model, restores it from the saved fragment state
 * and binds it; a DataException is passed to the application. The handlers that delegate check
 * vmBalance for null first, so a constructor failure leaves an inert screen instead of a crash.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.listview.IMyOnListItemClicked;
import com.prilalio.kassaklassa.databinding.FragmentBalanceBinding;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMBalance;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public class BalanceFragment extends MyFragment implements IMyOnListItemClicked {

    private VMBalance vmBalance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBalanceBinding binding = FragmentBalanceBinding.inflate(inflater);
        View rootView = binding.getRoot();
        try {
            // The fragment itself is passed as the IMyOnListItemClicked implementation, and its
            // onListItemClick below forwards back into this view model.
            vmBalance = new VMBalance(myActivity, rootView, this);
            // If init throws, vmBalance is already assigned but never bound, so the null checks
            // below still pass.
            vmBalance.init(getSavedFragmentState());
            binding.setVmBalance(vmBalance);

            // Runs only after setup succeeded, so a screen whose data failed to load shows no
            // rating dialog.
            myActivity.getState().showRateAppDialog(myActivity);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        return rootView;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmBalance;
    }

    @Override
    public int getTitle() {
        return R.string.cash;
    }

    @Override
    public int getOptionsMenuId() {
        return R.menu.balance_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler runs for every item. Its result is returned only for unmatched ids or
        // when vmBalance is null; a matched id returns the view model's own answer.
        boolean ret = super.onOptionsItemSelected(item);
        if(vmBalance != null) {
            int itemId = item.getItemId();
            if(itemId == R.id.action_create_payment) {
                return vmBalance.createPayment();
            }
            if(itemId == R.id.action_create_receipt) {
                return vmBalance.createReceipt();
            }
            if(itemId == R.id.action_create_contribution_refund) {
                return vmBalance.createContributionRefund();
            }
            if(itemId == R.id.action_create_ledger) {
                return vmBalance.createLedger();
            }
            if(itemId == R.id.action_create_expense) {
                return vmBalance.createExpense();
            }
            if(itemId == R.id.action_open_ledger_trans) {
                return vmBalance.openLedgerTrans();
            }
            if(itemId == R.id.action_open_expenses) {
                return vmBalance.openExpenses();
            }
            if(itemId == R.id.action_open_refunds) {
                return vmBalance.openRefunds();
            }
            if(itemId == R.id.action_open_help) {
                return vmBalance.openHelp();
            }
        }
        return ret;
    }

    @Override
    public void onListItemClick(VMListItem item) {
        if(vmBalance != null) {
            vmBalance.onListItemClick(item);
        }
    }

    @Override
    public boolean canApplyOffline() {
        return false;
    }

    @Override
    public boolean apply() {
        return false;
    }
}
