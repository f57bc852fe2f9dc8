/*
 * Binds a VMTransDataSingleLine view model to the transaction detail layout. It copies the model's
 * text properties into text views and calls ViewModelBase.setTextVisible with the same text on
 * each value view and its label. It also marks the creator and canceller views through
 * isSetByAdmin and sets the status image. Changes are recorded as bits in mDirtyFlags:
 * setVmTransData, and model callbacks routed through onFieldChange, set bits and get a rebind
 * scheduled. executeBindings then takes and clears the flags under the lock and re-reads and
 * re-applies only the properties whose masks match. Bit 0x1 stands for the whole model, bits 0x2
 * to 0x40000 for single properties, and 0x80000 for the full refresh that invalidateAll requests.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;

public class FragmentTransDataSingleLineBindingImpl extends FragmentTransDataSingleLineBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the bindings
     * array. These take slots 29 to 34, after the slots of the views the constructor passes and
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 29);
        sViewsWithIds.put(R.id.barrier, 30);
        sViewsWithIds.put(R.id.status_label, 31);
        sViewsWithIds.put(R.id.amount_label, 32);
        sViewsWithIds.put(R.id.notes_label, 33);
        sViewsWithIds.put(R.id.notes_empty, 34);
    }
    /**
     * Root NestedScrollView taken from bindings[0]; it is kept here only so its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Every bit starts set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x80000. Each read and write of this field holds the lock
     * on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTransDataSingleLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a 35-slot array, filling slots 29 to 34 from sViewsWithIds, and hands
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentTransDataSingleLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only slot 0, which setVmTransData registers
        // for the model. The casts must follow the superclass constructor's parameter order.
        // Swapping two TextView slots would still compile and run, but text would land in the
        // wrong view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views in the layout, so the views
        // are left without them.
        this.amount.setTag(null);
        this.cancelledBy.setTag(null);
        this.cancelledByLabel.setTag(null);
        this.cancelledOn.setTag(null);
        this.cancelledOnLabel.setTag(null);
        this.child.setTag(null);
        this.childLabel.setTag(null);
        this.createdBy.setTag(null);
        this.createdByLabel.setTag(null);
        this.createdOn.setTag(null);
        this.createdOnLabel.setTag(null);
        this.fromChild.setTag(null);
        this.fromChildLabel.setTag(null);
        this.fromTarget.setTag(null);
        this.fromTargetLabel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        this.parent.setTag(null);
        this.parentLabel.setTag(null);
        this.status.setTag(null);
        this.statusImage.setTag(null);
        this.target.setTag(null);
        this.targetLabel.setTag(null);
        this.toChild.setTag(null);
        this.toChildLabel.setTag(null);
        this.toTarget.setTag(null);
        this.toTargetLabel.setTag(null);
        this.transName.setTag(null);
        this.transNameTitle.setTag(null);
        // Associates this binding with the root view, so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Schedules the first pass with only the full-refresh bit set, so every bound view gets a
        // value, or its default if no model has been set yet.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x80000 instead of OR-ing it in. That bit is part of every mask in
     * executeBindings, so the next pass re-reads and re-applies every property. It is also the
     * only bit that reaches setImageSizeFromText.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, whether from a property change, a new model or a
     * full refresh.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 176, the same id setVmTransData raises, is accepted; any other id returns false and
     * changes nothing. A value for 176 that is not a VMTransDataSingleLine fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (176 == variableId) {
            setVmTransData((com.prilalio.kassaklassa.viewmodel.cards.VMTransDataSingleLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local field 0 before storing it, so that the model's property
     * callbacks reach onFieldChange. It then sets bit 0x1, which every mask contains, so the next
     * pass re-reads all properties from the new model. With null, executeBindings reads nothing
     * and pushes null, false and 0 to the views.
     */
    @Override
    public void setVmTransData(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMTransDataSingleLine VmTransData) {
        updateRegistration(0, VmTransData);
        this.mVmTransData = VmTransData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 176 changed, then schedules the rebind.
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    /**
     * Only local field 0 is ever registered, so any other id returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTransData((com.prilalio.kassaklassa.viewmodel.cards.VMTransDataSingleLine) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the model to one dirty bit and returns true so a rebind is
     * scheduled. Id 0 means the whole object changed and sets 0x1, which re-reads everything. For
     * example, id 94 sets 0x1000; only the notes mask 0x81001 contains that bit, so the next pass
     * calls only getNotes and updates only the notes view.
     */
    private boolean onChangeVmTransData(com.prilalio.kassaklassa.viewmodel.cards.VMTransDataSingleLine VmTransData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // An id not listed above leaves the flags untouched, and the false result means no rebind
        // is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and gets its own pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTransDataStatus = null;
        boolean vmTransDataCancelledByAdmin = false;
        java.lang.String vmTransDataNotes = null;
        java.lang.String vmTransDataChildName = null;
        java.lang.String vmTransDataCancelledOn = null;
        java.lang.String vmTransDataAmount = null;
        java.lang.String vmTransDataToChildName = null;
        java.lang.String vmTransDataCancelledBy = null;
        // The model is read into a local once, so every getter below is called on the same
        // instance.
        com.prilalio.kassaklassa.viewmodel.cards.VMTransDataSingleLine vmTransData = mVmTransData;
        java.lang.String vmTransDataFromChildName = null;
        java.lang.String vmTransDataParentName = null;
        java.lang.String vmTransDataFromTargetName = null;
        boolean vmTransDataCreatedByAdmin = false;
        java.lang.String vmTransDataTargetName = null;
        java.lang.String vmTransDataCreatedBy = null;
        java.lang.String vmTransDataOperationType = null;
        int vmTransDataStatusImage = 0;
        java.lang.String vmTransDataCreatedOn = null;
        java.lang.String vmTransDataToTargetName = null;

        // 0xfffff covers bit 0x1 through bit 0x80000. Each property is read only if its own bit,
        // 0x1 or 0x80000 is set, and only when the model is non-null. Otherwise its local keeps
        // the default null, false or 0, which the matching write further down then applies.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // only the properties whose dirty bits are set are read again
            if ((dirtyFlags & 0x80009L) != 0 && vmTransData != null) {
                // read vmTransData.status
                vmTransDataStatus = vmTransData.getStatus();
            }
            // Mask 0xc0001 joins bit 0x40000, set by field id 17, with the whole-model bit and the
            // full-refresh bit.
            if ((dirtyFlags & 0xc0001L) != 0 && vmTransData != null) {
                // read vmTransData.cancelledByAdmin
                vmTransDataCancelledByAdmin = vmTransData.isCancelledByAdmin();
            }
            if ((dirtyFlags & 0x81001L) != 0 && vmTransData != null) {
                // read vmTransData.notes
                vmTransDataNotes = vmTransData.getNotes();
            }
            if ((dirtyFlags & 0x80041L) != 0 && vmTransData != null) {
                // read vmTransData.childName
                vmTransDataChildName = vmTransData.getChildName();
            }
            if ((dirtyFlags & 0xa0001L) != 0 && vmTransData != null) {
                // read vmTransData.cancelledOn
                vmTransDataCancelledOn = vmTransData.getCancelledOn();
            }
            if ((dirtyFlags & 0x80801L) != 0 && vmTransData != null) {
                // read vmTransData.amount
                vmTransDataAmount = vmTransData.getAmount();
            }
            if ((dirtyFlags & 0x80201L) != 0 && vmTransData != null) {
                // read vmTransData.toChildName
                vmTransDataToChildName = vmTransData.getToChildName();
            }
            if ((dirtyFlags & 0x90001L) != 0 && vmTransData != null) {
                // read vmTransData.cancelledBy
                vmTransDataCancelledBy = vmTransData.getCancelledBy();
            }
            if ((dirtyFlags & 0x80081L) != 0 && vmTransData != null) {
                // read vmTransData.fromChildName
                vmTransDataFromChildName = vmTransData.getFromChildName();
            }
            if ((dirtyFlags & 0x80011L) != 0 && vmTransData != null) {
                // read vmTransData.parentName
                vmTransDataParentName = vmTransData.getParentName();
            }
            if ((dirtyFlags & 0x80101L) != 0 && vmTransData != null) {
                // read vmTransData.fromTargetName
                vmTransDataFromTargetName = vmTransData.getFromTargetName();
            }
            if ((dirtyFlags & 0x88001L) != 0 && vmTransData != null) {
                // read vmTransData.createdByAdmin
                vmTransDataCreatedByAdmin = vmTransData.isCreatedByAdmin();
            }
            if ((dirtyFlags & 0x80021L) != 0 && vmTransData != null) {
                // read vmTransData.targetName
                vmTransDataTargetName = vmTransData.getTargetName();
            }
            if ((dirtyFlags & 0x82001L) != 0 && vmTransData != null) {
                // read vmTransData.createdBy
                vmTransDataCreatedBy = vmTransData.getCreatedBy();
            }
            if ((dirtyFlags & 0x80003L) != 0 && vmTransData != null) {
                // read vmTransData.operationType
                vmTransDataOperationType = vmTransData.getOperationType();
            }
            // Mask 0x80005 joins bit 0x4, set by field id 123, with the whole-model bit and the
            // full-refresh bit. The setImageResource call below uses the same mask, so the read
            // and the write stay paired.
            if ((dirtyFlags & 0x80005L) != 0 && vmTransData != null) {
                // read vmTransData.statusImage
                vmTransDataStatusImage = vmTransData.getStatusImage();
            }
            if ((dirtyFlags & 0x84001L) != 0 && vmTransData != null) {
                // read vmTransData.createdOn
                vmTransDataCreatedOn = vmTransData.getCreatedOn();
            }
            if ((dirtyFlags & 0x80401L) != 0 && vmTransData != null) {
                // read vmTransData.toTargetName
                vmTransDataToTargetName = vmTransData.getToTargetName();
            }
        }
        // Each write block uses the same mask as the read that fills its local, so a view changes
        // only in a pass where its value was re-read.
        if ((dirtyFlags & 0x80801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, vmTransDataAmount);
        }
        // The visibility of the cancelledBy value and label and of the cancelledOn value and label
        // all follows the cancelledBy text. A change to cancelledOn alone (bit 0x20000) updates
        // only its text, not its visibility.
        if ((dirtyFlags & 0x90001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelledBy, vmTransDataCancelledBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancelledBy, vmTransDataCancelledBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancelledByLabel, vmTransDataCancelledBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancelledOn, vmTransDataCancelledBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.cancelledOnLabel, vmTransDataCancelledBy);
        }
        // The admin marking on cancelledBy depends only on the cancelledByAdmin flag (bit
        // 0x40000), separate from its text.
        if ((dirtyFlags & 0xc0001L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.isSetByAdmin(this.cancelledBy, vmTransDataCancelledByAdmin);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelledOn, vmTransDataCancelledOn);
        }
        // For a single name such as childName (bit 0x40), the value view and its label both
        // receive the same text for setTextVisible.
        if ((dirtyFlags & 0x80041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.child, vmTransDataChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.child, vmTransDataChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.childLabel, vmTransDataChildName);
        }
        // As with cancelledBy, the createdOn value and label take their visibility from the
        // createdBy text. A change to createdOn alone (bit 0x4000) only resets its text.
        if ((dirtyFlags & 0x82001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdBy, vmTransDataCreatedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.createdBy, vmTransDataCreatedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.createdByLabel, vmTransDataCreatedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.createdOn, vmTransDataCreatedBy);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.createdOnLabel, vmTransDataCreatedBy);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.isSetByAdmin(this.createdBy, vmTransDataCreatedByAdmin);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdOn, vmTransDataCreatedOn);
        }
        if ((dirtyFlags & 0x80081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromChild, vmTransDataFromChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromChild, vmTransDataFromChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromChildLabel, vmTransDataFromChildName);
        }
        if ((dirtyFlags & 0x80101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTarget, vmTransDataFromTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromTarget, vmTransDataFromTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromTargetLabel, vmTransDataFromTargetName);
        }
        // notes_label and notes_empty come from sViewsWithIds and get no binding here, so only the
        // notes value view is passed to setTextVisible.
        if ((dirtyFlags & 0x81001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, vmTransDataNotes);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.notes, vmTransDataNotes);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parent, vmTransDataParentName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.parent, vmTransDataParentName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.parentLabel, vmTransDataParentName);
        }
        // The status text is driven by bit 0x8 (field id 121), while the status image uses bit
        // 0x4, so either one can change without the other being re-applied.
        if ((dirtyFlags & 0x80009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, vmTransDataStatus);
        }
        // The mask is 0x80000 alone, so the image sizing based on the status view runs only after
        // invalidateAll. It does not run when the status text or the model changes.
        if ((dirtyFlags & 0x80000L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.statusImage, status);
        }
        // statusImage receives the int from getStatusImage, or 0 when there is no model.
        if ((dirtyFlags & 0x80005L) != 0) {
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.statusImage, vmTransDataStatusImage);
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.target, vmTransDataTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.target, vmTransDataTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.targetLabel, vmTransDataTargetName);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toChild, vmTransDataToChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toChild, vmTransDataToChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toChildLabel, vmTransDataToChildName);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTarget, vmTransDataToTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toTarget, vmTransDataToTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toTargetLabel, vmTransDataToTargetName);
        }
        // The operationType text, bit 0x2 from field id 95, fills transName and decides the
        // setTextVisible result for both transName and transNameTitle.
        if ((dirtyFlags & 0x80003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transName, vmTransDataOperationType);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.transName, vmTransDataOperationType);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.transNameTitle, vmTransDataOperationType);
        }
    }
}
