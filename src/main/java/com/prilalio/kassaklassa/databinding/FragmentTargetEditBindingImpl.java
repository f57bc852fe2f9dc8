/*
 * Binds a VMTargetEdit view model to the views of the target-edit screen and keeps them in step
 * with it. The constructor resolves the views into a 30-slot array, hands them to the parent,
 * clears their tags and calls invalidateAll. setVmTargetEdit, onFieldChange and invalidateAll
 * record what changed as bits in mDirtyFlags, always under synchronized(this), and then ask for a
 * rebind. executeBindings takes those bits, reads only the view-model getters whose bits are set,
 * and writes each value to its view. The bit for each property is listed in the flag mapping at
 * the end of the class.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMTargetEdit;

/**
 * Fills the abstract FragmentTargetEditBinding with this layout's binding logic; the view fields
 * it assigns and mVmTargetEdit are declared in the parent.
 */
public class FragmentTargetEditBindingImpl extends FragmentTargetEditBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 22–29 for views that mapBindings finds by id; slots 0–21 are
     * filled by the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once per class load and shared by every instance; each slot number must stay
        // below the array size of 30 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.target_name_title, 23);
        sViewsWithIds.put(R.id.target_status_title, 24);
        sViewsWithIds.put(R.id.cashier_name_title, 25);
        sViewsWithIds.put(R.id.responsible_name_title, 26);
        sViewsWithIds.put(R.id.fee_amount_title, 27);
        sViewsWithIds.put(R.id.notes_title, 28);
        sViewsWithIds.put(R.id.notes_empty, 29);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * mapBindings walks the view tree under root into an Object array of 30 entries, enough for
     * the highest slot, 29; any slot change in the layout must keep this size and the casts below
     * in step.
     */
    public FragmentTargetEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the number of observed local fields: the view model is the only one, tracked at
     * id 0. That matches updateRegistration(0, ...) and the single case in onFieldChange. Each
     * cast slot goes to the parent parameter at the same position, so the order here must match
     * the parent's constructor order. Slot 0, the root, is kept only in this class.
     */
    private FragmentTargetEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that marked these views for binding once they are resolved; it does not
        // change their content.
        this.availableAmount.setTag(null);
        this.availableAmountTitle.setTag(null);
        this.cashierName.setTag(null);
        this.collectedAmount.setTag(null);
        this.collectedAmountTitle.setTag(null);
        this.feeAmount.setTag(null);
        // The root NestedScrollView sits in slot 0 and has no field in the parent, so this class
        // keeps its own reference.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.movedAmount.setTag(null);
        this.movedAmountTitle.setTag(null);
        this.notes.setTag(null);
        this.responsibleName.setTag(null);
        this.spentAmount.setTag(null);
        this.spentAmountTitle.setTag(null);
        this.status.setTag(null);
        this.targetConfirmedImage.setTag(null);
        this.targetConfirmedStatus.setTag(null);
        this.targetName.setTag(null);
        this.targetRejectedImage.setTag(null);
        this.targetRejectedStatus.setTag(null);
        this.targetStatusConfirmedTitle.setTag(null);
        this.targetStatusImage.setTag(null);
        this.targetStatusRejectedTitle.setTag(null);
        // Ties this binding to the root view, so a later lookup for the same view finds this
        // instance.
        setRootTag(root);
        // Must run last, after every view is assigned, because the first binding pass writes to
        // all of them.
        invalidateAll();
    }

    /**
     * Marks the whole layout for rebinding by setting only bit 17, which every mask in
     * executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bit 17 alone already makes every read and write
                // run, so older bits add nothing. On the first call it also replaces the initial
                // value of all ones.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings; the views are not updated in this call.
        requestRebind();
    }

    /**
     * Only the dirty bits are checked, because this layout has no included child bindings whose
     * state would also count.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the bits, so a change made
        // in between is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used when the variable is set by id. Only id 175 (vmTargetEdit) is known; any
     * other id returns false and changes nothing. A null value is passed on to the setter
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (175 == variableId) { // vmTargetEdit
            setVmTargetEdit((com.prilalio.kassaklassa.viewmodel.cards.VMTargetEdit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmTargetEdit(@Nullable VMTargetEdit VmTargetEdit) {
        // Moves the change listener at local field 0 to the new view model, so later property
        // changes on it reach onFieldChange. This happens before the field is replaced.
        updateRegistration(0, VmTargetEdit);
        this.mVmTargetEdit = VmTargetEdit;
        synchronized(this) {
            // Bit 0 is part of every read and write mask in executeBindings, so a new or null view
            // model refreshes every bound view except the image sizing, which needs bit 17.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding object itself that its vmTargetEdit variable changed.
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; returning true causes a rebind to be
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTargetEdit((com.prilalio.kassaklassa.viewmodel.cards.VMTargetEdit) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into its dirty bit and returns true; an unknown id returns
     * false and nothing is refreshed. Example: fieldId 127 (targetName) sets 0x2, and the next
     * pass runs only the block with mask 0x20003, re-reading getTargetName and setting
     * targetName's text.
     */
    private boolean onChangeVmTargetEdit(com.prilalio.kassaklassa.viewmodel.cards.VMTargetEdit VmTargetEdit, int fieldId) {
        // Id 0 means every property may have changed, so it sets bit 0, the same as assigning a
        // new view model.
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 127) { // targetName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) { // statusImage
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) { // targetStatus
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 35) { // confirmedStatusLabelVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 126) { // targetConfirmedStatus
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 111) { // rejectedStatusLabelVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 129) { // targetRejectedStatus
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 22) { // cashierName
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 114) { // responsibleName
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 56) { // feeAmountStr
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 93) { // notDraft
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 31) { // collectedAmountStr
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 88) { // movedAmountStr
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 120) { // spentAmountStr
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 10) { // availableAmountStr
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 94) { // notes
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the binding pass in two phases. First it reads the view-model values that are needed,
     * then it writes them to the views. Each phase is guarded by the same per-property masks.
     */
    @Override
    protected void executeBindings() {
        // Local copy so the bits can be tested without holding the lock for the whole pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step. A change that arrives while the
            // views are being written sets new bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When vmTargetEdit is null, those defaults are
        // written: texts are cleared, notDraft false goes to setIsVisible for the amount views,
        // and visibility 0 (View.VISIBLE) goes to both status-title views.
        java.lang.String vmTargetEditMovedAmountStr = null;
        java.lang.String vmTargetEditTargetStatus = null;
        java.lang.String vmTargetEditFeeAmountStr = null;
        java.lang.String vmTargetEditSpentAmountStr = null;
        java.lang.String vmTargetEditCashierName = null;
        java.lang.String vmTargetEditTargetName = null;
        java.lang.String vmTargetEditAvailableAmountStr = null;
        java.lang.String vmTargetEditCollectedAmountStr = null;
        java.lang.String vmTargetEditResponsibleName = null;
        int vmTargetEditRejectedStatusLabelVisibility = 0;
        // Read once into a local, so a setVmTargetEdit call from another thread during this pass
        // does not mix two view models.
        com.prilalio.kassaklassa.viewmodel.cards.VMTargetEdit vmTargetEdit = mVmTargetEdit;
        java.lang.String vmTargetEditTargetRejectedStatus = null;
        boolean vmTargetEditNotDraft = false;
        int vmTargetEditStatusImage = 0;
        java.lang.String vmTargetEditTargetConfirmedStatus = null;
        int vmTargetEditConfirmedStatusLabelVisibility = 0;
        java.lang.String vmTargetEditNotes = null;

        // 0x3ffff covers bits 0 to 17, so the read phase runs whenever any flag is set.
        if ((dirtyFlags & 0x3ffffL) != 0) {
                // Each mask is bit 17, bit 0 and the property's own bit. For example, 0x22001 =
                // 0x20000 + 0x2000 (movedAmountStr) + 0x1, so the getter runs after invalidateAll,
                // after a new view model, or after that one property changes.
                if ((dirtyFlags & 0x22001L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.movedAmountStr
                            vmTargetEditMovedAmountStr = vmTargetEdit.getMovedAmountStr();
                        }
                }
                if ((dirtyFlags & 0x20009L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.targetStatus
                            vmTargetEditTargetStatus = vmTargetEdit.getTargetStatus();
                        }
                }
                if ((dirtyFlags & 0x20041L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.rejectedStatusLabelVisibility
                            vmTargetEditRejectedStatusLabelVisibility = vmTargetEdit.getRejectedStatusLabelVisibility();
                        }
                }
                if ((dirtyFlags & 0x20401L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.feeAmountStr
                            vmTargetEditFeeAmountStr = vmTargetEdit.getFeeAmountStr();
                        }
                }
                if ((dirtyFlags & 0x24001L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.spentAmountStr
                            vmTargetEditSpentAmountStr = vmTargetEdit.getSpentAmountStr();
                        }
                }
                if ((dirtyFlags & 0x20101L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.cashierName
                            vmTargetEditCashierName = vmTargetEdit.getCashierName();
                        }
                }
                if ((dirtyFlags & 0x20011L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.confirmedStatusLabelVisibility
                            vmTargetEditConfirmedStatusLabelVisibility = vmTargetEdit.getConfirmedStatusLabelVisibility();
                        }
                }
                if ((dirtyFlags & 0x20003L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.targetName
                            vmTargetEditTargetName = vmTargetEdit.getTargetName();
                        }
                }
                if ((dirtyFlags & 0x28001L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.availableAmountStr
                            vmTargetEditAvailableAmountStr = vmTargetEdit.getAvailableAmountStr();
                        }
                }
                if ((dirtyFlags & 0x20801L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.notDraft
                            vmTargetEditNotDraft = vmTargetEdit.isNotDraft();
                        }
                }
                if ((dirtyFlags & 0x20005L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.statusImage
                            vmTargetEditStatusImage = vmTargetEdit.getStatusImage();
                        }
                }
                if ((dirtyFlags & 0x21001L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.collectedAmountStr
                            vmTargetEditCollectedAmountStr = vmTargetEdit.getCollectedAmountStr();
                        }
                }
                if ((dirtyFlags & 0x20081L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.targetRejectedStatus
                            vmTargetEditTargetRejectedStatus = vmTargetEdit.getTargetRejectedStatus();
                        }
                }
                if ((dirtyFlags & 0x20201L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.responsibleName
                            vmTargetEditResponsibleName = vmTargetEdit.getResponsibleName();
                        }
                }
                if ((dirtyFlags & 0x20021L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.targetConfirmedStatus
                            vmTargetEditTargetConfirmedStatus = vmTargetEdit.getTargetConfirmedStatus();
                        }
                }
                if ((dirtyFlags & 0x30001L) != 0) {
                        if (vmTargetEdit != null) {
                            // read vmTargetEdit.notes
                            vmTargetEditNotes = vmTargetEdit.getNotes();
                        }
                }
        }
        // Each write uses the same mask as its read, so a view is written only in a pass where its
        // value was just read. Other views keep what they show.
        if ((dirtyFlags & 0x28001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableAmount, vmTargetEditAvailableAmountStr);
        }
        // A single notDraft value controls the visibility of all eight amount and amount-title
        // views.
        if ((dirtyFlags & 0x20801L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.availableAmount, vmTargetEditNotDraft);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.availableAmountTitle, vmTargetEditNotDraft);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.collectedAmount, vmTargetEditNotDraft);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.collectedAmountTitle, vmTargetEditNotDraft);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.movedAmount, vmTargetEditNotDraft);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.movedAmountTitle, vmTargetEditNotDraft);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.spentAmount, vmTargetEditNotDraft);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.spentAmountTitle, vmTargetEditNotDraft);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashierName, vmTargetEditCashierName);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectedAmount, vmTargetEditCollectedAmountStr);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeAmount, vmTargetEditFeeAmountStr);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movedAmount, vmTargetEditMovedAmountStr);
        }
        // The same notes string sets the text and, through setTextVisible, the visibility of the
        // notes view.
        if ((dirtyFlags & 0x30001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, vmTargetEditNotes);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.notes, vmTargetEditNotes);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.responsibleName, vmTargetEditResponsibleName);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spentAmount, vmTargetEditSpentAmountStr);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, vmTargetEditTargetStatus);
        }
        // Only bit 17 runs this block. It sizes the three status images to match their text views
        // and does not depend on the view model, so setVmTargetEdit alone does not run it again.
        if ((dirtyFlags & 0x20000L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.targetConfirmedImage, this.targetConfirmedStatus);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.targetRejectedImage, this.targetRejectedStatus);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.targetStatusImage, this.status);
        }
        // The confirmed-status string controls both the text view and the visibility of its image,
        // so the image is shown or hidden together with the text.
        if ((dirtyFlags & 0x20021L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.targetConfirmedImage, vmTargetEditTargetConfirmedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetConfirmedStatus, vmTargetEditTargetConfirmedStatus);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.targetConfirmedStatus, vmTargetEditTargetConfirmedStatus);
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetName, vmTargetEditTargetName);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.targetRejectedImage, vmTargetEditTargetRejectedStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetRejectedStatus, vmTargetEditTargetRejectedStatus);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.targetRejectedStatus, vmTargetEditTargetRejectedStatus);
        }
        // Passes the getter's int straight to setVisibility, so the view model must return a View
        // visibility constant.
        if ((dirtyFlags & 0x20011L) != 0) {
            this.targetStatusConfirmedTitle.setVisibility(vmTargetEditConfirmedStatusLabelVisibility);
        }
        // Hands the int from getStatusImage to VMListItem.setImageResource; it stays 0 when the
        // view model is null.
        if ((dirtyFlags & 0x20005L) != 0) {
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.targetStatusImage, vmTargetEditStatusImage);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            this.targetStatusRejectedTitle.setVisibility(vmTargetEditRejectedStatusLabelVisibility);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20000
     * before the first binding pass. All access elsewhere is under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmTargetEdit
        flag 1 (0x2L): vmTargetEdit.targetName
        flag 2 (0x4L): vmTargetEdit.statusImage
        flag 3 (0x8L): vmTargetEdit.targetStatus
        flag 4 (0x10L): vmTargetEdit.confirmedStatusLabelVisibility
        flag 5 (0x20L): vmTargetEdit.targetConfirmedStatus
        flag 6 (0x40L): vmTargetEdit.rejectedStatusLabelVisibility
        flag 7 (0x80L): vmTargetEdit.targetRejectedStatus
        flag 8 (0x100L): vmTargetEdit.cashierName
        flag 9 (0x200L): vmTargetEdit.responsibleName
        flag 10 (0x400L): vmTargetEdit.feeAmountStr
        flag 11 (0x800L): vmTargetEdit.notDraft
        flag 12 (0x1000L): vmTargetEdit.collectedAmountStr
        flag 13 (0x2000L): vmTargetEdit.movedAmountStr
        flag 14 (0x4000L): vmTargetEdit.spentAmountStr
        flag 15 (0x8000L): vmTargetEdit.availableAmountStr
        flag 16 (0x10000L): vmTargetEdit.notes
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
