/*
 * Row model for one transaction line in a child's history. It holds the amount, date and target id
 * passed in, plus optional names of the source and destination child and target, a title and a
 * target status. setNegative flips the sign that getAmount and getAmountValue report. The date is
 * shown only for rows that carry a transId. The target status is shown only after setTargetStatus
 * fills it in.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import androidx.databinding.Bindable;

import com.solrevia.data.TargetStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyApplication;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.misc.TargetHelper;

import org.bson.types.ObjectId;

public class VMListItemChildTrans extends VMListItem {
    public final ObjectId transId;
    private final String targetId;
    public final long date;
    private final double amount;
    private String fromChildName, toChildName, title, fromTargetName, toTargetName, targetStatus;
    private int targetStatusImage;
    private boolean isNegative;

    public VMListItemChildTrans(String itemId, String description, ObjectId transId, double amount, long date, String targetId) {
        super(itemId, description, 0);

        this.transId = transId;
        this.amount = amount;
        this.date = date;
        this.targetId = targetId;
    }

    /**
     * Passes a null transId, so isShowDate returns false for rows built this way.
     */
    public VMListItemChildTrans(String itemId, String description, double amount, long date, String targetId) {
        this(itemId, description, null, amount, date, targetId);
    }

    @Bindable
    public String getFromTargetName() {
        return fromTargetName;
    }

    public void setFromTargetName(String fromTargetName) {
        this.fromTargetName = fromTargetName;
    }

    @Bindable
    public String getToTargetName() {
        return toTargetName;
    }

    public void setToTargetName(String toTargetName) {
        this.toTargetName = toTargetName;
    }

    @Bindable
    public String getFromChildName() {
        return fromChildName;
    }

    public void setFromChildName(String fromChildName) {
        this.fromChildName = fromChildName;
    }

    @Bindable
    public String getToChildName() {
        return toChildName;
    }

    public void setToChildName(String toChildName) {
        this.toChildName = toChildName;
    }

    @Bindable
    public String getDate() {
        return Converter.longToDate(date);
    }

    public long getDateValue() {
        return date;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNegative(boolean isNegative) {
        this.isNegative = isNegative;
    }

    @Bindable
    public String getAmount() {
        return Converter.doubleToString(getAmountValue());
    }

    public double getAmountValue() {
        // The stored amount stays positive and the sign is applied on read. For example, amount 50
        // with isNegative true gives -50, and getAmount formats that signed value.
        return isNegative ? -amount : amount;
    }


    @Bindable
    public boolean isShowDate() {
        return transId!=null;
    }

    @Bindable
    public boolean isShowTargetStatus() {
        // targetStatus stays null until setTargetStatus stores TargetHelper's text, and only then
        // does the status show.
        return targetStatus!=null;
    }

    @Bindable
    public String getTargetStatus() {
        return targetStatus;
    }

    @Bindable
    public int getTargetStatusImage() {
        return targetStatusImage;
    }

    /**
     * The status text and its icon come from TargetHelper, both for the same status, so they
     * cannot disagree.
     */
    public void setTargetStatus(TargetStatus status, MyApplication myApplication) {
        this.targetStatus=TargetHelper.getStatus(status, myApplication);
        this.targetStatusImage=TargetHelper.getStatusImage(status, myApplication);
    }

    @Override
    public boolean isInFilter(String filter) {
        // The raw unsigned amount goes into the search text via String.valueOf, so 50 becomes
        // "50.0". A query for "50" matches, but a leading minus sign does not.
        String filterStr= A.concatFilterStrings(String.valueOf(amount), fromTargetName, toTargetName, fromChildName, toChildName, title, name);

        return filterStr.toLowerCase().contains(filter);
    }

    public String getTargetId() {
        return targetId;
    }

    @Override
    protected int getLayoutIdNormal() {
        return R.layout.list_item_child_trans;
    }
}
