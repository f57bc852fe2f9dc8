/*
 * Shows what a target has received, either as one row per debit and credit line (expanded) or as
 * sums per child name, initial spend, moves from other targets and moves to other targets
 * (collapsed), chosen by state.showTargetTransTotals. Each build also recomputes totalAmount,
 * which getCount formats for the header. The collapsed view is derived from the expanded rows, so
 * both views give the same total. showTotals flips the flag and refreshes, and prepareMenu shows
 * whichever of expand or collapse switches to the other view.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.TransLineData;
import com.solrevia.data.TransLineType;
import com.solrevia.data.calc.Amt;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.TargetTransListFragmentArgs;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.TransDataSingleLineFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetTrans;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VMTargetReceiptsList extends ViewModelListClass<VMListItemTargetTrans> {
    private final String targetId;

    /**
     * Sum of row amounts from the last build; getCount reads it.
     */
    private double totalAmount;

    public VMTargetReceiptsList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, rootView, fragmentArgs);

        TargetTransListFragmentArgs args = fragmentArgs.getArgs(TargetTransListFragmentArgs.class);

        targetId = args.targetId;
    }

    @Override
    protected List<VMListItemTargetTrans> getItems() {
        return state.showTargetTransTotals ? getItemsCollapsed() : getItemsExpanded();
    }

    private List<VMListItemTargetTrans> getItemsExpanded(){
        List<VMListItemTargetTrans> list = new ArrayList<>();

        Amt amt = schoolClass.balanceA.getTargetReceivedAmt(targetId);

        // Reset before summing, since the field keeps its value between builds.
        totalAmount = 0;

        for (TransLineData transLineData : amt.linesDebit){
            // Debit lines are built with false and credit lines with true as the fourth argument.
            VMListItemTargetTrans item = VMListItemTargetTrans.constructFromTransLineData(transLineData, targetId, schoolClass, false, myApplication);
            list.add(item);
            totalAmount += item.getAmount();
        }

        for (TransLineData transLineData : amt.linesCredit){
            VMListItemTargetTrans item = VMListItemTargetTrans.constructFromTransLineData(transLineData, targetId, schoolClass, true, myApplication);
            list.add(item);
            totalAmount += item.getAmount();
        }

        Collections.sort(list, VMListItemTargetTrans.getComparator());

        return list;
    }

    private List<VMListItemTargetTrans> getItemsCollapsed() {
        Map<String, Double> childMap = new HashMap<>();
        double initialSpent = 0.0;
        double movedToTarget = 0.0;
        double movedFromTargets = 0.0;
        // The expanded build sets totalAmount too; it is reset below and summed again over the
        // same rows, so the value is unchanged.
        List<VMListItemTargetTrans> expandedItems = getItemsExpanded();

        totalAmount = 0;

        for (VMListItemTargetTrans item : expandedItems) {
            if (item.isChildLine()){
                // Grouped by display name, so two children with the same name merge; contributions
                // of 10 and 15 under one name give 25.
                Double contribution = childMap.get(item.getName());
                contribution = contribution != null ?
                        contribution + item.getAmount() :
                        item.getAmount()
                ;
                childMap.put(item.getName(), contribution);
            } else {
                // Non-child rows split by type and sign: InitialSpend is summed apart, positive
                // amounts count as moved from targets, zero or negative as moved to targets, so
                // +20 and -5 give 20 and -5.
                if (item.getLineType() == TransLineType.InitialSpend)
                    initialSpent += item.getAmount();
                else if (item.getAmount() > 0)
                    movedFromTargets += item.getAmount();
                else
                    movedToTarget += item.getAmount();
            }

            totalAmount += item.getAmount();
        }

        List<VMListItemTargetTrans> list = new ArrayList<>();

        // A group whose sum is exactly zero gets no row.
        if (initialSpent != 0) {
            VMListItemTargetTrans item = VMListItemTargetTrans.construct(
                    myApplication.getString(R.string.transferred_from_initial),
                    TransLineType.InitialSpend,
                    initialSpent
            );
            list.add(item);
        }

        if (movedFromTargets != 0) {
            VMListItemTargetTrans item = VMListItemTargetTrans.construct(
                    myApplication.getString(R.string.transferred_from_targets),
                    TransLineType.TargetMove,
                    movedFromTargets
            );
            list.add(item);
        }

        if (movedToTarget != 0) {
            VMListItemTargetTrans item = VMListItemTargetTrans.construct(
                    myApplication.getString(R.string.transferred_to_targets),
                    TransLineType.TargetMove,
                    movedToTarget
            );
            list.add(item);
        }

        for (Map.Entry<String, Double> entry : childMap.entrySet()) {
            VMListItemTargetTrans item = VMListItemTargetTrans.construct(
                    entry.getKey(),
                    TransLineType.Contribution,
                    entry.getValue()
            );
            list.add(item);
        }

        // Sorted with the same comparator as the expanded view, so the HashMap iteration order
        // does not reach the screen.
        Collections.sort(list, VMListItemTargetTrans.getComparator());

        return list;
    }

    @Override
    protected void prepareMenu() {
        // Expand is offered while totals are shown and collapse while lines are shown.
        setMenuItemVisible(R.id.action_expand, state.showTargetTransTotals);
        setMenuItemVisible(R.id.action_collapse, !state.showTargetTransTotals);
    }

    @Bindable
    @Override
    public String getCount() {
        return myApplication.getString(R.string.total_cln_1, Converter.doubleToString(totalAmount));
    }

    public boolean showTotals(boolean showTotals) throws DataException {
        // Stored in shared state before refresh so getItems picks the matching view.
        state.showTargetTransTotals = showTotals;
        refresh();

        return true;
    }

    public void openTrans(VMListItemTargetTrans item) {
        TransDataFragmentArgs transDataFragmentArgs = new TransDataFragmentArgs(item.getTransId(), userParentData.parentId, false);
        FragmentArgs fragmentArgs;
        // Contribution and contribution-refund rows open the payment view; all other line types
        // open the single-line view.
        switch (item.getLineType()) {
            case Contribution:
            case ContributionRefund:
                fragmentArgs = new FragmentArgs(PaymentFragment.class);
                fragmentArgs.setArgs(transDataFragmentArgs);
                break;

            default:
                fragmentArgs = new FragmentArgs(TransDataSingleLineFragment.class);
                fragmentArgs.setArgs(transDataFragmentArgs);

        }

        myActivity.runFragment(fragmentArgs);

    }
}
