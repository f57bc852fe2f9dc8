/*
 * Binds a class list row to a VMListItemClassOrJoinRequest. The view model is observed in slot 0,
 * and each property change sets one of five property bits in mDirtyFlags, while a replaced object
 * sets bit 0x1. executeBindings takes and clears the bits under the lock, rereads only the dirty
 * properties, and applies them. The main and alert images get resource ids, and the name view gets
 * text, enabled state and the deleted flag.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest;

public class ListItemClassBindingImpl extends ListItemClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; every view in the layout carries a tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, main image 1, name 2, alert image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class field order, so the alert image from slot 3 is passed
        // before the name from slot 2.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.listItemImage.setTag(null);
        this.listItemImageAlert.setTag(null);
        this.listItemName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the first pass after this
                // applies every value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Bits left set mean a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 reaches setData; other ids return false, and a wrong type fails the
        // cast.
        if (44 == variableId) {
            setData((VMListItemClassOrJoinRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable VMListItemClassOrJoinRequest Data) {
        // Swaps the property listener in slot 0 to the new object. Bit 0x1 then forces every
        // property to be reread, and with null every view gets the default of 0, null or false.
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
                return onChangeData((VMListItemClassOrJoinRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VMListItemClassOrJoinRequest Data, int fieldId) {
        // fieldId 0 behaves like a new object. Each other id sets one bit. For example, 77 sets
        // 0x2 (data.image), which only mask 0x43 contains, so only the main image is reapplied.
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
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown ids set nothing and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together lets changes made during this pass request a fresh
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataImage = 0;
        int dataAlert = 0;
        String dataName = null;
        VMListItemClassOrJoinRequest data = mData;
        boolean dataEnabled = false;
        boolean dataDeleted = false;

        // 0x7f covers bits 0 to 6. Each read's mask combines bit 0, bit 6 and the property's bit;
        // for example, 0x61 is 0x40, 0x20 (alert) and 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x43L) != 0)) {
                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (data != null) {
                        // read data.alert
                        dataAlert = data.getAlert();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {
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
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (data != null) {
                        // read data.deleted
                        dataDeleted = data.isDeleted();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only from a value read in
        // this pass.
        if ((dirtyFlags & 0x43L) != 0) {
            VMListItem.setImageResource(this.listItemImage, dataImage);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            VMListItem.setImageResource(this.listItemImageAlert, dataAlert);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Enabled state applies only to the name view, not to either image.
            this.listItemName.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The deleted flag is passed with the name view to
            // VMListItemClassOrJoinRequest.isSetByAdmin. It is false when data is null.
            VMListItemClassOrJoinRequest.isSetByAdmin(this.listItemName, dataDeleted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.image
        flag 2 (0x4L): data.enabled
        flag 3 (0x8L): data.name
        flag 4 (0x10L): data.deleted
        flag 5 (0x20L): data.alert
        flag 6 (0x40L): null
    flag mapping end*/
}
