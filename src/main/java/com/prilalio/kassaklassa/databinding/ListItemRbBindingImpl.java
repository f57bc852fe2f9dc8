/*
 * Keeps one list row's views in step with a VMListItem: an image, a name label and a radio button
 * inside a ConstraintLayout. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * touches only the views whose bits are set. The radio button is bound both ways: checking it
 * writes selected back into the item through an inverse listener, which is installed on the first
 * binding pass after invalidateAll.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public class ListItemRbBindingImpl extends ListItemRbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener listItemRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        // Pushes the radio button's checked state back into data.selected; when no item is set,
        // the change is dropped.
        @Override
        public void onChange() {
            // Inverse of data.selected
            boolean selected = listItemRadio.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            VMListItem data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setSelected(((boolean) (selected)));
            }
        }
    };

    public ListItemRbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and three tagged child views into a four-slot array; no
        // included layouts or id-only views are mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemRbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        // Clears each tag once its view has been mapped.
        this.listItemImage.setTag(null);
        this.listItemName.setTag(null);
        this.listItemRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass binds every view and
        // installs the radio listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every update mask in executeBindings, so this one bit
                // refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flagged update has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 44, marked as data, is accepted; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // data
        if (44 == variableId) {
            setData((VMListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VMListItem Data) {
        // Registers the item under local field 0 so that its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so replacing the item, including with null,
            // refreshes all four bound properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so any other id reports no change.
                return onChangeData((VMListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VMListItem Data, int fieldId) {
        // Field id 0 means the whole item changed and is treated like replacing it. Each other
        // listed id marks only its own property's bit, and an unknown id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.image
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // data.name
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.enabled
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.selected
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copies and clears the flags in one locked step, so a change arriving mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no item, these defaults are applied: image 0, unchecked, a null name and disabled
        // views.
        int dataImage = 0;
        boolean dataSelected = false;
        java.lang.String dataName = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItem data = mData;
        boolean dataEnabled = false;

        // Each mask joins a property's own bit with 0x1 (item replaced) and 0x20 (full
        // invalidate). For example, a name change sets 0x4, which matches 0x25 but not 0x23, so
        // only the label text is reset.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x23L) != 0)) {
                     if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                     if (data != null) {
                        // read data.selected
                        dataSelected = data.isSelected();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                     if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                     if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemImage, dataImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // One enabled value drives both the label and the radio button.
            this.listItemName.setEnabled(dataEnabled);
            this.listItemRadio.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.listItemRadio, dataSelected);
        }
        // Only the full-invalidate bit installs the listener, so it is attached once per
        // invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.listItemRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, listItemRadioandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.image
        flag 2 (0x4L): data.name
        flag 3 (0x8L): data.enabled
        flag 4 (0x10L): data.selected
        flag 5 (0x20L): null
    flag mapping end*/
}
