/*
 * Keeps a target row's views in step with a VMListItemTarget in both directions. From model to
 * view, setData or a property change sets one bit in mDirtyFlags under the lock. executeBindings
 * then takes and clears the bits, re-reads only the getters whose own bit, the whole-model bit 0x1
 * or the full-refresh bit 0x800 is set, and writes those values to the views. From view to model,
 * the radio button's inverse listener copies its checked state into data.setSelected.
 * invalidateAll sets only 0x800, and that bit alone attaches the listener and pairs the status
 * images with their texts.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;

public class ListItemTargetRbBindingImpl extends ListItemTargetRbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier is found by its view id rather than matched like the other views, and it
        // goes into slot 14 of the array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener listItemRadioandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the radio's checked state changes, once setListeners in executeBindings has
        // installed it. It copies the new state into the model, and when no model is bound it does
        // nothing.
        @Override
        public void onChange() {
            // Inverse of data.selected
            boolean callbackArg_0 = listItemRadio.isChecked();
            // data
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                // If the model then reports field 115, bit 0x400 is set and the next pass
                // re-applies selected to the button.
                data.setSelected(callbackArg_0);
            }
        }
    };

    public ListItemTargetRbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds 15 slots: the root at 0, thirteen children at 1 to 13, and the barrier at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemTargetRbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // the barrier comes from slot 14 and targetStatusImage from slot 1. One observable slot is
        // reserved for the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // The barrier is skipped here because it was located by id.
        this.listItemAvailable.setTag(null);
        this.listItemAvailableLabel.setTag(null);
        this.listItemCashier.setTag(null);
        this.listItemCashierLabel.setTag(null);
        this.listItemDate.setTag(null);
        this.listItemFeeAmount.setTag(null);
        this.listItemFeeAmountLabel.setTag(null);
        this.listItemName.setTag(null);
        this.listItemRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.statusHelp.setTag(null);
        this.targetStatusHelpImage.setTag(null);
        this.targetStatusImage.setTag(null);
        setRootTag(root);
        // Starts the first full pass. Without it, the row keeps layout defaults and the radio has
        // no write-back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Listener setup and image pairing depend on this
                // bit alone, and every other mask includes it as well.
                mDirtyFlags = 0x800L;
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
        // Only variable id 44 is handled, the id that setData reports; any other id returns false.
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget Data) {
        // Moves the change listener from the previous model to this one so property changes reach
        // onFieldChange at slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // The whole-model bit is in every mask, so all ten reads and their views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit: 77 image, 121 status, 52 enabled, 45 date, 122
     * statusHelpVisible, 90 name, 22 cashierName, 55 feeAmount, 9 availableAmount and 115
     * selected, as the matching masks in executeBindings show. Id 0 sets the whole-model bit. Any
     * other id returns false and marks nothing.
     */
    private boolean onChangeData(com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget Data, int fieldId) {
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
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bit set afterwards for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model is null or a bit is clear. A null model leaves texts
        // null, the radio unchecked, the views disabled, help hidden and image resource 0.
        java.lang.String dataCashierName = null;
        java.lang.String dataAvailableAmount = null;
        boolean dataSelected = false;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget data = mData;
        int dataImage = 0;
        java.lang.String dataDate = null;
        java.lang.String dataStatus = null;
        boolean dataStatusHelpVisible = false;
        java.lang.String dataFeeAmount = null;
        java.lang.String dataName = null;
        boolean dataEnabled = false;

        // 0xfff covers bits 0 to 11. Example: a status change sets 0x4, passes this test, matches
        // only the 0x805 mask, and skips the other nine reads.
        if ((dirtyFlags & 0xfffL) != 0) {

                if ((dirtyFlags & 0x881L) != 0) {

                        if (data != null) {
                            // read data.cashierName
                            dataCashierName = data.getCashierName();
                        }
                }

                if ((dirtyFlags & 0xa01L) != 0) {

                        if (data != null) {
                            // read data.availableAmount
                            dataAvailableAmount = data.getAvailableAmount();
                        }
                }

                if ((dirtyFlags & 0xc01L) != 0) {

                        if (data != null) {
                            // read data.selected
                            dataSelected = data.isSelected();
                        }
                }

                if ((dirtyFlags & 0x803L) != 0) {

                        if (data != null) {
                            // read data.image
                            dataImage = data.getImage();
                        }
                }

                if ((dirtyFlags & 0x811L) != 0) {

                        if (data != null) {
                            // read data.date
                            dataDate = data.getDate();
                        }
                }

                if ((dirtyFlags & 0x805L) != 0) {

                        if (data != null) {
                            // read data.status
                            dataStatus = data.getStatus();
                        }
                }

                if ((dirtyFlags & 0x821L) != 0) {

                        if (data != null) {
                            // read data.statusHelpVisible
                            dataStatusHelpVisible = data.isStatusHelpVisible();
                        }
                }

                if ((dirtyFlags & 0x901L) != 0) {

                        if (data != null) {
                            // read data.feeAmount
                            dataFeeAmount = data.getFeeAmount();
                        }
                }

                if ((dirtyFlags & 0x841L) != 0) {

                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                }

                if ((dirtyFlags & 0x809L) != 0) {

                        if (data != null) {
                            // read data.enabled
                            dataEnabled = data.isEnabled();
                        }
                }
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemAvailable, dataAvailableAmount);
        }
        // Enabled state reaches all ten text views and the radio, but not the barrier or either
        // status image.
        if ((dirtyFlags & 0x809L) != 0) {
            this.listItemAvailable.setEnabled(dataEnabled);
            this.listItemAvailableLabel.setEnabled(dataEnabled);
            this.listItemCashier.setEnabled(dataEnabled);
            this.listItemCashierLabel.setEnabled(dataEnabled);
            this.listItemDate.setEnabled(dataEnabled);
            this.listItemFeeAmount.setEnabled(dataEnabled);
            this.listItemFeeAmountLabel.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
            this.listItemRadio.setEnabled(dataEnabled);
            this.status.setEnabled(dataEnabled);
            this.statusHelp.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemCashier, dataCashierName);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemDate, dataDate);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemFeeAmount, dataFeeAmount);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        // This is the model-to-view half of selected; the view-to-model half is the listener
        // attached under 0x800 below.
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.listItemRadio, dataSelected);
        }
        // Bit 0x800 comes only from invalidateAll and the initial all-ones flags, so this block
        // runs on the first pass and on later full invalidations, never on ordinary model changes.
        if ((dirtyFlags & 0x800L) != 0) {
            // No plain checked listener is installed, only the inverse one that writes back to the
            // model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.listItemRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, listItemRadioandroidCheckedAttrChanged);
            // Each status image is paired with the text view beside it. This runs only on a full
            // pass, so a later status text change does not repeat it.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.targetStatusHelpImage, this.statusHelp);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.targetStatusImage, this.status);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // One flag shows or hides the help text and its image together.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.statusHelp, dataStatusHelpVisible);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.targetStatusHelpImage, dataStatusHelpVisible);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // The resource id comes from data.image, and it is 0 when no model is bound.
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
        flag 10 (0x400L): data.selected
        flag 11 (0x800L): null
    flag mapping end*/
}
