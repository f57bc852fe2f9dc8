/*
 * Pushes a VMListItemTargetTrans into the list item's text views and keeps them current as the
 * model's observable properties change. setData and onChangeData set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, and re-reads only the
 * getters whose bit masks match. Each mask includes bit 0x1 (data replaced) and bit 0x100 (full
 * invalidation), so either of those refreshes every view. The flag field is shared between callers
 * and the binding pass, so each access to it runs under the instance lock.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetTrans;

public class ListItemTargetTransBindingImpl extends ListItemTargetTransBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding expression, so it is found by its id and put in slot 8 of the
        // bindings array. The bound views fill slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTargetTransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, seven text views, and the barrier at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemTargetTransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the data object is watched, in slot 0. The slot
        // order is not the parameter order: for example, the name view is slot 1 and the title
        // view is slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate these views during mapBindings.
        this.listItemAmount.setTag(null);
        this.listItemAnotherChildName.setTag(null);
        this.listItemAnotherChildNameLabel.setTag(null);
        this.listItemAnotherTargetName.setTag(null);
        this.listItemAnotherTargetNameLabel.setTag(null);
        this.listItemName.setTag(null);
        this.listItemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same view can find it.
        setRootTag(root);
        // Forces a first full pass, so the views show data even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any earlier bits. 0x100 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it was set by invalidation, new data or a
            // property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (44 == variableId) {
            setData((VMListItemTargetTrans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VMListItemTargetTrans Data) {
        // Moves the observer in slot 0 from the previous model to this one. Property changes then
        // arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new model, or null, re-reads and re-applies all
            // seven values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // Schedules executeBindings; it does not run it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((VMListItemTargetTrans) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VMListItemTargetTrans Data, int fieldId) {
        // Field id 0 marks the whole object as changed and sets the same bit as a replaced model.
        // Every other recognized id sets one bit, which limits the next pass to the views that use
        // that getter. Returning true requests the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // A property id not listed here sets no bit and returns false, so no view is refreshed for
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets bits again and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when data is null: null text, and enabled
        // false for all seven.
        java.lang.String dataTitle = null;
        java.lang.String dataAnotherChildTitle = null;
        java.lang.String dataAmountStr = null;
        java.lang.String dataAnotherChildName = null;
        java.lang.String dataAnotherTargetName = null;
        java.lang.String dataName = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetTrans data = mData;
        boolean dataEnabled = false;

        // 0x1ff covers all nine flag bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x111L) != 0)) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (data != null) {
                        // read data.anotherChildTitle
                        dataAnotherChildTitle = data.getAnotherChildTitle();
                    }
            }
            // 0x109 is 0x100, 0x8 and 0x1. For example, a change with property id 5 sets only bit
            // 0x8. 0x8 & 0x109 is nonzero, so the amount is re-read and set. 0x8 & 0x105 is zero,
            // so the enabled state is left untouched.
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (data != null) {
                        // read data.amountStr
                        dataAmountStr = data.getAmountStr();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (data != null) {
                        // read data.anotherChildName
                        dataAnotherChildName = data.getAnotherChildName();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {

                    if (data != null) {
                        // read data.anotherTargetName
                        dataAnotherTargetName = data.getAnotherTargetName();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {

                    if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemAmount, dataAmountStr);
        }
        // One enabled value is applied to all seven text views. The barrier is not included.
        if ((dirtyFlags & 0x105L) != 0) {

            this.listItemAmount.setEnabled(dataEnabled);
            this.listItemAnotherChildName.setEnabled(dataEnabled);
            this.listItemAnotherChildNameLabel.setEnabled(dataEnabled);
            this.listItemAnotherTargetName.setEnabled(dataEnabled);
            this.listItemAnotherTargetNameLabel.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
            this.listItemTitle.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemAnotherChildName, dataAnotherChildName);
            // The same child-name string goes to setTextVisible for both the value view and its
            // label, so one value controls the visibility of the pair.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemAnotherChildName, dataAnotherChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemAnotherChildNameLabel, dataAnotherChildName);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The label's text comes from anotherChildTitle (bit 0x40), while its visibility above
            // follows anotherChildName (bit 0x80).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemAnotherChildNameLabel, dataAnotherChildTitle);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemAnotherTargetName, dataAnotherTargetName);
            // As with the child name, one target-name value controls the visibility of both the
            // name view and its label.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemAnotherTargetName, dataAnotherTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemAnotherTargetNameLabel, dataAnotherTargetName);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemTitle, dataTitle);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.enabled
        flag 3 (0x8L): data.amountStr
        flag 4 (0x10L): data.title
        flag 5 (0x20L): data.anotherTargetName
        flag 6 (0x40L): data.anotherChildTitle
        flag 7 (0x80L): data.anotherChildName
        flag 8 (0x100L): null
    flag mapping end*/
}
