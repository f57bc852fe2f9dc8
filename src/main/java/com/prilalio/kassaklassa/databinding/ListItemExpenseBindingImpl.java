/*
 * Binds one VMListItemExpense to an expense row of nine TextViews and an ImageView. setData
 * registers the view model as observed field 0, and onChangeData turns each reported property into
 * one dirty bit. executeBindings then reads and clears the bits, calls only the affected getters
 * and updates only the views that depend on them. Text, enabled state, visibility and the status
 * image flow one way, from model to views, and no listener writes back.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;

public class ListItemExpenseBindingImpl extends ListItemExpenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The barrier is located by its id and placed in slot 11, the last of the 12 slots that
        // mapBindings fills.
        sViewsWithIds.put(R.id.barrier, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemExpenseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order used by the casts: 0 root, 1 status image, 2 status, 3 date, 4 name, 5 notes,
        // 6 target label, 7 target, 8 parent label, 9 parent, 10 amount, 11 barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemExpenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (Barrier) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.amount.setTag(null);
        this.listItemDate.setTag(null);
        this.listItemName.setTag(null);
        this.listItemNotes.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parent.setTag(null);
        this.parentLabel.setTag(null);
        this.status.setTag(null);
        this.statusImage.setTag(null);
        this.target.setTag(null);
        this.targetLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the full-rebind bit and is in every mask, so it refreshes every view. It is
            // also the only bit that triggers setImageSizeFromText.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44, the one setData announces through notifyPropertyChanged, is accepted; other
        // ids return false.
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemExpense) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemExpense Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         switch (localFieldId) {
            case 0 :
                return onChangeData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemExpense) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.prilalio.kassaklassa.viewmodel.listitem.VMListItemExpense Data, int fieldId) {
        // Id 0 means the whole object changed and sets bit 0x1, which is in every mask. The other
        // ids map one property each, as the masks in executeBindings show: 77 image 0x2, 117
        // showStatusAndTime 0x4, 121 status 0x8, 52 enabled 0x10, 45 date 0x20, 94 notes 0x40, 127
        // targetName 0x80, 98 parentName 0x100. Other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 117) {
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
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 98) {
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
        // Reading and clearing together under the lock keeps a change flagged during the view
        // updates pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemExpense data = mData;
        java.lang.String dataTargetName = null;
        int dataImage = 0;
        java.lang.String dataParentName = null;
        java.lang.String dataDate = null;
        java.lang.String dataStatus = null;
        boolean dataShowStatusAndTime = false;
        java.lang.String dataAmount = null;
        java.lang.String dataNotes = null;
        java.lang.String dataName = null;
        boolean dataEnabled = false;

        // 0x3ff is the union of all ten bits. When data is null, every read is skipped and the
        // views get null text, false flags and image 0.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if (((dirtyFlags & 0x281L) != 0)) {
                        if (data != null) {
                            // read data.targetName
                            dataTargetName = data.getTargetName();
                        }
                }
                if (((dirtyFlags & 0x203L) != 0)) {
                        if (data != null) {
                            // read data.image
                            dataImage = data.getImage();
                        }
                }
                if (((dirtyFlags & 0x301L) != 0)) {
                        if (data != null) {
                            // read data.parentName
                            dataParentName = data.getParentName();
                        }
                }
                if (((dirtyFlags & 0x221L) != 0)) {
                        if (data != null) {
                            // read data.date
                            dataDate = data.getDate();
                        }
                }
                if (((dirtyFlags & 0x209L) != 0)) {
                        if (data != null) {
                            // read data.status
                            dataStatus = data.getStatus();
                        }
                }
                if (((dirtyFlags & 0x205L) != 0)) {
                        if (data != null) {
                            // read data.showStatusAndTime
                            dataShowStatusAndTime = data.isShowStatusAndTime();
                        }
                }
                if (((dirtyFlags & 0x241L) != 0)) {
                        if (data != null) {
                            // read data.notes
                            dataNotes = data.getNotes();
                        }
                }
                // Amount and name have no bit of their own, because 0x201 is only the data and
                // full bits. They are reread only when a new object is set, the whole object is
                // reported changed, or everything is invalidated.
                if (((dirtyFlags & 0x201L) != 0)) {
                        if (data != null) {
                            // read data.amount
                            dataAmount = data.getAmount();
                        }
                }
                if (((dirtyFlags & 0x201L) != 0)) {
                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                }
                if (((dirtyFlags & 0x211L) != 0)) {
                        if (data != null) {
                            // read data.enabled
                            dataEnabled = data.isEnabled();
                        }
                }
        }
        // Example: notes changes, id 94, so dirty is 0x40. Only 0x40 & 0x241 is nonzero, so
        // getNotes is read, the notes text and visibility are set, and every other block is
        // skipped.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, dataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.amount.setEnabled(dataEnabled);
            this.listItemDate.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
            this.listItemNotes.setEnabled(dataEnabled);
            this.parent.setEnabled(dataEnabled);
            this.parentLabel.setEnabled(dataEnabled);
            this.status.setEnabled(dataEnabled);
            this.target.setEnabled(dataEnabled);
            this.targetLabel.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemDate, dataDate);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // Date, status text and status image share one flag, so they show or hide together.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listItemDate, dataShowStatusAndTime);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.status, dataShowStatusAndTime);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.statusImage, dataShowStatusAndTime);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemNotes, dataNotes);
            // The notes string sets both the text and its visibility in the same pass.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemNotes, dataNotes);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parent, dataParentName);
            // The parent label's visibility also follows the parent name, so label and value
            // toggle together.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.parent, dataParentName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.parentLabel, dataParentName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Reads the status view itself rather than a model property, so a later status change
            // does not rerun it.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.statusImage, this.status);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Bit 0x2 lets an image change reach this call on its own; dataImage stays 0 when data
            // is null.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.statusImage, dataImage);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.target, dataTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.target, dataTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.targetLabel, dataTargetName);
        }
    }
}
