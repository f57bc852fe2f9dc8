/*
 * Keeps a payment screen's views in step with a VMPayment view model. setVmPayment stores the
 * model, registers for its property changes in listener slot 0 and sets dirty bit 0x1;
 * onChangeVmPayment then turns each later property change into its own bit. All bits live in
 * mDirtyFlags, guarded by synchronizing on this, and executeBindings takes and clears them in one
 * step, then calls only the getters and updates only the views whose masks match. invalidateAll
 * sets bit 0x200, which every mask contains, so the next pass refreshes every view.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that take no binding expression to slots 13 to 19 of the 20-slot
        // array that mapBindings builds; slots 0 to 12 hold the bound views that the constructor
        // reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 13);
        sViewsWithIds.put(R.id.date_label, 14);
        sViewsWithIds.put(R.id.status_label, 15);
        sViewsWithIds.put(R.id.total_amount_label, 16);
        sViewsWithIds.put(R.id.notes_label, 17);
        sViewsWithIds.put(R.id.notes_empty, 18);
        sViewsWithIds.put(R.id.barrier, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 20-slot view array once and hands it to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, the VMPayment that
        // setVmPayment registers in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.date.setTag(null);
        this.emptySpaceLines.setTag(null);
        this.fromParentLabel.setTag(null);
        this.fromParentName.setTag(null);
        this.linesLabel.setTag(null);
        this.list.setTag(null);
        // Slot 0, the root NestedScrollView, is not passed to the superclass, so this class keeps
        // its own field for it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.notes.setTag(null);
        this.recipientLabel.setTag(null);
        this.recipientName.setTag(null);
        this.status.setTag(null);
        this.statusImage.setTag(null);
        this.totalAmount.setTag(null);
        setRootTag(root);
        // Schedules a first full bind even if setVmPayment is never called; with no model,
        // executeBindings writes null texts and visibility 0 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier bits are redundant because 0x200 is in
                // every mask that executeBindings tests. This also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 169 is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (169 == variableId) {
            setVmPayment((com.prilalio.kassaklassa.viewmodel.list.VMPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmPayment(@Nullable com.prilalio.kassaklassa.viewmodel.list.VMPayment VmPayment) {
        // Moves the change listener in slot 0 to the new model, so its later property changes
        // arrive at onFieldChange.
        updateRegistration(0, VmPayment);
        this.mVmPayment = VmPayment;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model makes the next pass call all
            // eight getters.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 169 that setVariable accepts.
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object; a change from any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPayment((com.prilalio.kassaklassa.viewmodel.list.VMPayment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPayment(com.prilalio.kassaklassa.viewmodel.list.VMPayment VmPayment, int fieldId) {
        // Field id 0 sets the model bit 0x1, the same bit a new model sets, so every view is
        // refreshed. Each property id below sets only its own bit, and any other id returns false
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dateTime
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // statusImage
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // status
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // fromParentName
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // toParentName
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // amount
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // notes
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // linesVisibility
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change that arrives while the
        // views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when vmPayment is null, so the views get null text and 0
        // for visibility and image.
        java.lang.String vmPaymentFromParentName = null;
        int vmPaymentStatusImage = 0;
        java.lang.String vmPaymentToParentName = null;
        int vmPaymentLinesVisibility = 0;
        java.lang.String vmPaymentAmount = null;

        java.lang.String vmPaymentDateTime = null;
        // Reads the field once so that every getter in this pass uses the same model.
        com.prilalio.kassaklassa.viewmodel.list.VMPayment vmPayment = mVmPayment;
        java.lang.String vmPaymentStatus = null;
        java.lang.String vmPaymentNotes = null;

        // 0x3ff covers all ten flags; if none is set, no getter is called.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 for a new model and 0x200 for full
            // invalidation. For example, a notes change sets 0x80, and 0x80 & 0x205 is 0, so
            // statusImage is not read again.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (vmPayment != null) {
                        // read vmPayment.statusImage
                        vmPaymentStatusImage = vmPayment.getStatusImage();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (vmPayment != null) {
                        // read vmPayment.toParentName
                        vmPaymentToParentName = vmPayment.getToParentName();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (vmPayment != null) {
                        // read vmPayment.amount
                        vmPaymentAmount = vmPayment.getAmount();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (vmPayment != null) {
                        // read vmPayment.fromParentName
                        vmPaymentFromParentName = vmPayment.getFromParentName();
                    }
            }


            if ((dirtyFlags & 0x281L) != 0) {

                    if (vmPayment != null) {
                        // read vmPayment.notes
                        vmPaymentNotes = vmPayment.getNotes();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (vmPayment != null) {
                        // read vmPayment.status
                        vmPaymentStatus = vmPayment.getStatus();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (vmPayment != null) {
                        // read vmPayment.dateTime
                        vmPaymentDateTime = vmPayment.getDateTime();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (vmPayment != null) {
                    // read vmPayment.linesVisibility
                    vmPaymentLinesVisibility = vmPayment.getLinesVisibility();
                }
            }
        }
        // Views are written under the same masks as the reads, so a view is touched only when its
        // value may have changed.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, vmPaymentDateTime);
        }
        // One value drives three views, so the lines label, the list and the spacer show or hide
        // together.
        if ((dirtyFlags & 0x301L) != 0) {

            this.emptySpaceLines.setVisibility(vmPaymentLinesVisibility);
            this.linesLabel.setVisibility(vmPaymentLinesVisibility);
            this.list.setVisibility(vmPaymentLinesVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The label is passed to setTextVisible with the name's text, not its own, so the
            // label and the name are driven by the same value.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromParentLabel, vmPaymentFromParentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromParentName, vmPaymentFromParentName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromParentName, vmPaymentFromParentName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, vmPaymentNotes);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.notes, vmPaymentNotes);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.recipientLabel, vmPaymentToParentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientName, vmPaymentToParentName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.recipientName, vmPaymentToParentName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, vmPaymentStatus);
        }
        // Mask 0x200 alone means this runs only after invalidateAll: a status change sets 0x8, and
        // 0x8 & 0x200 is 0. It comes after the status setText above, so status already holds this
        // pass's text.
        if ((dirtyFlags & 0x200L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.statusImage, this.status);
        }
        // With no model, 0 is passed as the image value.
        if ((dirtyFlags & 0x205L) != 0) {

            VMListItem.setImageResource(this.statusImage, vmPaymentStatusImage);
        }
        // The amount is shown exactly as the string the model returns, and no formatting happens
        // here.
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, vmPaymentAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmPayment
        flag 1 (0x2L): vmPayment.dateTime
        flag 2 (0x4L): vmPayment.statusImage
        flag 3 (0x8L): vmPayment.status
        flag 4 (0x10L): vmPayment.fromParentName
        flag 5 (0x20L): vmPayment.toParentName
        flag 6 (0x40L): vmPayment.amount
        flag 7 (0x80L): vmPayment.notes
        flag 8 (0x100L): vmPayment.linesVisibility
        flag 9 (0x200L): all bindings invalidated
    flag mapping end*/
}
