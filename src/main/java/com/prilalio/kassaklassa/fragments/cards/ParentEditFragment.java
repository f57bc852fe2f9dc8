/*
 * Shows one parent together with a list of linked children and a large options menu of parent
 * actions. onSetFragmentArgs reads ParentFragmentArgs, and onCreateView builds VMParentEdit with
 * the list and the parent id. Menu items, list clicks and results from selection screens are all
 * forwarded to that view model. Whether the card was opened at root level decides two things: the
 * home indicator icon and whether clicking a child opens it.
 */
package com.prilalio.kassaklassa.fragments.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.listview.IMyOnListItemClicked;
import com.prilalio.kassaklassa.admin.listview.MyList;
import com.prilalio.kassaklassa.databinding.FragmentParentEditBinding;
import com.prilalio.kassaklassa.fragments.args.ParentFragmentArgs;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChild;

public class ParentEditFragment extends MyFragment implements IMyOnListItemClicked {

    /**
     * Created together with the fragment and bound to the list view id. It is handed to the view
     * model and then attached to the inflated view in onCreateView.
     */
    private final MyList<VMListItemChild> list = new MyList<>(this, R.id.list);
    private ParentFragmentArgs parentFragmentArgs;
    private VMParentEdit vmParentEdit;

    public ParentEditFragment() {
    }

    @Override
    protected void onSetFragmentArgs() {
        // When no ParentFragmentArgs were passed, the object from ParentFragmentArgs.construct()
        // is used. This gives later reads of parentId and isRootLevel an object to read from.
        parentFragmentArgs = fragmentArgs.getArgs(ParentFragmentArgs.class, ParentFragmentArgs.construct());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentParentEditBinding binding = FragmentParentEditBinding.inflate(inflater);
        final View view = binding.getRoot();
        // A DataException from the view model is reported to the application, and view creation
        // carries on.
        try {
            vmParentEdit = new VMParentEdit(myActivity, view, list, parentFragmentArgs.parentId);

            vmParentEdit.init(getSavedFragmentState());

            binding.setVmParentEdit(vmParentEdit);
        } catch (DataException e) {
            myApplication.onDataError(e);
        }
        // Runs after the try block, so the list is attached to the view even when the view model
        // could not be created.
        list.onCreateView(view);

        return view;
    }

    @Override
    public int getDialogHomeAsUpIndicator() {
        // At root level the dialog shows a back arrow; in a nested card it shows a close icon.
        return parentFragmentArgs.isRootLevel ? R.drawable.ic_arrow_back : R.drawable.ic_close_white;
    }

    @Override
    protected ViewModel getViewModel() {
        return vmParentEdit;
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
        return R.menu.parent_menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super handles the item first. Each listed action then returns the view model's result
        // instead, while unknown items or a null view model keep super's result.
        boolean ret = super.onOptionsItemSelected(item);
        if (vmParentEdit != null) {
            int itemId = item.getItemId();
            if (itemId == R.id.action_add_child)
                return vmParentEdit.openAddChildDialog();
            if (itemId == R.id.action_delete_child)
                return vmParentEdit.deleteChildParentLink();
            if (itemId == R.id.action_edit_name)
                return vmParentEdit.editParentName();
            if (itemId == R.id.action_create_payment)
                return vmParentEdit.createPayment();
            if (itemId == R.id.action_create_contribution_refund)
                return vmParentEdit.createContributionRefund();
            if (itemId == R.id.action_create_expense)
                return vmParentEdit.createExpense();
            if (itemId == R.id.action_create_ledger)
                return vmParentEdit.createLedger();
            if (itemId == R.id.action_open_payments)
                return vmParentEdit.openPayments();
            if (itemId == R.id.action_open_ledger_trans)
                return vmParentEdit.openLedgerTrans();
            if (itemId == R.id.action_open_expenses)
                return vmParentEdit.openExpenses();
            if (itemId == R.id.action_delete)
                return vmParentEdit.deleteParent();
            if (itemId == R.id.action_mark_deleted)
                return vmParentEdit.parentMarkDeleted();
            if (itemId == R.id.action_undelete)
                return vmParentEdit.undeleteParent();
            if (itemId == R.id.action_open_help)
                return vmParentEdit.openHelp();
        }
        return ret;
    }

    @Override
    public void onMyActivityResult(MyActivityResult result) {
        // Only results that are ok are used. The "SelectedItems" string extra is passed along with
        // the request code, so the view model can tell which selection the result answers.
        if (vmParentEdit != null && result.ok) {
            String data = result.getIntent().getStringExtra("SelectedItems");
            vmParentEdit.onSelectResult(result.requestCode, data);
        }
    }

    @Override
    public int getTitle() {
        return R.string.parent;
    }

    @Override
    public void onListItemClick(VMListItem item) {
        // Children are opened only when this card is at root level. In a nested card the click is
        // ignored.
        if(vmParentEdit != null && parentFragmentArgs.isRootLevel) {
            vmParentEdit.openChild(item.getId());
        }
    }
}
