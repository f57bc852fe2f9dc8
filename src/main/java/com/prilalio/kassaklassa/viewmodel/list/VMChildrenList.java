/*
 * Builds the child list of the current school class for a list fragment, and keeps its menu, count
 * text and actions in step with shared state. getItems() picks children by their status, by
 * whether the fragment arguments make the list selectable, and by the state flag
 * showDeletedChildren. setShowDeleted() writes that flag and then calls the inherited refresh().
 * getCount() reports both the full and the filtered item count, and deleteAllChildren() sends one
 * command for the whole class.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildData;
import com.solrevia.data.ChildStatus;
import com.solrevia.data.msg.commands.ChildrenDeleteAllCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.tools.TotalsTextMaker;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChild;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMChildrenList extends ViewModelListClass<VMListItemChild> {

    /**
     * Kept because getItems() asks it whether the list is in selectable mode.
     */
    private final FragmentArgs fragmentArgs;
    private final TotalsTextMaker totalsTextMaker;

    public VMChildrenList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, rootView, fragmentArgs);
        this.fragmentArgs = fragmentArgs;
        // Built once here and reused by every getCount() call.
        totalsTextMaker = new TotalsTextMaker(myApplication,
            R.string.children_total_1, R.string.children_total_2, R.string.children_total_5,
            R.string.children_shown_1, R.string.children_shown_2, R.string.children_shown_5);
    }

    @Override
    protected List<VMListItemChild> getItems() {
        List<VMListItemChild> list = new ArrayList<>();
        for (ChildData childData : schoolClass.children()) {
            // Active children are always listed. Any other status shows only when the list is not
            // selectable and showDeletedChildren is on, so a selectable list never offers a
            // deleted child even with the flag set.
            if ((!fragmentArgs.isSelectable() && state.showDeletedChildren) || childData.status == ChildStatus.Active) {
                // Each item gets the class, the child and the current user's parent id.
                VMListItemChild childListItem = new VMListItemChild(schoolClass, childData, userParentData.parentId);
                list.add(childListItem);
            }
        }
        Collections.sort(list, A.orderByString(VMListItem::getName, SortOrder.Asc));
        return list;
    }

    @Override
    protected void prepareMenu() {
        setMenuItemVisible(R.id.action_show_deleted, !state.showDeletedChildren);
        setMenuItemVisible(R.id.action_hide_deleted, state.showDeletedChildren);
        // Clear list is offered only while the class has no transactions at all.
        setMenuItemVisible(R.id.action_clear_list, schoolClass.transMap.size() == 0);
    }

    @Override
    @Bindable
    public String getCount() {
        int total = list.getItems().size();
        // Total counts every built item and count only those left after filtering; they reach
        // getText in the order (count, total).
        int count = list.getFilteredItems().size();
        return totalsTextMaker.getText(count, total);
    }

    @Override
    protected int getEmptyListTextRes() { return R.string.empty_children_list_hint; }

    public void deleteAllChildren() {
        ChildrenDeleteAllCommand deleteAllChildrenCommand = ChildrenDeleteAllCommand.construct(schoolClass.classId);
        // Nothing is confirmed or changed locally here; the command carries only the class id.
        myApplication.sendCommand(deleteAllChildrenCommand);
    }

    public boolean setShowDeleted(boolean showDeleted) throws DataException {
        state.showDeletedChildren = showDeleted;
        refresh();
        // Returns true in every case.
        return true;
    }
}
