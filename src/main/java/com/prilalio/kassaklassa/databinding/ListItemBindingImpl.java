/*
 * Binds a plain list row: a view model supplies an image id, a name and an enabled state, shown in
 * an ImageView and a TextView under a ConstraintLayout root. setData and the model's property
 * notifications set bits in mDirtyFlags under the instance lock. executeBindings later rereads
 * only the properties whose bits are set and updates the matching views.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemBindingImpl extends ListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 tagged views: index 0 is the root, 1 the image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (image, then name), which here matches
        // array indexes 1 and 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.listItemImage.setTag(null);
        this.listItemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask in executeBindings, so this single bit forces a full
                // rebind.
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
                setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItem Data) {
        // Slot 0 now observes the new model; a null model only unregisters the old one.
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
                return onChangeData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.prilalio.kassaklassa.viewmodel.listitem.VMListItem Data, int fieldId) {
        // Field id 0 (whole object) sets 0x1. The image, name and enabled ids set 0x2, 0x4 and 0x8
        // as in the flag mapping below. Other ids return false and schedule nothing.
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
        else if (fieldId == 90) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        int dataImage = 0;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItem data = mData;
        // If data is null, the image id stays 0, the name stays null and the name view is
        // disabled.
        boolean dataEnabled = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is 0x10 | 0x2 | 0x1. For example, a name notification gives dirtyFlags 0x4;
            // only 0x4 & 0x15 is nonzero, so the name alone is reread and set.
            if ((dirtyFlags & 0x13L) != 0) {
                if (data != null) {
                    // read Data.image
                    dataImage = data.getImage();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (data != null) {
                    // read Data.name
                    dataName = data.getName();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read Data.enabled
                    dataEnabled = data.isEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The image goes through a static method on the view model, not a library adapter; it
            // receives 0 when there is no model.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemImage, dataImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the name view follows the enabled state; the image view is left as it is.
            this.listItemName.setEnabled(dataEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): Data.image
        flag 2 (0x4L): Data.name
        flag 3 (0x8L): Data.enabled
        flag 4 (0x10L): null
    flag mapping end*/
}
