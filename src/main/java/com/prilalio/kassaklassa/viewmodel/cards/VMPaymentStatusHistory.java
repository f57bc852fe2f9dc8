/*
 * View model for a transaction's status history: who created, confirmed, rejected, started
 * cancelling and cancelled it, and when. onModifiedData loads the transaction and sets fromUserId
 * and toUserId by type: a payment's sending and receiving parents, an expense's single parent on
 * both sides, or a ledger entry's creator on both sides. Each By-admin flag compares the user who
 * took a step with the party expected to take it, and the By getters turn user ids into parent
 * names. All getters read transData, so onModifiedData must run before binding. Nothing is saved
 * on recreation; the state is rebuilt from the data.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ParentData;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataPayment;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;

import org.bson.types.ObjectId;

@SuppressWarnings("unused")
public class VMPaymentStatusHistory extends ViewModelClass {

    private final ObjectId transId;

    /**
     * The party expected to act on each side, set in onModifiedData and compared in the By-admin
     * flags.
     */
    private String fromUserId, toUserId;
    private TransData transData;

    public VMPaymentStatusHistory(MyActivity myActivity, View view, ObjectId transId) throws DataException {
        super(myActivity, view);
        this.transId = transId;
    }

    @Override
    protected void onModifiedData() throws DataException {

        transData = schoolClass.transData(transId);
        validateDataItems(transData);

        switch (transData.getType()){
            case Payment:
                ParentData fromParent = schoolClass.parent(((TransDataPayment) transData).fromParentId);
                ParentData toParent = schoolClass.parent(((TransDataPayment) transData).toParentId);
                validateDataItems(fromParent, toParent);

                fromUserId = fromParent.userId;
                toUserId = toParent.userId;

                break;

            case Expense:
                ParentData p = schoolClass.parent(((TransDataExpense) transData).parentId);
                validateDataItems(p);

                // An expense has one parent, so both sides point at that parent's user.
                fromUserId = toUserId = p.userId;
                break;

            case Ledger:
                // With both sides set to the creator, isCreatedByAdmin is false for every ledger
                // entry.
                fromUserId = toUserId = transData.createdBy;
                break;
        }
    }

    private String getUserName(String userId){

        ParentData parentData = schoolClass.data.getParentByUserId(userId);

        // Returns null when no parent has this user id, and the bound label then gets null.
        return parentData != null ? parentData.name : null;
    }

    @SuppressWarnings("unused")
    @Bindable
    public boolean isCreatedByAdmin(){
        // For a payment created by the sending parent this is false; one created by any other user
        // gives true.
        return !A.equals(fromUserId, transData.createdBy);
    }

    @SuppressWarnings("unused")
    @Bindable
    public boolean isConfirmedByAdmin(){
        // Confirmation is compared with the receiving side. The flag is false when either id fails
        // the A.isEmpty test, so an unconfirmed step never counts as done by an administrator.
        return !A.isEmpty(transData.transStatus.confirmedBy) && !A.isEmpty(toUserId) &&
                !A.equals(transData.transStatus.confirmedBy, toUserId);
    }

    @SuppressWarnings("unused")
    @Bindable
    public boolean isRejectedByAdmin(){
        return !A.isEmpty(transData.transStatus.rejectedBy) && !A.isEmpty(toUserId) &&
                !A.equals(transData.transStatus.rejectedBy, toUserId);
    }

    @SuppressWarnings("unused")
    @Bindable
    public boolean isCancellingByAdmin(){
        return !A.isEmpty(transData.transStatus.cancellingBy) && !A.isEmpty(toUserId) &&
                !A.equals(transData.transStatus.cancellingBy, toUserId);
    }

    @SuppressWarnings("unused")
    @Bindable
    public boolean isCancelledByAdmin(){
        // Unlike the other status flags, a finished cancellation is compared with the sending
        // side, fromUserId.
        return !A.isEmpty(transData.transStatus.cancelledBy) && !A.isEmpty(fromUserId) &&
                 !A.equals(transData.transStatus.cancelledBy, fromUserId);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getCreatedOn() {
        // Each On getter formats a stored time with Converter.longToDateTime.
        return Converter.longToDateTime(transData.createdOn);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getCreatedBy() {
        return getUserName(transData.createdBy);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getConfirmedOn() {
        return Converter.longToDateTime(transData.transStatus.confirmedOn);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getConfirmedBy() {
        return getUserName(transData.transStatus.confirmedBy);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getRejectedOn() {
        return Converter.longToDateTime(transData.transStatus.rejectedOn);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getRejectedBy() {
        return getUserName(transData.transStatus.rejectedBy);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getCancellingOn() {
        return Converter.longToDateTime(transData.transStatus.cancellingOn);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getCancellingBy() {
        return getUserName(transData.transStatus.cancellingBy);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getCancelledOn() {
        return Converter.longToDateTime(transData.transStatus.cancelledOn);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getCancelledBy() {
        return getUserName(transData.transStatus.cancelledBy);
    }

    /**
     * Empty on purpose, as getFields returns null and there is nothing to restore.
     */
    @Override
    protected void restore(Bundle args) {}

    @Override
    public Object getFields() {
        return null;
    }
}
