/*
 * Shows a single target card and routes its menu actions and selection results to a VMTargetEdit
 * view model. onSetFragmentArgs reads the arguments into targetFragmentArgs first. onCreateView
 * then builds the view model from them, initialises it from the saved fragment state and binds it
 * to the inflated layout. Each later callback checks that the view model exists before using it.
 * Menu items map one to one onto view model methods, whose boolean result is returned as the
 * handled flag. apply always reports that nothing was applied.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.databinding.FragmentTargetEditBinding;
import com.prilalio.kassaklassa.fragments.args.TargetFragmentArgs;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMTargetEdit;

public class TargetEditFragment extends MyFragment
{
    /**
     * Null until the constructor in onCreateView succeeds, and stays null if that constructor
     * throws DataException. If only init throws, it is assigned but the layout is never bound to
     * it.
     */
    private VMTargetEdit vmTargetEdit;
    /**
     * Must be set by onSetFragmentArgs before onCreateView and getDialogHomeAsUpIndicator read it.
     */
    private TargetFragmentArgs targetFragmentArgs;

    @Override
    protected void onSetFragmentArgs()
    {
        // A freshly constructed TargetFragmentArgs is passed as the second argument, the fallback
        // value for getArgs.
        targetFragmentArgs = fragmentArgs.getArgs(TargetFragmentArgs.class, TargetFragmentArgs.construct());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // using DataBinding
        final FragmentTargetEditBinding binding = FragmentTargetEditBinding.inflate(inflater);
        View rootView = binding.getRoot();

        try
        {
            // create view model
            vmTargetEdit = new VMTargetEdit(myActivity, rootView, targetFragmentArgs);

            // init attributes and visual controls
            vmTargetEdit.init(getSavedFragmentState());

            // define binding
            binding.setVmTargetEdit(vmTargetEdit);
        }
        catch (DataException e)
        {
            // The error goes to the application handler and the root view is still returned. If
            // the failure happened in init, binding was skipped, so the view stays unbound.
            myApplication.onDataError(e);
        }

        return rootView;
    }

    @Override
    protected ViewModel getViewModel()
    {
        return vmTargetEdit;
    }

    @Override
    protected int getTitle()
    {
        return R.string.target;
    }

    @Override
    public int getOptionsMenuId()
    {
        return R.menu.target_menu;
    }

    @Override
    public int getDialogHomeAsUpIndicator()
    {
        // Root-level targets show a back arrow. Any nested target shows a close icon instead.
        return targetFragmentArgs.isRootLevel ? R.drawable.ic_arrow_back : R.drawable.ic_close_white;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The base handler always runs first. Its result is returned when the view model is
        // missing or when no target action matches the item id.
        boolean ret = super.onOptionsItemSelected(item);
        int itemId = item.getItemId();

        // As in the other cards, target actions are ignored after a failed init.
        if (vmTargetEdit == null)
        {
            return ret;
        }

        if (itemId == R.id.action_edit_name)
        {
            return vmTargetEdit.editName();
        }
        else if (itemId == R.id.action_edit_fee_amount)
        {
            return vmTargetEdit.editFeeAmount();
        }
        else if (itemId == R.id.action_edit_cashier)
        {
            return vmTargetEdit.editCashier();
        }
        else if (itemId == R.id.action_edit_responsible)
        {
            return vmTargetEdit.editResponsible();
        }
        else if (itemId == R.id.action_edit_notes)
        {
            return vmTargetEdit.editNotes();
        }
        else if (itemId == R.id.action_change_status)
        {
            return vmTargetEdit.editStatus();
        }
        else if (itemId == R.id.action_delete)
        {
            return vmTargetEdit.deleteTarget();
        }
        else if (itemId == R.id.action_confirm_target)
        {
            return vmTargetEdit.openConfirmTargetDialog();
        }
        else if (itemId == R.id.action_reject_target)
        {
            return vmTargetEdit.openRejectTargetDialog();
        }
        else if (itemId == R.id.action_target_poll)
        {
            return vmTargetEdit.openTargetPoll();
        }
        else if (itemId == R.id.action_create_expense)
        {
            return vmTargetEdit.createExpense();
        }
        else if (itemId == R.id.action_open_target_receipts)
        {
            return vmTargetEdit.openTargetReceipts();
        }
        else if (itemId == R.id.action_open_target_expenses)
        {
            return vmTargetEdit.openTargetExpenses();
        }
        else if (itemId == R.id.action_open_help)
        {
            return vmTargetEdit.openHelp();
        }

        return ret;
    }

    @Override
    public void onMyActivityResult(MyActivityResult result)
    {
        // Cancelled or failed results are dropped. The view model tells different selections apart
        // by requestCode.
        if (vmTargetEdit != null && result.ok)
        {
            // get selected item id
            String itemId;

            Intent data = result.getIntent();

            // Null when the returned intent carries no SelectedItems extra; the value is passed on
            // unchanged.
            itemId = data.getStringExtra("SelectedItems");

            vmTargetEdit.onSelectResult(result.requestCode, itemId);
        }
    }

    @Override
    public boolean apply()
    {
        // Always false, and canApplyOffline is false as well.
        return false;
    }

    @Override
    public boolean canApplyOffline()
    {
        return false;
    }
}
