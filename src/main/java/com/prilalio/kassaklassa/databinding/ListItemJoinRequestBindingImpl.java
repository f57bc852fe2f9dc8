/*
 * Keeps a join-request list row, a ConstraintLayout root with four text views and two image views,
 * in step with a VMListItemClassOrJoinRequest. setData or a property change on that object sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, calls only the getters whose mask overlaps them, and pushes the values
 * into the views. Bit 9 is set only by invalidateAll, which the constructor calls, so the first
 * pass updates every view and also runs a one-time image sizing step.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemJoinRequestBindingImpl extends ListItemJoinRequestBinding   {

    /**
     * Both stay null, which tells mapBindings there are no included layouts and no extra id-only
     * views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root row view, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemJoinRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 and the six child views at 1 to 6, which the private
        // constructor casts in the order the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemJoinRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is Data, matching
        // updateRegistration(0, Data) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.joinRequestCreatedOn.setTag(null);
        this.joinRequestStatus.setTag(null);
        this.joinRequestStatusImage.setTag(null);
        this.listItemImage.setTag(null);
        this.listItemName.setTag(null);
        this.listItemNotes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with exactly 0x200, so the first
        // executeBindings sees bit 9. It then updates every view, including the image sizing that
        // later passes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is left from setData, a field change or invalidateAll that
     * executeBindings has not yet consumed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest Data) {
        // Moves the property listener from the previous Data to the new one (null allowed), so
        // later changes to the old object no longer mark this row dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 alone is enough, because every read mask in executeBindings includes 0x1, so
            // all eight values are re-read from the new object.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 44 as setVariable, so observers of this binding learn that its data
        // variable changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (Data) is registered. Any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change on Data into one dirty bit from the flag mapping at the end of the
     * class; fieldId 0 marks the whole object. Returning true makes the caller schedule a rebind,
     * while an unknown field id returns false and nothing is redrawn.
     */
    private boolean onChangeData(com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest Data, int fieldId) {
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
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when Data is null: 0 for image resources, null text, and
        // false for enabled and deleted.
        int dataImage = 0;
        java.lang.String dataJoinRequestCreatedOn = null;
        java.lang.String dataJoinRequestStatusName = null;
        int dataJoinRequestStatusImg = 0;
        java.lang.String dataNotes = null;
        java.lang.String dataName = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest Data = mData;
        boolean dataEnabled = false;
        boolean dataDeleted = false;

        // 0x3ff covers all ten flag bits; with none set, no getter is called.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is bit 9, bit 0 and one property bit. For example, 0x203 = 0x200 | 0x2 |
            // 0x1, so the image is re-read on invalidateAll, on a new Data object, or when only
            // image changes; in that last case dirtyFlags is 0x2 and every other mask misses it.
            if (((dirtyFlags & 0x203L) != 0)) {
                    if (Data != null) {
                        // read Data.image
                        dataImage = Data.getImage();
                    }
            }
            if (((dirtyFlags & 0x221L) != 0)) {
                    if (Data != null) {
                        // read Data.joinRequestCreatedOn
                        dataJoinRequestCreatedOn = Data.getJoinRequestCreatedOn();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {
                    if (Data != null) {
                        // read Data.joinRequestStatusName
                        dataJoinRequestStatusName = Data.getJoinRequestStatusName();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {
                    if (Data != null) {
                        // read Data.joinRequestStatusImg
                        dataJoinRequestStatusImg = Data.getJoinRequestStatusImg();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (Data != null) {
                        // read Data.notes
                        dataNotes = Data.getNotes();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {
                    if (Data != null) {
                        // read Data.name
                        dataName = Data.getName();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {
                    if (Data != null) {
                        // read Data.enabled
                        dataEnabled = Data.isEnabled();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {
                    if (Data != null) {
                        // read Data.deleted
                        dataDeleted = Data.isDeleted();
                    }
            }
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinRequestCreatedOn, dataJoinRequestCreatedOn);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // One enabled value drives the status text, name and notes, but not the created-on
            // text or either image.
            this.joinRequestStatus.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
            this.listItemNotes.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinRequestStatus, dataJoinRequestStatusName);
        }
        // Mask 0x200 alone means this sizing call runs only after invalidateAll, never after
        // setData or a property change.
        if ((dirtyFlags & 0x200L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.joinRequestStatusImage, this.joinRequestStatus);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.joinRequestStatusImage, dataJoinRequestStatusImg);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemImage, dataImage);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Applies the deleted value to the name view through the static isSetByAdmin helper,
            // under its own mask, separate from the name text set above.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest.isSetByAdmin(this.listItemName, dataDeleted);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemNotes, dataNotes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data._all
        flag 1 (0x2L): Data.image
        flag 2 (0x4L): Data.joinRequestStatusImg
        flag 3 (0x8L): Data.enabled
        flag 4 (0x10L): Data.joinRequestStatusName
        flag 5 (0x20L): Data.joinRequestCreatedOn
        flag 6 (0x40L): Data.name
        flag 7 (0x80L): Data.deleted
        flag 8 (0x100L): Data.notes
        flag 9 (0x200L): null
    flag mapping end*/
}
