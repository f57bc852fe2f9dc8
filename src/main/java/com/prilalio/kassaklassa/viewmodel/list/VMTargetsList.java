/*
 * Builds the row models for a list of a school class's targets and supplies the menu state and the
 * count line for that screen. getItems walks schoolClass.targets() and drops targets rejected by
 * the status filters. It wraps each survivor in a VMListItemTarget and sorts the result. The two
 * view toggles live in the inherited shared state. Their setters store the new value and call
 * refresh, so the list is rebuilt through getItems, and prepareMenu reads the same flags to pick
 * which menu entries show.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.validation.DataValidationException;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.TargetsListFragmentArgs;
import com.prilalio.kassaklassa.tools.TotalsTextMaker;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMTargetsList extends ViewModelListClass<VMListItemTarget> {
    private final TargetsListFragmentArgs args;
    private final TotalsTextMaker totalsTextMaker;

    public VMTargetsList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, rootView, fragmentArgs);

        // Reads this screen's typed arguments, with TargetsListFragmentArgs.allStatuses() passed
        // along. The targetStatuses set and childId used by getItems both come from the object
        // returned here.
        args = fragmentArgs.getArgs(TargetsListFragmentArgs.class, TargetsListFragmentArgs.allStatuses());

        // Six string resources go to the text maker: three variants for the total count and three
        // for the shown count, keyed by 1, 2 and 5.
        totalsTextMaker = new TotalsTextMaker(myApplication, R.string.targets_total_1, R.string.targets_total_2, R.string.targets_total_5, R.string.targets_shown_1, R.string.targets_shown_2, R.string.targets_shown_5);
    }

    @Override
    protected List<VMListItemTarget> getItems() {
        List<VMListItemTarget> list = new ArrayList<>();

        for (TargetData t : schoolClass.targets()) {
            // A target is skipped if any one filter rejects it: cancelled while cancelled are
            // hidden, closed while completed are hidden (both toggles of the targets screen, not of
            // a picker), or a status outside the argument set.
            if ((!selectable && !state.showCancelledTargets && (t.status == TargetStatus.Cancelled))
                    ||
                    (!selectable && state.hideCompletedTargets && (t.status == TargetStatus.Closed))
                    ||
                    (!args.targetStatuses.contains(t.status)))
                continue;

            // Each row receives the argument's childId, so every item on the screen is built for
            // the same child.
            VMListItemTarget vm = new VMListItemTarget(schoolClass, t, args.childId, myApplication);

            list.add(vm);
        }

        // Sorting with the item comparator fixes the display order, whatever order
        // schoolClass.targets() yields.
        Collections.sort(list, VMListItemTarget.getComparator());

        return list;
    }

    @Override
    protected void prepareMenu() throws DataValidationException {
        // The add action follows the target permission. Each show/hide pair below is driven by one
        // flag with opposite values, so exactly one entry of each pair is visible.
        setMenuItem(R.id.action_add_target, perm.target.canAdd());
        setMenuItemVisible(R.id.action_show_cancelled, !state.showCancelledTargets);
        setMenuItemVisible(R.id.action_hide_cancelled, state.showCancelledTargets);
        setMenuItemVisible(R.id.action_show_completed, state.hideCompletedTargets);
        setMenuItemVisible(R.id.action_hide_completed, !state.hideCompletedTargets);
    }

    @Override
    @Bindable
    public String getCount() {
        // count is the size after the list's own filter and total is the size before it. For
        // example, 3 matching a search out of 10 built rows gives getText(3, 10).
        int count = list.getFilteredItems().size();
        int total = list.getItems().size();

        return totalsTextMaker.getText(count, total);
    }

    /**
     * Stores the flag in the shared state, then refresh rebuilds the rows with the new filter. The
     * method always returns true.
     */
    public boolean setShowCancelledTargets(boolean b) throws DataException {
        state.showCancelledTargets = b;
        refresh();
        return true;
    }

    @Override
    protected int getEmptyListTextRes() {
        return R.string.empty_targets_list_hint;
    }

    /**
     * Same pattern as setShowCancelledTargets: store the flag, rebuild through refresh, return
     * true.
     */
    public boolean setHideCompletedTargets(boolean b) throws DataException {
        state.hideCompletedTargets = b;
        refresh();
        return true;
    }
}
