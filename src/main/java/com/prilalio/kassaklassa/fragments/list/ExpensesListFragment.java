/*
 * Lists expenses through VMExpensesList, reading ExpensesListArgs when fragment args are set and
 * using them to pick the dialog's up indicator. Menu actions switch between a detailed view and
 * grouping by target or by parent. They also choose a period and show or hide cancelled expenses.
 * A chosen period returns as an activity result carrying a JSON-packed DateRange. It is applied to
 * the view model before the subtitle is rebuilt from the expenses date range in activity state.
 * Clicking an expense row opens it.
 */
package com.prilalio.kassaklassa.fragments.list;

import android.view.MenuItem;
import android.view.View;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyActivityResult;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.fragments.args.ExpensesListArgs;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.list.VMExpensesList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemExpense;

public class ExpensesListFragment extends SimpleListFragment<VMListItemExpense>
{
    private VMExpensesList vmExpensesList;
    /**
     * Filled by onSetFragmentArgs, which has to run before getDialogHomeAsUpIndicator reads
     * isRootLevel.
     */
    private ExpensesListArgs expensesListArgs;

    @Override
    protected void onSetFragmentArgs()
    {
        // A freshly constructed ExpensesListArgs is passed as the default, for the case where the
        // fragment args carry none.
        expensesListArgs = fragmentArgs.getArgs(ExpensesListArgs.class, ExpensesListArgs.construct());
    }

    @Override
    protected ViewModelList<VMListItemExpense> constructViewModel(View rootView) throws DataException
    {
        vmExpensesList = new VMExpensesList(this, rootView, fragmentArgs);
        return vmExpensesList;
    }

    @Override
    protected int getListOptionsMenuId()
    {
        return R.menu.expenses_list_menu;
    }

    @Override
    protected int getListTitle()
    {
        return R.string.expenses;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The base handler runs first; a matching id returns the view model's result instead, and
        // a DataException goes to myApplication.onDataError.
        boolean ret = super.onOptionsItemSelected(item);
        if(vmExpensesList != null)
            try
            {
                switch(item.getItemId())
                {
                    case R.id.action_details:
                        return vmExpensesList.setDetails();
                    case R.id.action_group_by_target:
                        return vmExpensesList.setGroupByTarget();
                    case R.id.action_group_by_parent:
                        return vmExpensesList.setGroupByParent();
                    case R.id.action_choose_period:
                        return vmExpensesList.choosePeriod();
                    case R.id.action_show_cancelled:
                        return vmExpensesList.setShowCancelled(true);
                    case R.id.action_hide_cancelled:
                        return vmExpensesList.setShowCancelled(false);
                }
            } catch(DataException e) { myApplication.onDataError(e); }
        return ret;
    }

    @Override
    public void onListItemClick(VMListItem listItem)
    {
        // The instanceof check guards the cast, so rows of other types are ignored.
        if(vmExpensesList != null && listItem instanceof VMListItemExpense)
            vmExpensesList.openExpense((VMListItemExpense) listItem);
    }

    @Override
    public void onMyActivityResult(MyActivityResult result)
    {
        try
        {
            // Only an OK result with request code 3131 is handled, and only once the view model
            // exists.
            if(vmExpensesList != null && result.ok && result.requestCode == 3131)
            {
                String sDateRange = result.getIntent().getStringExtra("SelectedDateRange");
                // A null extra or a null unpack result skips the update, leaving the period and
                // subtitle unchanged.
                DateRange dateRangeNew = sDateRange != null ? A.tryUnpackFromJson(sDateRange, DateRange.class) : null;
                if(dateRangeNew != null)
                {
                    vmExpensesList.setPeriod(dateRangeNew);
                    myActivity.setSubTitleAndHomeIndicator();
                }
            }
        } catch(DataException e) { myApplication.onDataError(e); }
    }

    @Override
    public int getDialogHomeAsUpIndicator()
    {
        // At root level the indicator is a back arrow; otherwise it is a close icon.
        return expensesListArgs.isRootLevel ? R.drawable.ic_arrow_back : R.drawable.ic_close_white;
    }

    @Override
    public String getSubTitle(MyActivity myActivity)
    {
        // Wraps the base subtitle with the expenses date range held in activity state.
        return myActivity.getState().dateRangeExpenses.toTitleString(super.getSubTitle(myActivity), myActivity);
    }
}
