/*
 * Binds a payment status history view model to a scrollable layout of label and value text views
 * for five stages: created, confirmed, cancelling, rejected and cancelled. A change arrives in one
 * of two ways: the whole view model is replaced through setVmPaymentHistory, or the observed view
 * model sends a property notification that reaches onFieldChange. Either way a bit is set in the
 * shared mDirtyFlags mask under the object lock and a rebind follows. executeBindings then takes
 * and clears that mask, calls only the getters whose bits are set, and pushes the values into the
 * views. Each stage's "by" text drives the text and visibility of its four views, its "on" text
 * sets one view's text, and its admin boolean goes to isSetByAdmin.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalio.kassaklassa.R;

public class FragmentPaymentStatusHistoryBindingImpl extends FragmentPaymentStatusHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 21);
        sViewsWithIds.put(R.id.barrier_history, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPaymentStatusHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, covering slots 0 to 22, with slot 22 the highest
        // one used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentStatusHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local field slots, matching the single slot 0 that
        // setVmPaymentHistory registers through updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // Clears the tag on every view that was located by slot position; the Barrier and
        // ConstraintLayout were found by id through sViewsWithIds and are left alone.
        this.cancelledBy.setTag(null);
        this.cancelledByLabel.setTag(null);
        this.cancelledOn.setTag(null);
        this.cancelledOnLabel.setTag(null);
        this.cancellingBy.setTag(null);
        this.cancellingByLabel.setTag(null);
        this.cancellingOn.setTag(null);
        this.cancellingOnLabel.setTag(null);
        this.confirmedBy.setTag(null);
        this.confirmedByLabel.setTag(null);
        this.confirmedOn.setTag(null);
        this.confirmedOnLabel.setTag(null);
        this.createdBy.setTag(null);
        this.createdByLabel.setTag(null);
        this.createdOn.setTag(null);
        this.createdOnLabel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rejectedBy.setTag(null);
        this.rejectedByLabel.setTag(null);
        this.rejectedOn.setTag(null);
        this.rejectedOnLabel.setTag(null);
        setRootTag(root);
        // Starts a full first pass, so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 16 (0x10000) is part of every mask in executeBindings, so a full
                // invalidation re-reads and re-applies everything, even with no view model set.
                // Assigning instead of OR-ing drops any pending per-field bits, since flag 16
                // already covers them.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind is still pending; this layout has no included child
            // bindings that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 171 returns false, so the caller knows the variable is not used by
        // this layout. 171 is also the id reported through notifyPropertyChanged in
        // setVmPaymentHistory.
        boolean variableSet = true;
        // vmPaymentHistory
        if (171 == variableId) {
            setVmPaymentHistory((com.prilalio.kassaklassa.viewmodel.cards.VMPaymentStatusHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmPaymentHistory(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMPaymentStatusHistory VmPaymentHistory) {
        // Moves observation in local slot 0 to the new object, so that its later property
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, VmPaymentHistory);
        this.mVmPaymentHistory = VmPaymentHistory;
        synchronized(this) {
            // Bit 0 is part of every read and write mask in executeBindings, so replacing the view
            // model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaymentHistory((com.prilalio.kassaklassa.viewmodel.cards.VMPaymentStatusHistory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPaymentHistory(com.prilalio.kassaklassa.viewmodel.cards.VMPaymentStatusHistory VmPaymentHistory, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // createdBy
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // createdOn
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // createdByAdmin
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // confirmedBy
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // confirmedOn
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // confirmedByAdmin
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // cancellingBy
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // cancellingOn
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // cancellingByAdmin
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // rejectedBy
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // rejectedOn
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // rejectedByAdmin
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // cancelledBy
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // cancelledOn
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // cancelledByAdmin
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // A property id with no bound view returns false, so that notification does not trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null, so every text is bound to null
        // and every admin flag to false.
        java.lang.String vmPaymentHistoryCancellingOn = null;
        boolean vmPaymentHistoryCancellingByAdmin = false;
        com.prilalio.kassaklassa.viewmodel.cards.VMPaymentStatusHistory vmPaymentHistory = mVmPaymentHistory;
        java.lang.String vmPaymentHistoryCancelledOn = null;
        java.lang.String vmPaymentHistoryConfirmedBy = null;
        boolean vmPaymentHistoryRejectedByAdmin = false;
        java.lang.String vmPaymentHistoryCancellingBy = null;
        java.lang.String vmPaymentHistoryCreatedOn = null;
        boolean vmPaymentHistoryCreatedByAdmin = false;
        boolean vmPaymentHistoryCancelledByAdmin = false;
        java.lang.String vmPaymentHistoryRejectedBy = null;
        java.lang.String vmPaymentHistoryRejectedOn = null;
        java.lang.String vmPaymentHistoryCreatedBy = null;
        java.lang.String vmPaymentHistoryConfirmedOn = null;
        java.lang.String vmPaymentHistoryCancelledBy = null;
        boolean vmPaymentHistoryConfirmedByAdmin = false;

        // 0x1ffff covers all 17 flags, so any pending change enters the read block.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read mask is bit 0, plus the property's own bit, plus bit 16. Here 0x10101 is
            // bit 0, bit 8 (cancellingOn) and bit 16, so a notification for cancellingOn alone
            // (0x100) calls only this getter.
            if (((dirtyFlags & 0x10101L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.cancellingOn
                vmPaymentHistoryCancellingOn = vmPaymentHistory.getCancellingOn();
            }
            if (((dirtyFlags & 0x10201L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.cancellingByAdmin
                vmPaymentHistoryCancellingByAdmin = vmPaymentHistory.isCancellingByAdmin();
            }
            if (((dirtyFlags & 0x14001L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.cancelledOn
                vmPaymentHistoryCancelledOn = vmPaymentHistory.getCancelledOn();
            }
            if (((dirtyFlags & 0x10011L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.confirmedBy
                vmPaymentHistoryConfirmedBy = vmPaymentHistory.getConfirmedBy();
            }
            if (((dirtyFlags & 0x11001L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.rejectedByAdmin
                vmPaymentHistoryRejectedByAdmin = vmPaymentHistory.isRejectedByAdmin();
            }
            if (((dirtyFlags & 0x10081L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.cancellingBy
                vmPaymentHistoryCancellingBy = vmPaymentHistory.getCancellingBy();
            }
            if (((dirtyFlags & 0x10005L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.createdOn
                vmPaymentHistoryCreatedOn = vmPaymentHistory.getCreatedOn();
            }
            if (((dirtyFlags & 0x10009L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.createdByAdmin
                vmPaymentHistoryCreatedByAdmin = vmPaymentHistory.isCreatedByAdmin();
            }
            if (((dirtyFlags & 0x18001L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.cancelledByAdmin
                vmPaymentHistoryCancelledByAdmin = vmPaymentHistory.isCancelledByAdmin();
            }
            if (((dirtyFlags & 0x10401L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.rejectedBy
                vmPaymentHistoryRejectedBy = vmPaymentHistory.getRejectedBy();
            }
            if (((dirtyFlags & 0x10801L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.rejectedOn
                vmPaymentHistoryRejectedOn = vmPaymentHistory.getRejectedOn();
            }
            if (((dirtyFlags & 0x10003L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.createdBy
                vmPaymentHistoryCreatedBy = vmPaymentHistory.getCreatedBy();
            }
            if (((dirtyFlags & 0x10021L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.confirmedOn
                vmPaymentHistoryConfirmedOn = vmPaymentHistory.getConfirmedOn();
            }
            if (((dirtyFlags & 0x12001L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.cancelledBy
                vmPaymentHistoryCancelledBy = vmPaymentHistory.getCancelledBy();
            }
            if (((dirtyFlags & 0x10041L) != 0) && (vmPaymentHistory != null)) {
                // read vmPaymentHistory.confirmedByAdmin
                vmPaymentHistoryConfirmedByAdmin = vmPaymentHistory.isConfirmedByAdmin();
            }
        }
        // Example: if only cancelledBy changed, dirtyFlags is 0x2000. Then 0x2000 & 0x12001 is
        // nonzero and this block runs, while 0x2000 & 0x14001 is 0 and the cancelledOn text is
        // left as it was. All four views take their visibility from the cancelledBy value, so a
        // change to cancelledOn alone never shows or hides them.
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelledBy, vmPaymentHistoryCancelledBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancelledBy, vmPaymentHistoryCancelledBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancelledByLabel, vmPaymentHistoryCancelledBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancelledOn, vmPaymentHistoryCancelledBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancelledOnLabel, vmPaymentHistoryCancelledBy);
        }
        // The admin flag has its own mask (bit 15). Toggling it reapplies isSetByAdmin without
        // setting the cancelledBy text again.
        if ((dirtyFlags & 0x18001L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.isSetByAdmin(this.cancelledBy, vmPaymentHistoryCancelledByAdmin);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelledOn, vmPaymentHistoryCancelledOn);
        }
        // Same pattern for the cancelling stage: bit 7 (0x80) for cancellingBy drives the text and
        // the visibility of the cancelling views.
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellingBy, vmPaymentHistoryCancellingBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancellingBy, vmPaymentHistoryCancellingBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancellingByLabel, vmPaymentHistoryCancellingBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancellingOn, vmPaymentHistoryCancellingBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancellingOnLabel, vmPaymentHistoryCancellingBy);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.isSetByAdmin(this.cancellingBy, vmPaymentHistoryCancellingByAdmin);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancellingOn, vmPaymentHistoryCancellingOn);
        }
        // Confirmed stage: mask 0x10011 combines bit 4 (confirmedBy) with bits 0 and 16.
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmedBy, vmPaymentHistoryConfirmedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.confirmedBy, vmPaymentHistoryConfirmedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.confirmedByLabel, vmPaymentHistoryConfirmedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.confirmedOn, vmPaymentHistoryConfirmedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.confirmedOnLabel, vmPaymentHistoryConfirmedBy);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.isSetByAdmin(this.confirmedBy, vmPaymentHistoryConfirmedByAdmin);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmedOn, vmPaymentHistoryConfirmedOn);
        }
        // Created stage: mask 0x10003 combines bit 1 (createdBy) with bits 0 and 16. createdOn
        // (bit 2) and createdByAdmin (bit 3) are applied separately below.
        if ((dirtyFlags & 0x10003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdBy, vmPaymentHistoryCreatedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.createdBy, vmPaymentHistoryCreatedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.createdByLabel, vmPaymentHistoryCreatedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.createdOn, vmPaymentHistoryCreatedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.createdOnLabel, vmPaymentHistoryCreatedBy);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.isSetByAdmin(this.createdBy, vmPaymentHistoryCreatedByAdmin);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdOn, vmPaymentHistoryCreatedOn);
        }
        // Rejected stage: bit 10 (0x400) for rejectedBy controls the visibility of all four
        // rejected views.
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectedBy, vmPaymentHistoryRejectedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.rejectedBy, vmPaymentHistoryRejectedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.rejectedByLabel, vmPaymentHistoryRejectedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.rejectedOn, vmPaymentHistoryRejectedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.rejectedOnLabel, vmPaymentHistoryRejectedBy);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.isSetByAdmin(this.rejectedBy, vmPaymentHistoryRejectedByAdmin);
        }
        // rejectedOn has its own bit 11 (0x800), so its text updates alone without changing the
        // visibility set by rejectedBy.
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectedOn, vmPaymentHistoryRejectedOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmPaymentHistory
        flag 1 (0x2L): vmPaymentHistory.createdBy
        flag 2 (0x4L): vmPaymentHistory.createdOn
        flag 3 (0x8L): vmPaymentHistory.createdByAdmin
        flag 4 (0x10L): vmPaymentHistory.confirmedBy
        flag 5 (0x20L): vmPaymentHistory.confirmedOn
        flag 6 (0x40L): vmPaymentHistory.confirmedByAdmin
        flag 7 (0x80L): vmPaymentHistory.cancellingBy
        flag 8 (0x100L): vmPaymentHistory.cancellingOn
        flag 9 (0x200L): vmPaymentHistory.cancellingByAdmin
        flag 10 (0x400L): vmPaymentHistory.rejectedBy
        flag 11 (0x800L): vmPaymentHistory.rejectedOn
        flag 12 (0x1000L): vmPaymentHistory.rejectedByAdmin
        flag 13 (0x2000L): vmPaymentHistory.cancelledBy
        flag 14 (0x4000L): vmPaymentHistory.cancelledOn
        flag 15 (0x8000L): vmPaymentHistory.cancelledByAdmin
        flag 16 (0x10000L): null
    flag mapping end*/
}
