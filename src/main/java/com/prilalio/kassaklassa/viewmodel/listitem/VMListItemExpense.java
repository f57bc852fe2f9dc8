/*
 * Row model for an expense, built through three factories: a total row, a row led by the parent's
 * name or a row led by the target's name. nameMode decides which name getName returns. The getter
 * for that same name returns null so it is not shown a second time, while the other name stays
 * available as a secondary line. getLayoutId is overridden outright, so every expense row uses one
 * layout.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.tools.Converter;

import org.bson.types.ObjectId;

public class VMListItemExpense extends VMListItem {
    private final double amount;
    private final NameMode nameMode;
    private String parentName, targetName, status, notes;
    private long date;
    private ObjectId transId;

    private VMListItemExpense(String id, double amount, NameMode nameMode, String name, int image) {
        super(id, name, image);

        this.amount = amount;
        this.nameMode = nameMode;
    }

    public static VMListItemExpense constructTotal(String totalName, double amount) {
        // A total row uses its name as both id and name, has no transId, and keeps date 0, which
        // hides the status and time.
        VMListItemExpense ret = new VMListItemExpense(totalName, amount, NameMode.Target, totalName, 0);

        ret.targetName = totalName;

        return ret;
    }

    public static VMListItemExpense constructParent(ObjectId transId, String parentName, double amount, long date, String status, int image, String notes) {
        // transId must be non-null because it is turned into the row id with toString.
        VMListItemExpense ret = new VMListItemExpense(transId.toString(), amount, NameMode.Parent, parentName, image);

        ret.parentName = parentName;
        ret.date = date;
        ret.status = status;
        ret.transId = transId;
        ret.notes = notes;

        return ret;
    }

    public static VMListItemExpense constructTarget(ObjectId transId, String targetName, double amount, long date, String status, int image, String notes, String parentName) {
        VMListItemExpense ret = new VMListItemExpense(transId.toString(), amount, NameMode.Target, targetName, image);

        ret.targetName = targetName;
        ret.parentName = parentName;
        ret.date = date;
        ret.status = status;
        ret.transId = transId;
        ret.notes = notes;

        return ret;
    }

    @Override
    public String getName() {
        return nameMode == NameMode.Target ? targetName : parentName;
    }

    @Bindable
    public String getTargetName() {
        // In Target mode the target name is already the main name, so this returns null. For
        // example, a target row shows targetName as its name and still returns parentName from
        // getParentName.
        return nameMode == NameMode.Target ? null : targetName;
    }

    @Bindable
    public String getParentName() {
        return nameMode == NameMode.Parent ? null : parentName;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    @Bindable
    public String getDate() {
        return Converter.longToDate(date);
    }

    public long getDateValue() {
        return date;
    }

    @Bindable
    public String getNotes() {
        return notes;
    }

    public String getAmount() {
        return Converter.doubleToString(amount);
    }

    @Bindable
    public boolean isShowStatusAndTime() {
        // Only total rows keep date 0, so they are the ones with no status and time.
        return date != 0;
    }

    public ObjectId getTransId() {
        return transId;
    }

    @Override
    public boolean isInFilter(String filter) {
        // The search covers the constructor name plus both names. The amount and notes are not
        // searched.
        String filterStr = A.concatFilterStrings(name, parentName, targetName);

        return filterStr.toLowerCase().contains(filter);
    }

    @Override
    public int getLayoutId() {
        // Returning one layout here bypasses the selectable and button choices in the base class.
        return R.layout.list_item_expense;
    }

    public enum NameMode {
        Target,
        Parent
    }
}
