/*
 * Builds the ledger-transaction list in one of two modes: a class-wide view or a view for one
 * parent. getItems keeps only Ledger-type transactions and reads the single line of each one. That
 * line is matched by its line type against either the class or the parent and its children, then
 * passed through isShown. isShown uses the date range and the show-cancelled flag kept in the
 * shared state. Changing either of these through setPeriod or setShowCancelled stores the new
 * value and calls refresh(). Status-change menus and opened transactions all receive the parentId
 * resolved in the constructor.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.Menu;
import android.view.View;

import com.solrevia.data.TransData;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransLineDataInitial;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.TransLineDataTransferTwins;
import com.solrevia.data.TransLineType;
import com.solrevia.data.TransStatus;
import com.solrevia.data.TransType;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.fragments.args.LedgerTransListFragmentArgs;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.DateRangePickerFragment;
import com.prilalio.kassaklassa.fragments.cards.TransDataSingleLineFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans;
import com.prilalio.kassaklassa.viewmodel.misc.TransStatusChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.bson.types.ObjectId;

public class VMLedgerTransList extends ViewModelListClass<VMListItemLedgerTrans>  {

    public final boolean calledFromClassActivity;
    public final String parentId;

    private final boolean isClass;


    public VMLedgerTransList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs)
            throws DataException {
        super(myFragment, rootView, fragmentArgs);

        LedgerTransListFragmentArgs args = fragmentArgs.getArgs(LedgerTransListFragmentArgs.class,
                LedgerTransListFragmentArgs.constructDefault(userParentData.parentId));

        // Taken from args.isDefault and later forwarded unchanged to TransDataFragmentArgs in
        // openTrans.
        calledFromClassActivity = args.isDefault;
        // In class mode the list ignores args.parentId and uses the current user's parent id
        // instead, so the status-change menus and the opened transaction always get a
        // non-class-specific parent id.
        parentId = args.isClass ? userParentData.parentId : args.parentId;
        isClass = args.isClass;
    }

    @Override
    protected List<VMListItemLedgerTrans> getItems() {

        List<TransData> transactions = A.filter(schoolClass.transMap.values(), t -> t.getType() == TransType.Ledger);

        // The mode is fixed at construction, so switching between class and parent views needs a
        // new view model.
        if(isClass)
            return getItemsClass(transactions);
        else
            return getItemsParent(transactions);
    }

    private List<VMListItemLedgerTrans> getItemsParent(List<TransData> transactions) {
        List<VMListItemLedgerTrans> list = new ArrayList<>();

        // Ids of the children of parentId. Transfer and TransferTwins lines are matched against
        // this set, while Initial lines are matched on the parent id directly.
        Set<String> childIdSet = A.toSet(schoolClass.data.getChildrenByParent(parentId, true), c -> c.childId);

        for(TransData transData : transactions) {
            TransLineData transLineData = transData.getSingleLine();
            boolean addLine = false;
            // Line types without a case here, such as InitialSpend or TargetMove, leave addLine
            // false and so never appear in the parent view.
            switch (transLineData.getLineType()) {
                case Transfer: {
                    TransLineDataTransfer line = (TransLineDataTransfer) transLineData;
                    addLine = childIdSet.contains(line.childId);
                    break;
                }
                case Initial: {
                    TransLineDataInitial line = (TransLineDataInitial) transLineData;
                    addLine = A.equals(parentId, line.parentId);
                    break;
                }
                case TransferTwins: {
                    TransLineDataTransferTwins line = (TransLineDataTransferTwins) transLineData;
                    // A twin transfer is listed if either side belongs to one of this parent's
                    // children. It is still added only once when both sides do, because each
                    // transaction is visited once.
                    addLine = childIdSet.contains(line.fromChildId) || childIdSet.contains(line.toChildId);
                    break;
                }
            }

            // Ownership is checked first and visibility second; both must pass before an item is
            // built.
            if (!addLine || !isShown(transLineData)) continue;

            VMListItemLedgerTrans item = new VMListItemLedgerTrans(transLineData, myApplication, schoolClass, true);
            list.add(item);
        }

        Collections.sort(list, A.orderByLong(VMListItemLedgerTrans::getCreatedOn, SortOrder.Desc));

        return list;
    }


    /**
     * The class view lists Initial, InitialSpend and TargetMove lines without regard to which
     * parent they belong to. Transfer and TransferTwins lines are never shown here.
     */
    private List<VMListItemLedgerTrans> getItemsClass(List<TransData> transactions) {
        List<VMListItemLedgerTrans> list = new ArrayList<>();

        for(TransData transData : transactions) {
            TransLineData transLineData = transData.getSingleLine();
            boolean addLine = (transLineData.getLineType() == TransLineType.Initial
                    || transLineData.getLineType() == TransLineType.InitialSpend
                    || transLineData.getLineType() == TransLineType.TargetMove);

            if (!addLine || !isShown(transLineData)) continue;

            VMListItemLedgerTrans item = new VMListItemLedgerTrans(transLineData, myApplication, schoolClass, true);
            list.add(item);
        }

        Collections.sort(list, A.orderByLong(VMListItemLedgerTrans::getCreatedOn, SortOrder.Desc));

        return list;
    }

    /**
     * A line shows only if its transaction's createdOn falls in the stored date range and, unless
     * cancelled lines are requested, its status is not Cancelled. For example, a cancelled
     * transaction inside the range is hidden while showCancelledLedgerTrans is false and shown
     * once it is true.
     */
    private boolean isShown(TransLineData transLineData) {
        return  (state.dateRangeLedgerTrans.isIn(transLineData.transData.createdOn))
                && (state.showCancelledLedgerTrans
                    || transLineData.transData.transStatus.status != TransStatus.Cancelled)
                ;
    }

    @Override
    protected void prepareMenu() {
        // Exactly one of the two actions is visible at a time, so the menu always offers the
        // opposite of the current setting.
        setMenuItemVisible(R.id.action_show_cancelled, !state.showCancelledLedgerTrans);
        setMenuItemVisible(R.id.action_hide_cancelled, state.showCancelledLedgerTrans);
    }

    @Override
    protected int getEmptyListTextRes() {
        return R.string.empty_ledger_list_hint;
    }

    /**
     * A fresh TransStatusChange is built for every call from the tapped transaction id, this
     * list's parentId and perm.transData.
     */
    public void prepareContextMenu(Menu menu, ObjectId transId) {
        TransStatusChange change = new TransStatusChange(schoolClass, perm.transData, transId, parentId);
        change.prepareMenu(menu);
    }

    /**
     * Always returns true once the flag is stored and refresh() has been called.
     */
    public boolean setShowCancelled(boolean showCancelled) throws DataException {
        state.showCancelledLedgerTrans = showCancelled;
        refresh();
        return true;
    }

    public boolean menuItemSelected(int itemId, ObjectId transId) throws DataException {
        TransStatusChange change = new TransStatusChange(schoolClass, perm.transData, transId, parentId);
        return change.askAndRun(myActivity, itemId);
    }

    public void openTrans(VMListItemLedgerTrans item) {
        myActivity.runFragment(TransDataSingleLineFragment.class,
                new TransDataFragmentArgs(item.transLineData.transData.id, parentId, calledFromClassActivity));
    }

    public boolean choosePeriod() {
        FragmentArgs fragmentArgs = new FragmentArgs(DateRangePickerFragment.class);

        // The picker starts from the range currently used by isShown, and search is hidden for the
        // dialog.
        fragmentArgs.setArgs(DateRange.construct(state.dateRangeLedgerTrans));
        fragmentArgs.setHideSearch(true);
        return myActivity.runDialogForResult(fragmentArgs, 3131);
    }

    /**
     * Replaces the range that isShown tests createdOn against, then calls refresh() so the list
     * uses it.
     */
    public void setPeriod(DateRange dateRange) throws DataException {
        state.dateRangeLedgerTrans = dateRange;
        refresh();
    }
}
