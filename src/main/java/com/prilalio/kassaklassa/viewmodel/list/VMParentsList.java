/*
 * Lists the parents of the school class, sorted by name, with a line of totals text for the count.
 * Inactive parents are dropped when the list is used for selection or when showDeletedParents in
 * the shared state is false. setShowDeleted changes that flag and calls refresh(). prepareMenu
 * shows whichever of the show or hide actions is the opposite of the current flag.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ParentData;
import com.solrevia.data.UserStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.tools.TotalsTextMaker;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMParentsList extends ViewModelListClass<VMListItemParent> {
    /**
     * Kept so getItems can check isSelectable on every rebuild.
     */
    private final FragmentArgs fragmentArgs;
    private final TotalsTextMaker totalsTextMaker;

    public VMParentsList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs)
            throws DataException {
        super(myFragment, rootView, fragmentArgs);
        this.fragmentArgs = fragmentArgs;

        // Six string resources: three for the "total" wording and three for the "shown" wording.
        // TotalsTextMaker chooses between them from the counts.
        totalsTextMaker = new TotalsTextMaker(myApplication,
                R.string.parents_total_1, R.string.parents_total_2, R.string.parents_total_5,
                R.string.parents_shown_1, R.string.parents_shown_2, R.string.parents_shown_5);
    }

    @Override
    protected List<VMListItemParent> getItems() {
        List<VMListItemParent> list = new ArrayList<>();

        for(ParentData parentData : schoolClass.parents()) {
            // Non-active parents are skipped when selectable or when deleted parents are hidden.
            // For example, in a selectable list with showDeletedParents true, an inactive parent
            // is still skipped. In a non-selectable list with the flag true, every parent is
            // listed.
            if( (fragmentArgs.isSelectable() || !state.showDeletedParents)
                    && parentData.status != UserStatus.Active) continue;

            VMListItemParent parentListItem = new VMListItemParent(schoolClass, parentData);
            list.add(parentListItem);
        }

        Collections.sort(list, A.orderByString(VMListItem::getName, SortOrder.Asc));

        return list;
    }

    @Override
    protected void prepareMenu() {
        setMenuItemVisible(R.id.action_show_deleted, !state.showDeletedParents);
        setMenuItemVisible(R.id.action_hide_deleted, state.showDeletedParents);
    }

    @Override
    @Bindable
    public String getCount() {
        // total counts every built item and count counts the filtered ones. They are passed to
        // getText in the order count, total.
        int total = list.getItems().size();
        int count = list.getFilteredItems().size();
        return totalsTextMaker.getText(count, total);
     }


    /**
     * Always returns true after the flag is stored and refresh() has been called.
     */
    public boolean setShowDeleted(boolean showDeleted) throws DataException {
        state.showDeletedParents = showDeleted;
        refresh();
        return true;
    }
}
