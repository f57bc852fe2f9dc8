/*
 * Keeps one read-only recipient line in step with a VMListItemRecipientSelectLine: a child-name
 * label, a list name and an amount, inside a ConstraintLayout. Setters and observable callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the object lock and updates only the matching views. Nothing here writes back into the item,
 * since no view has a listener bound.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelectLine;

public class ListItemRecipientSelectLineBindingImpl extends ListItemRecipientSelectLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemRecipientSelectLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three tagged text views, with no includes and no views located
        // only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemRecipientSelectLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each tag once its view has been mapped.
        this.childName.setTag(null);
        this.listAmount.setTag(null);
        this.listName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x40, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Six tracked entries use bits 0x1 to 0x20, so the full-invalidate bit here is
                // 0x40. It is part of every update mask.
                mDirtyFlags = 0x40L;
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
        // Only variable id 44, marked as data, is accepted; any other id returns false.
        boolean variableSet = true;
        // data
        if (44 == variableId) {
            setData((VMListItemRecipientSelectLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VMListItemRecipientSelectLine Data) {
        // Registers the item as local field 0 so that its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the item, or clearing it to null, rebinds all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VMListItemRecipientSelectLine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VMListItemRecipientSelectLine Data, int fieldId) {
        // Field 0 means the whole item changed. Each listed id sets one property bit, and unknown
        // ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.childName
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // data.enabled
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.childNameVisibility
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.name
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // data.amountStr
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a change during this pass is
            // kept for the next.
            mDirtyFlags = 0;
        }
        // With no item, these defaults apply: visibility 0 (View.VISIBLE), null texts and disabled
        // views.
        int dataChildNameVisibility = 0;
        java.lang.String javaLangStringChildName = null;
        java.lang.String dataAmountStr = null;
        java.lang.String dataName = null;
        java.lang.String dataChildName = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelectLine data = mData;
        boolean dataEnabled = false;

        // 0x7f covers all seven bits. Each mask joins a property bit with 0x1 and 0x40. An
        // amountStr change sets 0x20, which matches only 0x61, so only the amount text is reset.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x49L) != 0)) {
                     if (data != null) {
                        // read data.childNameVisibility
                        dataChildNameVisibility = data.getChildNameVisibility();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                     if (data != null) {
                        // read data.amountStr
                        dataAmountStr = data.getAmountStr();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                     if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                     if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            // Reads childName with a null check and appends a colon even when there is no item. A
            // child name X becomes "X:", and a null name or null item gives "null:".
            if (((dirtyFlags & 0x43L) != 0)) {

                        // read data.childName
                        dataChildName = (data != null) ? data.getChildName() : null;


                        // read (data.childName) + (":")
                        javaLangStringChildName = (dataChildName) + (":");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, javaLangStringChildName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // One enabled value drives all three text views.
            this.childName.setEnabled(dataEnabled);
            this.listAmount.setEnabled(dataEnabled);
            this.listName.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Only the child-name label has a bound visibility; the other two views are not
            // changed by this code.
            this.childName.setVisibility(dataChildNameVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listAmount, dataAmountStr);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.childName
        flag 2 (0x4L): data.enabled
        flag 3 (0x8L): data.childNameVisibility
        flag 4 (0x10L): data.name
        flag 5 (0x20L): data.amountStr
        flag 6 (0x40L): null
    flag mapping end*/
}
