/*
 * Fills the refund row's views from a VMListItemRefund and keeps them current through a long of
 * dirty bits. setData and the property callbacks only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock and writes only to the
 * views whose masks match. Each mask that reads the model combines its own property bit with 0x1,
 * which marks a new model, and 0x200, which marks invalidate all. A new model therefore refreshes
 * every view, while one property change refreshes only the views that property feeds. The mapping
 * comment at the end of the class lists what each bit means.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRefund;

public class ListItemRefundBindingImpl extends ListItemRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so every bound view is
        // located by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout is held only so its tag can be cleared; no expression writes to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 slots, with slot 0 for the root
        // and slots 1 to 7 for the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the layout, not the parameter order: slot 5 is amount and slot 1
        // is the image. The 1 means one observable is watched, the model at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.amount.setTag(null);
        this.listItemCreatedByName.setTag(null);
        this.listItemCreatedByTitle.setTag(null);
        this.listItemCreatedOn.setTag(null);
        this.listItemImage.setTag(null);
        this.listItemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.type.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first pass also sizes the image. If no
        // model has been set by then, the views receive null text, false and image 0.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x200. Every mask in executeBindings contains that bit, so the next
     * pass rewrites every view and reruns the image sizing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 44 is the BR id of "data"
        if (44 == variableId) {
            setData((VMListItemRefund) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VMListItemRefund Data) {
        // Moves the property listener from the old model to the new one under local id 0; a null
        // model drops the listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0 is enough to trigger every property read, because each model-reading mask
            // includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VMListItemRefund) object, fieldId);
        }
        return false;
    }
    // fieldId values are the BR ids of the observed properties
    private boolean onChangeData(VMListItemRefund Data, int fieldId) {
        // Id 0 means all properties changed, so it sets the same bit as a new model.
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
        else if (fieldId == 149) {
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
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null.
        int dataImage = 0;
        boolean dataIsEnabled = false;
        java.lang.String dataAmount = null;
        java.lang.String dataCreatedOnStr = null;
        java.lang.String dataType = null;
        java.lang.String dataCreatedByName = null;
        java.lang.String dataCreatedByTitle = null;
        java.lang.String dataName = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRefund data = mData;

        // 0x3ff covers all ten known bits; if none of them is set, the reads below are skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Worked case: a change to data.image sets 0x2, and 0x2 & 0x203 is non-zero while no
            // other mask holds 0x2. So only the image is reread, and only setImageResource runs
            // below.
            if ((dirtyFlags & 0x203L) != 0) {
                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (data != null) {
                        // read data.createdOnStr
                        dataCreatedOnStr = data.getCreatedOnStr();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (data != null) {
                        // read data.createdByName
                        dataCreatedByName = data.getCreatedByName();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (data != null) {
                        // read data.enabled
                        dataIsEnabled = data.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (data != null) {
                        // read data.createdByTitle
                        dataCreatedByTitle = data.getCreatedByTitle();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (data != null) {
                        // read data.amount
                        dataAmount = data.getAmount();
                    }
            }
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, dataAmount);
        }
        // One enabled value drives all six text views; the image view's enabled state is left
        // untouched.
        if ((dirtyFlags & 0x209L) != 0) {

            this.amount.setEnabled(dataIsEnabled);
            this.listItemCreatedByName.setEnabled(dataIsEnabled);
            this.listItemCreatedByTitle.setEnabled(dataIsEnabled);
            this.listItemCreatedOn.setEnabled(dataIsEnabled);
            this.listItemName.setEnabled(dataIsEnabled);
            this.type.setEnabled(dataIsEnabled);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemCreatedByName, dataCreatedByName);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemCreatedByTitle, dataCreatedByTitle);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemCreatedOn, dataCreatedOnStr);
        }
        // Runs only on the invalidate-all bit, never on a model or property change, and it runs
        // before this pass sets the type text.
        if ((dirtyFlags & 0x200L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.listItemImage, this.type);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Receives the model's image int, which is 0 when the model is null.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemImage, dataImage);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, dataType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.image
        flag 2 (0x4L): data.type
        flag 3 (0x8L): data.enabled
        flag 4 (0x10L): data.createdOnStr
        flag 5 (0x20L): data.name
        flag 6 (0x40L): data.amount
        flag 7 (0x80L): data.createdByTitle
        flag 8 (0x100L): data.createdByName
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
