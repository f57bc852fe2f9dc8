/*
 * Binds a list row with an action button: a view model supplies a row image, a button image, a
 * name, an enabled state and a click handler. These are shown in an ImageView, an ImageButton and
 * a TextView under a ConstraintLayout root. setData and the model's property notifications set
 * bits in mDirtyFlags under the instance lock, and executeBindings updates only the views whose
 * bits are set. Button clicks pass through one reused OnClickListenerImpl to the current model's
 * onItemButtonClick.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemBtnBindingImpl extends ListItemBtnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mDataOnItemButtonClickAndroidViewViewOnClickListener;

    public ListItemBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 tagged views: 0 is the root, 1 the image, 2 the name and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is button, image, name, so the array is read as indexes 3, 1, 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.listItemButton.setTag(null);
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
                // The invalidate bit is 0x20 here, one place higher than in the simpler rows,
                // because this layout has a fifth flag bit.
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
        // Id 0 (whole object) sets 0x1. The image, name, enabled and button image ids set 0x2,
        // 0x4, 0x8 and 0x10 as in the flag mapping below. No id sets a bit for the click handler.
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
        else if (fieldId == 14) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dataOnItemButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String dataName = null;
        int dataImage = 0;
        int dataButtonImage = 0;
        // If data is null, the listener stays null, the name stays null, both image ids stay 0 and
        // the views are disabled.
        boolean dataEnabled = false;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItem data = mData;

        // 0x3f covers all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    // read Data.image
                    dataImage = data.getImage();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read Data.buttonImage
                    dataButtonImage = data.getButtonImage();
                }
            }
            // 0x21 is 0x20 | 0x1, so the handler depends only on the model object. For example,
            // after setData dirtyFlags is 0x1 and the listener is retargeted; a later name
            // notification gives 0x4, which misses 0x21 and leaves the listener in place. If data
            // is null, this block is skipped and the button gets a null listener.
            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    // read Data::onItemButtonClick
                    dataOnItemButtonClickAndroidViewViewOnClickListener = (((mDataOnItemButtonClickAndroidViewViewOnClickListener == null) ? (mDataOnItemButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnItemButtonClickAndroidViewViewOnClickListener).setValue(data));
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read Data.name
                    dataName = data.getName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read Data.enabled
                    dataEnabled = data.isEnabled();
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.listItemButton.setOnClickListener(dataOnItemButtonClickAndroidViewViewOnClickListener);
        }
        // The enabled state applies to both the button and the name; the row image is not
        // disabled.
        if ((dirtyFlags & 0x29L) != 0) {

            this.listItemButton.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The button image and the row image both use the same static method on the view
            // model.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemButton, dataButtonImage);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemImage, dataImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilalio.kassaklassa.viewmodel.listitem.VMListItem value;
        /**
         * Returns this so it can be passed straight to setOnClickListener, or null when the model
         * is null so that no listener is installed.
         */
        public OnClickListenerImpl setValue(com.prilalio.kassaklassa.viewmodel.listitem.VMListItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so the click goes to whichever model setValue stored
            // last, along with the clicked view.
            this.value.onItemButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): Data.image
        flag 2 (0x4L): Data.name
        flag 3 (0x8L): Data.enabled
        flag 4 (0x10L): Data.buttonImage
        flag 5 (0x20L): null
    flag mapping end*/
}
