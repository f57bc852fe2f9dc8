/*
 * Binds a balance row: a view model supplies a name, an amount and an enabled state, which are
 * written into two text views under a ConstraintLayout root. Updates reach the views in two steps.
 * First, setData or a property notification from the model sets bits in mDirtyFlags. Then a later
 * executeBindings pass takes those bits and updates only the views whose bits are set. Every read
 * and write of mDirtyFlags happens under the instance lock.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemBalanceBindingImpl extends ListItemBalanceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views from the inflated tree: index 0 is the root, 1 the
        // name text and 2 the amount text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the single observed slot that setData uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.listItemAmount.setTag(null);
        this.listItemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every view stale, so the first binding pass fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 is part of every mask tested in executeBindings,
                // so this one bit forces all three reads and writes.
                mDirtyFlags = 0x10L;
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
            if (44 == variableId) {
                setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance Data) {
        // Registers the model in slot 0, so its property notifications come back through
        // onFieldChange; a null model drops the earlier registration.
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
                return onChangeData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance Data, int fieldId) {
        // Field id 0 reports a change of the whole object and sets 0x1. The next three ids set the
        // name, enabled and amount bits of the flag mapping below. Any other id returns false, so
        // no rebind follows.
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
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a notification during this
            // pass sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataAmount = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance data = mData;
        // If data is null, each value keeps its default, so both texts are cleared and both views
        // disabled.
        boolean dataEnabled = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read Data.name
                    dataName = data.getName();
                }
            }
            // 0x15 is 0x10 | 0x4 | 0x1. For example, if only the amount changed, dirtyFlags is
            // 0x8; 0x8 & 0x19 is nonzero, so the amount text is reset, while 0x8 & 0x15 and 0x8 &
            // 0x13 are 0, so the enabled state and the name stay as they were.
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read Data.enabled
                    dataEnabled = data.isEnabled();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read Data.amount
                    dataAmount = data.getAmount();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemAmount, dataAmount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A single enabled value drives both text views.
            this.listItemAmount.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): Data.name
        flag 2 (0x4L): Data.enabled
        flag 3 (0x8L): Data.amount
        flag 4 (0x10L): null
    flag mapping end*/
}
