/*
 * Shows one single-line transaction as a read-only card. onModifiedData looks up the transaction
 * by transId, takes its single line, validates it and builds a TransLineFields from it. The
 * bindable getters then read from transData, transLineData and fields, so they need onModifiedData
 * to have run at least once. Menu preparation and menu selection each build their own
 * TransStatusChange from the same permission set and ids. That object decides which status actions
 * are shown and runs the one the user picks. getFields returns null and restore does nothing, so
 * no editable state is kept across recreation.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ParentData;
import com.solrevia.data.TransData;
import com.solrevia.data.TransLineData;
import com.solrevia.data.TransStatus;
import com.solrevia.data.TransType;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.fragments.args.TransDataFragmentArgs;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;
import com.prilalio.kassaklassa.viewmodel.misc.TransLineFields;
import com.prilalio.kassaklassa.viewmodel.misc.TransStatusChange;

import org.bson.types.ObjectId;

public class VMTransDataSingleLine extends ViewModelClass {

    /**
     * Both ids are fixed at construction from the fragment arguments; transId is used to look the
     * transaction up again on every data change.
     */
    public final ObjectId transId;
    public final String parentId;

    private TransLineFields fields;
    private TransData transData;
    private TransLineData transLineData;


    public VMTransDataSingleLine(MyActivity myActivity, View root, TransDataFragmentArgs args) throws DataException {
        super(myActivity, root);
        transId = args.transId;
        parentId = args.parentId;
    }


    @Override
    protected void onModifiedData() throws DataException {
        // The lookup is repeated on each data modification, so the getters follow the latest copy
        // of the transaction rather than one captured when the card opened.
        transData = schoolClass.transData(transId);
        transLineData = transData.getSingleLine();

        // Validation runs before fields is reassigned, so if it throws DataException the previous
        // fields object stays in use.
        validateDataItems(transLineData);

        fields = new TransLineFields(myApplication, schoolClass, transLineData);
    }


    @Override
    public void prepareMenu() {
        // prepareMenu and menuItemSelected build this object from the same four inputs, so the
        // actions that are shown and the actions that are handled come from the same state.
        TransStatusChange transStatusChange = new TransStatusChange(schoolClass, perm.transData, transId, parentId);
        transStatusChange.prepareMenu(menu);
        // The history action is hidden on this card whatever TransStatusChange made visible.
        setMenuItemVisible(R.id.action_open_history, false);
    }

    public boolean menuItemSelected(int resourceId) throws DataException {
        TransStatusChange transStatusChange = new TransStatusChange(schoolClass, perm.transData, transId, parentId);
        return transStatusChange.askAndRun(myActivity, resourceId);
    }

    @Override
    protected void restore(Bundle bundle) {
        // nothing to do here
    }

    /**
     * Yields null when no parent in the class has this user id, so createdBy and cancelledBy bind
     * null instead of failing.
     */
    private String getUserName(String userId) {
        ParentData data = schoolClass.data.getParentByUserId(userId);
        return data != null ? data.name : null;
    }

    /**
     * Nothing on this card is editable, so there is no field holder to save; restore has nothing
     * to read back.
     */
    @Override
    public Object getFields() {
        return null;
    }

    public boolean isExpense() {
        return transData.getType() == TransType.Expense;
    }

    @Bindable
    public String getOperationType() {
        return fields.getName();
    }

    @Bindable
    public String getParentName() {
        return fields.getParentName();
    }

    @Bindable
    public String getChildName() {
        return fields.getChildName();
    }

    @Bindable
    public String getTargetName() {
        return fields.getTargetName();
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
    public String getFromTargetName() {
        return fields.getFromTargetName();
    }

    @Bindable
    public String getToTargetName() {
        return fields.getToTargetName();
    }

    @Bindable
    public String getCreatedOn() {
        return Converter.longToDateTime(transData.createdOn);
    }

    @Bindable
    public String getCreatedBy() {
        return getUserName(transData.createdBy);
    }

    @Bindable
    public String getCancelledOn() {
        return Converter.longToDateTime(transData.transStatus.cancelledOn);
    }

    @Bindable
    public String getCancelledBy() {
        return getUserName(transData.transStatus.cancelledBy);
    }

    @Bindable
    public String getAmount() {
        return Converter.doubleToString(transLineData.amount);
    }

    @Bindable
    public String getNotes() {
        return transData.notes;
    }

    @Bindable
    public String getStatus() {
        return Enums.getEnumValueName(transData.transStatus.status, myApplication);
    }

    @Bindable
    public int getStatusImage() {
        // Any status other than Confirmed gets the cancelled icon.
        return transData.transStatus.status == TransStatus.Confirmed ? R.drawable.ic_pmt_confirmed : R.drawable.ic_pmt_cancelled;
    }

    @Bindable
    public boolean isCreatedByAdmin() {
        return fields.isCreatedByAdmin();
    }

    @Bindable
    public boolean isCancelledByAdmin() {
        return fields.isCancelledByAdmin();
    }

}
