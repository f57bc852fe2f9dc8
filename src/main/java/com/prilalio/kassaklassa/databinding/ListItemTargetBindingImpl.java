/*
 * Keeps the target row's views in step with a VMListItemTarget through a long of dirty bits: one
 * bit per watched property, plus 0x1 for a new model and 0x400 for invalidate all. setData and the
 * property callbacks only set bits and request a rebind. executeBindings then takes and clears the
 * bits under the object lock. It writes texts, the enabled state, help visibility, image sizing
 * and the status image only where the matching mask hits. Each mask that reads the model also
 * carries 0x1 and 0x400, so replacing the model or invalidating refreshes all of those views,
 * while a single property change refreshes only the views it feeds.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget;

public class ListItemTargetBindingImpl extends ListItemTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding tag, so mapBindings puts it in slot 13 by matching its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 13);
    }
    /**
     * The root layout is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: 0 for the root, 1 to 12 for the tagged views and 13 for the barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the layout, not the parameters; for example, slot 1 is
        // targetStatusImage and slot 12 is listItemAvailable.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // The barrier is missing from this list because it was found by id, not by tag.
        this.listItemAvailable.setTag(null);
        this.listItemAvailableLabel.setTag(null);
        this.listItemCashier.setTag(null);
        this.listItemCashierLabel.setTag(null);
        this.listItemDate.setTag(null);
        this.listItemFeeAmount.setTag(null);
        this.listItemFeeAmountLabel.setTag(null);
        this.listItemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.statusHelp.setTag(null);
        this.targetStatusHelpImage.setTag(null);
        this.targetStatusImage.setTag(null);
        // Links the root to this binding, then starts with only bit 0x400, so the first pass sizes
        // the images and writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a change until the pass that clears the bits.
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
            setData((VMListItemTarget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VMListItemTarget Data) {
        // Moves the change listener to the new model under local id 0, or drops it when the model
        // is null.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every model-reading mask, so the next pass rereads all properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VMListItemTarget) object, fieldId);
        }
        return false;
    }
    // fieldId values are the BR ids of the observed properties
    private boolean onChangeData(VMListItemTarget Data, int fieldId) {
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
        else if (fieldId == 121) {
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
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 122) {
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
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the bits in one locked step, so a change during the pass sets new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: null strings, false flags and
        // image 0.
        java.lang.String dataAvailableAmount = null;
        boolean dataIsEnabled = false;
        java.lang.String dataDate = null;
        java.lang.String dataCashierName = null;
        java.lang.String dataName = null;
        int dataImage = 0;
        boolean dataIsStatusHelpVisible = false;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget data = mData;
        java.lang.String dataFeeAmount = null;
        java.lang.String dataStatus = null;

        // 0x7ff spans all eleven bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Worked case: a change to data.availableAmount sets 0x200. 0x200 & 0x601 is non-zero
            // and no other mask holds 0x200, so only listItemAvailable is reread and rewritten.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (data != null) {
                        // read data.availableAmount
                        dataAvailableAmount = data.getAvailableAmount();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (data != null) {
                        // read data.enabled
                        dataIsEnabled = data.isEnabled();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (data != null) {
                        // read data.date
                        dataDate = data.getDate();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (data != null) {
                        // read data.cashierName
                        dataCashierName = data.getCashierName();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (data != null) {
                        // read data.statusHelpVisible
                        dataIsStatusHelpVisible = data.isStatusHelpVisible();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (data != null) {
                        // read data.feeAmount
                        dataFeeAmount = data.getFeeAmount();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemAvailable, dataAvailableAmount);
        }
        // One enabled value covers the ten text views; the barrier and both images keep their
        // state.
        if ((dirtyFlags & 0x409L) != 0) {

            this.listItemAvailable.setEnabled(dataIsEnabled);
            this.listItemAvailableLabel.setEnabled(dataIsEnabled);
            this.listItemCashier.setEnabled(dataIsEnabled);
            this.listItemCashierLabel.setEnabled(dataIsEnabled);
            this.listItemDate.setEnabled(dataIsEnabled);
            this.listItemFeeAmount.setEnabled(dataIsEnabled);
            this.listItemFeeAmountLabel.setEnabled(dataIsEnabled);
            this.listItemName.setEnabled(dataIsEnabled);
            this.status.setEnabled(dataIsEnabled);
            this.statusHelp.setEnabled(dataIsEnabled);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemCashier, dataCashierName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemDate, dataDate);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemFeeAmount, dataFeeAmount);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
        }
        // The help text and the help image are given the same visibility flag in every pass.
        if ((dirtyFlags & 0x421L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.statusHelp, dataIsStatusHelpVisible);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.targetStatusHelpImage, dataIsStatusHelpVisible);
        }
        // Runs only on invalidate all, never on a model or property change; each status image is
        // paired with one text view.
        if ((dirtyFlags & 0x400L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.targetStatusHelpImage, this.statusHelp);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.targetStatusImage, this.status);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // Only targetStatusImage receives the model's image int; the help image gets nothing
            // from the model.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.targetStatusImage, dataImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.image
        flag 2 (0x4L): data.status
        flag 3 (0x8L): data.enabled
        flag 4 (0x10L): data.date
        flag 5 (0x20L): data.statusHelpVisible
        flag 6 (0x40L): data.name
        flag 7 (0x80L): data.cashierName
        flag 8 (0x100L): data.feeAmount
        flag 9 (0x200L): data.availableAmount
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
