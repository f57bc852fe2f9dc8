/*
 * Shows the expense transactions of the current class in one of three view modes. Details lists
 * each matching expense newest first, while GroupByParent and GroupByTarget sum the amounts per
 * parent or per target. isInFilter decides which expenses count, from cancelled status, the date
 * range in shared state, and the optional targetId and parentId in ExpensesListArgs. getItems()
 * resets and accumulates totalAmount, which getCount() reports, so the count text depends on a
 * build having run. Menu actions change the shared ExpensesView or date range and then call
 * refresh().
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import com.solrevia.data.ParentData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataStatus;
import com.solrevia.data.TransStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.fragments.args.ExpensesListArgs;
import com.prilalio.kassaklassa.fragments.args.ExpensesView;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.DateRangePickerFragment;
import com.prilalio.kassaklassa.fragments.cards.TransDataSingleLineFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemExpense;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMExpensesList extends ViewModelListClass<VMListItemExpense> {

    /**
     * Taken from application state, so the cancelled flag and view mode set here are shared with
     * anything else reading state.expensesView.
     */
    private final ExpensesView expensesView;
    /**
     * Sum of the amounts behind the items of the last getItems() call.
     */
    private double totalAmount;
    /**
     * Falls back to ExpensesListArgs.construct() when the fragment arguments carry none. A
     * non-null targetId or parentId restricts the list to that target or parent.
     */
    public final ExpensesListArgs args;

    public VMExpensesList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, rootView, fragmentArgs);
        args = fragmentArgs.getArgs(ExpensesListArgs.class, ExpensesListArgs.construct());
        expensesView = myApplication.getState().expensesView;
    }

    /**
     * Only TransDataExpense entries can pass, which the casts in the builders below rely on. A
     * cancelled one passes only with showCancelledExpenses on and the mode set to Details, so
     * grouped totals never include cancelled expenses. The rest must lie in
     * state.dateRangeExpenses and match any non-null targetId and parentId in args.
     */
    private boolean isInFilter(TransData transData) {
        final TransStatus status = transData.transStatus.status;
        if (status == TransStatus.Cancelled && (!expensesView.showCancelledExpenses ||
                state.expensesView.viewMode(args) != ExpensesListArgs.Mode.Details)) {
            return false;
        }
        if (transData instanceof TransDataExpense) {
            TransDataExpense expense = (TransDataExpense)transData;
            return state.dateRangeExpenses.isIn(expense.createdOn)
                    && (args.targetId == null || expense.targetId.equals(args.targetId))
                    && (args.parentId == null || expense.parentId.equals(args.parentId));
        }
        return false;
    }

    @Override
    protected List<VMListItemExpense> getItems() throws DataException {
        // Reset before building so the total does not carry over from a previous refresh.
        totalAmount = 0;
        switch (expensesView.viewMode(args)) {
            case Details: return getDetails();
            case GroupByParent: return getGroupByParent();
            case GroupByTarget: return getGroupByTarget();
        }
        // Reached only when the mode matches none of the three cases; the list is then empty and
        // the total stays 0.
        return new ArrayList<>();
    }

    @Override
    protected void prepareMenu() {
        // Show or hide cancelled is offered only in Details. Grouping by target or parent is
        // offered only in Details and only when the list is not already limited to that target or
        // parent. Details is offered only in a grouped mode.
        ExpensesView expensesView = state.expensesView;
        setMenuItemVisible(R.id.action_show_cancelled,
                !expensesView.showCancelledExpenses && expensesView.viewMode(args) == ExpensesListArgs.Mode.Details);
        setMenuItemVisible(R.id.action_hide_cancelled,
                expensesView.showCancelledExpenses && expensesView.viewMode(args) == ExpensesListArgs.Mode.Details);
        setMenuItemVisible(R.id.action_group_by_target,
                expensesView.viewMode(args) == ExpensesListArgs.Mode.Details && args.targetId == null);
        setMenuItemVisible(R.id.action_group_by_parent,
                expensesView.viewMode(args) == ExpensesListArgs.Mode.Details && args.parentId == null);
        setMenuItemVisible(R.id.action_details, expensesView.viewMode(args) != ExpensesListArgs.Mode.Details);
    }

    private List<VMListItemExpense> getDetails() throws DataException {
        List<VMListItemExpense> list = new ArrayList<>();
        for (TransData transData : A.filter(schoolClass.transMap.values(), this::isInFilter)) {
            list.add(item((TransDataExpense)transData));
            totalAmount += ((TransDataExpense)transData).getAmount();
        }
        // Newest first by date value; the grouped builders do not sort.
        Collections.sort(list, A.orderByLong(VMListItemExpense::getDateValue, SortOrder.Desc));
        return list;
    }

    private List<VMListItemExpense> getGroupByParent() throws DataException {
        List<VMListItemExpense> list = new ArrayList<>();
        Map<String, Double> map = new HashMap<>();
        for (TransData transData : A.filter(schoolClass.transMap.values(), this::isInFilter)) {
            TransDataExpense expense = (TransDataExpense)transData;
            // Amounts are summed per parent id: expenses of 10 and 5.5 for p1 and 3 for p2 give
            // {p1: 15.5, p2: 3}, two rows and a total of 18.5.
            Double amt = map.get(expense.parentId);
            amt = amt == null ? expense.getAmount() : amt + expense.getAmount();
            map.put(expense.parentId, amt);
        }
        // Rows come out in HashMap iteration order, which is unspecified.
        for (Map.Entry<String, Double> entry : map.entrySet()) {
            ParentData parentData = schoolClass.parent(entry.getKey());
            // The parent record is checked before its name is read for the row.
            validateDataItems(parentData);
            list.add(VMListItemExpense.constructTotal(parentData.name, entry.getValue()));
            totalAmount += entry.getValue();
        }
        return list;
    }

    private List<VMListItemExpense> getGroupByTarget() throws DataException {
        List<VMListItemExpense> list = new ArrayList<>();
        Map<String, Double> map = new HashMap<>();
        for (TransData transData : A.filter(schoolClass.transMap.values(), this::isInFilter)) {
            TransDataExpense expense = (TransDataExpense)transData;
            // Same summing as getGroupByParent, keyed by target id instead.
            Double amt = map.get(expense.targetId);
            amt = amt == null ? expense.getAmount() : amt + expense.getAmount();
            map.put(expense.targetId, amt);
        }
        for (Map.Entry<String, Double> entry : map.entrySet()) {
            TargetData targetData = schoolClass.target(entry.getKey());
            validateDataItems(targetData);
            list.add(VMListItemExpense.constructTotal(targetData.name, entry.getValue()));
            totalAmount += entry.getValue();
        }
        return list;
    }

    private String getStatus(TransDataStatus status) {
        // Any status other than Cancelled is shown as confirmed.
        return status.status == TransStatus.Cancelled ?
                myApplication.getString(R.string.trans_status_cancelled) :
                myApplication.getString(R.string.trans_status_confirmed);
    }

    private int getImage(TransDataStatus status) {
        // Same split as getStatus: only Cancelled gets its own icon.
        return status.status == TransStatus.Cancelled ?
                R.drawable.ic_pmt_cancelled :
                R.drawable.ic_pmt_confirmed;
    }

    private VMListItemExpense item(TransDataExpense expense) throws DataException {
        ParentData parentData = schoolClass.parent(expense.parentId);
        TargetData targetData = schoolClass.target(expense.targetId);
        // Both records are checked, even though a row built for a single target uses only the
        // parent.
        validateDataItems(parentData, targetData);
        // In a list limited to one target, the row is titled by the parent name.
        if (args.targetId != null) {
            return VMListItemExpense.constructParent(expense.id, parentData.name, expense.getAmount(), expense.createdOn,
                    getStatus(expense.transStatus), getImage(expense.transStatus), expense.notes);
        }
        // Otherwise the row is titled by the target. The parent name is added only when the list
        // is not limited to one parent, where it would be the same on every row.
        String parentName = args.parentId == null ? parentData.name : null;
        return VMListItemExpense.constructTarget(expense.id, targetData.name, expense.getAmount(), expense.createdOn,
                getStatus(expense.transStatus), getImage(expense.transStatus), expense.notes, parentName);
    }

    @Override
    public String getCount() { return myActivity.getString(R.string.total_cln_1, Converter.doubleToString(totalAmount)); }

    public void openExpense(VMListItemExpense item) {
        // Items without a transaction id do nothing; the others open the single-transaction view
        // with the user's parent id and false.
        if (item.getTransId() != null) {
            myActivity.runFragment(TransDataSingleLineFragment.class,
                    new TransDataFragmentArgs(item.getTransId(), userParentData.parentId, false));
        }
    }

    public boolean setShowCancelled(boolean showCancelled) throws DataException {
        // Writes the shared flag, so it holds for later lists too, then calls refresh().
        expensesView.showCancelledExpenses = showCancelled;
        refresh();
        return true;
    }

    public boolean setDetails() throws DataException {
        // The mode setters take args, as viewMode(args) reads the mode back with the same args.
        expensesView.setDetails(args);
        refresh();
        return true;
    }

    public boolean setGroupByTarget() throws DataException {
        expensesView.setGroupByTarget(args);
        refresh();
        return true;
    }

    public boolean setGroupByParent() throws DataException {
        expensesView.setGroupByParent(args);
        refresh();
        return true;
    }

    public boolean choosePeriod() {
        // The picker starts from the range in state and hides search; its result is requested
        // under code 3131.
        FragmentArgs fragmentArgs = new FragmentArgs(DateRangePickerFragment.class);
        fragmentArgs.setArgs(DateRange.construct(state.dateRangeExpenses));
        fragmentArgs.setHideSearch(true);
        return myActivity.runDialogForResult(fragmentArgs, 3131);
    }

    public void setPeriod(DateRange dateRange) throws DataException {
        // Stored in state, where isInFilter reads it on the next build.
        state.dateRangeExpenses = dateRange;
        refresh();
    }
}
