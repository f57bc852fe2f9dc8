/*
 * Lists money-back events for the class within the refunds date range kept in state: refund
 * payments that are not cancelled, cancelled initial-balance ledger entries, and cancelled
 * ordinary payments that had been confirmed and carry a contribution line. The three filtered sets
 * are turned into VMListItemRefund rows by addLines and addLine, then merged and sorted newest
 * first. Each row's time and actor come from CreatedData, taken from confirmation or creation data
 * for refunds and from cancellation data otherwise. choosePeriod opens a date range picker, and
 * setPeriod stores the chosen range and rebuilds the list.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;

import com.solrevia.data.ParentData;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataLedger;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransLineDataContribution;
import com.solrevia.data.TransLineDataInitial;
import com.solrevia.data.TransStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.args.DateRange;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.DateRangePickerFragment;
import com.prilalio.kassaklassa.fragments.cards.TransDataSingleLineFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRefund;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bson.types.ObjectId;

public class VMRefundsList extends ViewModelListClass<VMListItemRefund> {

    /**
     * Time, acting user id and label text shown for who created, confirmed or cancelled the entry.
     */
    private static class CreatedData{
        public final long createdOn;
        public final String createdBy;
        public final String createdByTitle;

        public CreatedData(long createdOn, String createdBy, String createdByTitle) {
            this.createdOn = createdOn;
            this.createdBy = createdBy;
            this.createdByTitle = createdByTitle;
        }
    }

    /**
     * Line id used for rows that stand for a whole payment rather than a single line of it.
     */
    private static final String ALL_LINES = "allLines";

    public VMRefundsList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, rootView, fragmentArgs);
    }

    @Override
    protected List<VMListItemRefund> getItems() throws DataException {
        List<VMListItemRefund> list = new ArrayList<>();

        // Refund payments created within the range that are not cancelled.
        List<TransData> refunds = A.filter(schoolClass.transMap.values(),
                (transData) -> transData instanceof TransDataPayment &&
                        state.dateRangeRefunds.isIn(transData.createdOn) &&
                        ((TransDataPayment)transData).isRefund() &&
                        transData.transStatus.status != TransStatus.Cancelled);
        // Ledger transactions within the range that were cancelled and whose single line is an
        // initial-balance line.
        List<TransData> initials = A.filter(schoolClass.transMap.values(),
                (transData) -> transData instanceof TransDataLedger &&
                        state.dateRangeRefunds.isIn(transData.createdOn) &&
                        transData.transStatus.status == TransStatus.Cancelled &&
                        transData.getSingleLine() instanceof TransLineDataInitial);
        // Ordinary payments within the range that were cancelled after being confirmed
        // (confirmedOn non-zero) and have at least one contribution line.
        List<TransData> cancelled = A.filter(schoolClass.transMap.values(),
                (transData) -> transData instanceof TransDataPayment &&
                        !((TransDataPayment)transData).isRefund() &&
                        state.dateRangeRefunds.isIn(transData.createdOn) &&
                        transData.transStatus.status == TransStatus.Cancelled &&
                        transData.transStatus.confirmedOn != 0 &&
                        A.filter(transData.lines.values(), (line) -> line instanceof TransLineDataContribution).size() > 0);

        addLines(refunds, list);
        addLines(initials, list);
        addLines(cancelled, list);

        // Rows from all three sets are sorted together, newest first, by the row time from
        // CreatedData, which may differ from the creation time used for the date filter.
        Collections.sort(list, A.orderByLong(VMListItemRefund::getCreatedOn, SortOrder.Desc));
        return list;
    }

    private void addLines(List<TransData> transList, List<VMListItemRefund> list) throws DataException {
        for (TransData transData : transList) {
            if (transData instanceof TransDataPayment){
                TransDataPayment payment = (TransDataPayment) transData;
                int type;
                int image;
                String parentId;
                CreatedData createdData;
                // A refund is shown against its paying parent and dated by confirmation; a
                // cancelled payment is shown against its receiving parent and dated by
                // cancellation.
                if (payment.isRefund()){
                    type = R.string.refund;
                    image = R.drawable.ic_refund_small_red;
                    parentId = payment.fromParentId;
                    createdData = createdDataConfirmed(transData);
                } else {
                    type = R.string.cancelled_payment;
                    image = R.drawable.ic_pmt_cancelled;
                    parentId = payment.toParentId;
                    createdData = createdDataCancelled(transData);
                }
                addLine(list, type, image, parentId, createdData, payment.id, ALL_LINES, payment.getAmount());
            } else {
                // Ledger entries yield one row per line, identified by the transaction id and that
                // line's lineId.
                for (TransLineData transLineData : A.filter(transData.lines.values(), line -> transData instanceof TransDataLedger)) {
                    int type = R.string.cancelled_initial;
                    int image = R.drawable.ic_pmt_cancelled;
                    String parentId = ((TransLineDataInitial) transLineData).parentId;
                    CreatedData createdData = createdDataCancelled(transData);
                    addLine(list, type, image, parentId, createdData, transData.id, transLineData.lineId, transLineData.amount);
                }
            }
        }
    }

    /**
     * Resolves both the listed parent and the acting user's parent record, and passes both to
     * validateDataItems before reading their names.
     */
    private void addLine(List<VMListItemRefund> list, int type, int image, String parentId, CreatedData createdData, ObjectId transId, String lineId, double v) throws DataException {
        ParentData parentData = schoolClass.parent(parentId);
        ParentData createdByParentData = schoolClass.data.getParentByUserId(createdData.createdBy);

        validateDataItems(parentData, createdByParentData);

        VMListItemRefund item = new VMListItemRefund(
                transId,
                lineId,
                parentData.name,
                createdByParentData.name,
                createdData.createdByTitle,
                createdData.createdOn,
                myApplication.getString(type),
                v,
                image
        );

        list.add(item);

    }

    private CreatedData createdDataConfirmed(TransData transData) {
        // When no confirming user is recorded, the creation time and creator are used with the
        // created-by label instead.
        return A.isEmpty(transData.transStatus.confirmedBy) ?
                new CreatedData(transData.createdOn, transData.createdBy, myActivity.getString(R.string.created_by_cln)) :
                new CreatedData(transData.transStatus.confirmedOn, transData.transStatus.confirmedBy, myActivity.getString((R.string.confirmed_by_cln)));
    }

    /**
     * Dates the row by cancellation and credits the cancelling user.
     */
    public CreatedData createdDataCancelled(TransData transData) {
            return new CreatedData(transData.transStatus.cancelledOn, transData.transStatus.cancelledBy, myActivity.getString(R.string.cancelled_by_cln));
    }

    public void openTransData(VMListItemRefund item) {
        TransData transData = schoolClass.transData(item.transId);
        TransDataFragmentArgs args = new TransDataFragmentArgs(transData.id, userParentData.parentId, false);

        Class<? extends MyFragment> fragmentClass;
        // Payments open the payment view; any other transaction opens the single-line view.
        if (transData instanceof TransDataPayment){
            fragmentClass = PaymentFragment.class;
        } else {
            fragmentClass = TransDataSingleLineFragment.class;
        }

        myActivity.runFragment(
                fragmentClass,
                args
        );
    }

    public boolean choosePeriod() {
        FragmentArgs fragmentArgs = new FragmentArgs(DateRangePickerFragment.class);
        // The picker starts from the range currently stored in state.
        fragmentArgs.setArgs(DateRange.construct(state.dateRangeRefunds));
        fragmentArgs.setHideSearch(true);

        return myActivity.runDialogForResult(fragmentArgs,
                3131);
    }

    public void setPeriod(DateRange dateRange) throws DataException {
        // Stored in shared state before refresh, so getItems filters with the new range.
        state.dateRangeRefunds = dateRange;
        refresh();
    }
}
