/*
 * Displays one single-line transaction through a VMTransDataSingleLine view model bound to the
 * inflated layout. The view model is built from TransDataFragmentArgs and the saved fragment
 * state, and menu selections are delegated to it. A DataException thrown during setup or during a
 * menu action goes to the application's error handler instead of propagating. The title and home
 * indicator fall back to defaults when the view model or the arguments are missing.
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
import com.prilalio.kassaklassa.databinding.FragmentTransDataSingleLineBinding;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMTransDataSingleLine;

/**
 * fragment showing a transaction with a single line
 */

public class TransDataSingleLineFragment extends MyFragment
{
    /**
     * Null when construction throws, which is why getTitle and onOptionsItemSelected check it
     * first.
     */
    private VMTransDataSingleLine vmTransData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // using DataBinding
        final FragmentTransDataSingleLineBinding binding = FragmentTransDataSingleLineBinding.inflate(inflater);
        View rootView = binding.getRoot();

        try
        {
            // get args
            TransDataFragmentArgs args = fragmentArgs.getArgs(TransDataFragmentArgs.class);

            // create view model
            vmTransData = new VMTransDataSingleLine(myActivity, rootView, args);

            // init attributes and visual controls
            vmTransData.init(getSavedFragmentState());

            // define binding
            binding.setVmTransData(vmTransData);

        }
        catch (DataException e)
        {
            myApplication.onDataError(e);
        }

        return rootView;
    }

    @Override
    protected ViewModel getViewModel()
    {
        return vmTransData;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean ret = super.onOptionsItemSelected(item);

        try
        {
            // True means the view model consumed the item. Otherwise, or after a DataException,
            // the base handler's result is returned.
            if (vmTransData != null && vmTransData.menuItemSelected(item.getItemId()))
            {
                return true;
            }
        }
        catch (DataException e)
        {
            myApplication.onDataError(e);
        }

        return ret;
    }

    @Override
    public int getOptionsMenuId()
    {
        return R.menu.trans_data_menu;
    }

    @Override
    protected int getTitle()
    {
        if (vmTransData != null)
        {
            // Expense transactions get the expense title. Every other kind, and any call before
            // the view model exists, gets the ledger transaction title.
            return vmTransData.isExpense() ? R.string.expense : R.string.ledger_transaction;
        }

        return R.string.ledger_transaction;
    }

    @Override
    public int getDialogHomeAsUpIndicator()
    {
        TransDataFragmentArgs args = fragmentArgs.getArgs(TransDataFragmentArgs.class);
        // Missing arguments, or homeIndicatorArrow left false, give the close icon.
        return (args != null && args.homeIndicatorArrow) ? R.drawable.ic_arrow_back : R.drawable.ic_close_white;
    }

    @Override
    public boolean apply()
    {
        return false;
    }

    @Override
    public boolean canApplyOffline()
    {
        return false;
    }
}
