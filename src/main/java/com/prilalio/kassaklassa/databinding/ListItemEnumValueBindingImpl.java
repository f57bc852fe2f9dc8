/*
 * Binds one VMListItemEnumValue to a row of two TextViews and a RadioButton through the Android
 * data binding library. setData registers the view model as observed local field 0, and its
 * property callbacks reach onChangeData, which sets one bit in mDirtyFlags per property.
 * executeBindings later reads and clears those bits and pushes only the affected values into the
 * views. The only path from view to model is the checked-state listener, which writes the radio
 * button's state back through setSelected.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue;

public class ListItemEnumValueBindingImpl extends ListItemEnumValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener listItemRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the radio button's checked state changes and copies that state into the view
        // model's selected property; with no data object set it does nothing.
        @Override
        public void onChange() {
            // Inverse of data.selected
            //         is data.setSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = listItemRadio.isChecked();
            // data
            VMListItemEnumValue data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemEnumValueBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views in the order the private constructor casts them: 0 root, 1
        // name, 2 description, 3 radio button. There are no included layouts and no extra id
        // lookups, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemEnumValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RadioButton) bindings[3]
            );
        this.listItemDescription.setTag(null);
        this.listItemName.setTag(null);
        this.listItemRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full binding, whose bit is the only one that installs the checked-state
        // listener.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit and is part of every mask in executeBindings. Replacing
            // the flags instead of ORing them loses nothing, because that bit already causes every
            // property to be read again.
            mDirtyFlags = 0x20L;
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
        // 44 is the variable id handled here as the data; any other id returns false.
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue Data) {
        // Registering under local field 0 moves the observer to the new object, so its
        // notifications reach onFieldChange with localFieldId 0.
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
                return onChangeData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue Data, int fieldId) {
        // Id 0 means the whole object changed and sets bit 0x1, which is in every mask. Each other
        // id sets one bit, as the masks in executeBindings show: 90 name 0x2, 52 enabled 0x4, 48
        // description 0x8, 115 selected 0x10. Unknown ids return false and leave the flags
        // unchanged.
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
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock leaves any change flagged during this pass set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSelected = false;
        java.lang.String dataDescription = null;
        java.lang.String dataName = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue data = mData;
        boolean dataEnabled = false;

        if ((dirtyFlags & 0x3fL) != 0) {



                // Each mask is the data bit 0x1, the property's own bit and the full bit 0x20.
                // Example: enabled changes, id 52, so dirty is 0x4. 0x4 & 0x25 is nonzero, but 0x4
                // & 0x31, 0x29 and 0x23 are zero, so only isEnabled is read and only the
                // setEnabled calls run.
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (data != null) {
                            // read data.selected
                            dataSelected = data.isSelected();
                        }
                }
                if (((dirtyFlags & 0x29L) != 0)) {
                        if (data != null) {
                            // read data.description
                            dataDescription = data.getDescription();
                        }
                }
                if (((dirtyFlags & 0x23L) != 0)) {
                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                }
                if (((dirtyFlags & 0x25L) != 0)) {
                        if (data != null) {
                            // read data.enabled
                            dataEnabled = data.isEnabled();
                        }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.listItemDescription.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
            this.listItemRadio.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemDescription, dataDescription);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.listItemRadio, dataSelected);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The null argument means no separate OnCheckedChangeListener is attached, only the
            // inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.listItemRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, listItemRadioandroidCheckedAttrChanged);
        }
    }
}
