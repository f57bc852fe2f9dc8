/*
 * Row model for one line of a ledger transaction. It keeps the line and its parent transaction,
 * and hands name and label work to TransLineFields. The status icon is chosen once at construction
 * from the transaction status. The status text, formatted date-time and search text are computed
 * on each read. Whether status and time show is fixed by the constructor flag.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import androidx.databinding.Bindable;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransData;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyApplication;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate;
import com.prilalio.kassaklassa.viewmodel.misc.TransLineFields;

public class VMListItemLedgerTrans extends VMListItem {
    private transient VMPaymentCreate vmPaymentCreate;

    private final TransLineFields fields;
    public final TransLineData transLineData;
    public final TransData transData;
    private final MyApplication myApplication;
    private final boolean showStatusAndTime;

    public VMListItemLedgerTrans(TransLineData d, MyApplication application, SchoolClass schoolClass, boolean showStatusAndTime) {
        // The name starts null and is filled from fields at the end of the constructor.
        super(d.lineId, null, 0);

        this.transLineData = d;
        this.transData = d.transData;
        this.myApplication = application;
        this.showStatusAndTime = showStatusAndTime;

        // image starts at 0. A Confirmed status picks the confirmed icon and Cancelled picks the
        // cancelled icon. Each ternary otherwise keeps the previous value, so any other status
        // leaves 0.
        image = d.transData.transStatus.status == TransStatus.Confirmed ? R.drawable.ic_pmt_confirmed
                : image;

        image = d.transData.transStatus.status == TransStatus.Cancelled ? R.drawable.ic_pmt_cancelled
                : image;

        // TransLineFields gets the school class along with the line. getName and the other label
        // getters, which read the same instance, depend on it.
        fields = new TransLineFields(application, schoolClass, d);

        name = fields.getName();
    }

    public long getCreatedOn() {
        return transData.createdOn;
    }

    @Bindable
    public String getTitle() {
        return fields.getTitle();
    }

    @Bindable
    public String getAmount() {
        // Shows this line's amount, not a total for the whole transaction.
        return Converter.doubleToString(transLineData.amount);
    }

    @Bindable
    public String getChildName() {
        return fields.getChildName();
    }

    @Bindable
    public String getFromChildName() {
        return fields.getFromChildName();
    }

    @Bindable
    public String getToChildName() {
        return fields.getToChildName();
    }

    @Bindable
    public String getTargetName() {
        return fields.getTargetName();
    }

    @Bindable
    public String getParentName() {
        return fields.getParentName();
    }

    @Bindable
    public String getFromTargetName() {
        return fields.getFromTargetName();
    }

    @Bindable
    public String getToTargetName() {
        return fields.getToTargetName();
    }

    @Override
    protected int getLayoutIdNormal() {
        return R.layout.list_item_ledger_trans;
    }

    @Override
    public boolean isInFilter(String filter) {
        String filterStr = fields.filterStr();

        return filterStr.toLowerCase().contains(filter);
    }

    @Bindable
    public String getStatus() {
        // The status name is resolved through Enums using the application as the context.
        return Enums.getEnumValueName(transLineData.transData.transStatus.status, myApplication);
    }

    @Bindable
    public String getDate() {
        // Includes the time of day, while getCreatedOn returns the same createdOn value
        // unformatted.
        return Converter.longToDateTime(transData.createdOn);
    }

    @Bindable
    public boolean isShowStatusAndTime() {
        return showStatusAndTime;
    }
}
