/*
 * Keeps a VMListItemPaymentCreateLine and the payment-line row in sync in both directions. Each
 * property change from the view-model reaches onFieldChange, which sets one bit in mDirtyFlags,
 * and requestRebind later runs executeBindings. executeBindings takes and clears the bits under a
 * lock, then reads and pushes only the properties whose bits are set. Bit 0x4000 means a full
 * refresh; invalidateAll sets it, and only that pass installs the focus listener, digit filter and
 * text watcher on amount. Text typed into amount flows back through the inverse listener, which
 * parses it with Converter against maxAmount and stores the result in amountNullable.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelBase;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine;

public class ListItemPaymentCreateLineBindingImpl extends ListItemPaymentCreateLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier is the only view found by id, at binding index 13; mapBindings locates the
        // others from the layout's own markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once and reused on later rebinds; setValue only swaps the view-model the click is
     * forwarded to.
     */
    @Nullable
    private OnClickListenerImpl mDataOnItemButtonClickAndroidViewViewOnClickListener;
    /**
     * Called from the amount field's text watcher on every text change, including when
     * executeBindings itself writes new text.
     */
    private InverseBindingListener amountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.amountNullable
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amount);
            // localize variables for thread safety
            VMListItemPaymentCreateLine data = mData;
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);
            // With no view-model attached, the typed text is dropped.
            if (dataJavaLangObjectNull) {
                // data.amountNullable
                Double dataAmountNullable = data.getAmountNullable();
                // data.maxAmount
                Double dataMaxAmount = data.getMaxAmount();

                // The current amount and maxAmount go in with the raw text, so Converter decides
                // the stored value against the limit and the previous value.
                java.lang.Double javaLangDoubleConverterStringToDoubleWithLimitAmountDataAmountNullableDataMaxAmountCallbackArg0 = Converter.stringToDoubleWithLimit(amount, dataAmountNullable, dataMaxAmount, callbackArg_0);
                data.setAmountNullable(javaLangDoubleConverterStringToDoubleWithLimitAmountDataAmountNullableDataMaxAmountCallbackArg0);
            }
        }
    };
    /**
     * Created lazily during the first full refresh and then kept for reuse.
     */
    private OnFocusChangeListenerImpl mConverterOnFocusChangedAndroidViewViewOnFocusChangeListener;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ListItemPaymentCreateLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of slots mapBindings fills, indices 0 to 13, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentCreateLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, the view-model in slot 0; each bindings index is
        // cast to the view type the base constructor expects, for example index 12 is amount.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read, so the views' tag slot is free again.
        this.amount.setTag(null);
        this.listItemAvailable.setTag(null);
        this.listItemButton.setTag(null);
        this.listItemCollectedAmountTitle.setTag(null);
        this.listItemMaxAmount.setTag(null);
        this.listItemMaxAmountTitle.setTag(null);
        this.listItemName.setTag(null);
        this.listItemRefundAmount.setTag(null);
        this.listItemRefundAmountTitle.setTag(null);
        this.listItemSpentAmount.setTag(null);
        this.listItemSpentAmountTitle.setTag(null);
        this.listItemStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the base class can later find the binding for
        // the root without scanning the layout again.
        setRootTag(root);
        // Schedules the first complete bind through bit 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every mask in executeBindings includes 0x4000,
                // so any other pending bits add nothing.
                mDirtyFlags = 0x4000L;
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
        // 44 is the id this class uses for the data variable, the same one passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VMListItemPaymentCreateLine Data) {
        // Moves the slot-0 observer from the previous view-model to Data, so events from the old
        // object no longer reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so a new view-model refreshes
            // every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine) object, fieldId);
        }
        return false;
    }
    // Sets the dirty flag that belongs to the changed property of data
    private boolean onChangeData(VMListItemPaymentCreateLine Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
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
        else if (fieldId == 138) {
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
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Property ids this row does not show return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when data is null: null text, false flags and
        // zero.
        java.lang.String dataTitle = null;
        java.lang.Double dataMaxAmount = null;
        java.lang.String dataCollectedAmount = null;
        java.lang.String dataRefundAmount = null;
        android.view.View.OnClickListener dataOnItemButtonClickAndroidViewViewOnClickListener = null;
        boolean dataIsButtonVisible = false;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine data = mData;
        int dataButtonImage = 0;
        java.lang.String dataThresholdAmount = null;
        java.lang.String dataMaxAmountStr = null;
        java.lang.Double dataAmountNullable = null;
        java.lang.String dataName = null;
        boolean dataRefund = false;
        java.lang.String converterDoubleToStringWithLimitAmountDataAmountNullableDataMaxAmountDataAmountNullable = null;
        boolean dataEnabled = false;
        int dataTitleVisibility = 0;

        // 0x7fff is the union of every bit onFieldChange, setData and invalidateAll can set, so
        // this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x7fffL) != 0) {

                if ((dirtyFlags & 0x4011L) != 0) {
                        if (data != null) {
                            // read data.Title
                            dataTitle = data.getTitle();
                        }
                }
                // The amount text depends on two properties, bits 0x1000 and 0x2000, besides the
                // new-object and full-refresh bits.
                if ((dirtyFlags & 0x7001L) != 0) {
                        if (data != null) {
                            // read data.maxAmount
                            dataMaxAmount = data.getMaxAmount();
                            // read data.amountNullable
                            dataAmountNullable = data.getAmountNullable();
                        }
                        Converter.doubleToStringWithLimit(this.amount, dataAmountNullable, dataMaxAmount, dataAmountNullable);
                        // read converter.doubleToStringWithLimit(amount, data.amountNullable, data.maxAmount, data.amountNullable)
                        converterDoubleToStringWithLimitAmountDataAmountNullableDataMaxAmountDataAmountNullable = Converter.doubleToStringWithLimit(this.amount, dataAmountNullable, dataMaxAmount, dataAmountNullable);
                }
                if ((dirtyFlags & 0x4101L) != 0) {
                        if (data != null) {
                            // read data.CollectedAmount
                            dataCollectedAmount = data.getCollectedAmount();
                        }
                }
                if ((dirtyFlags & 0x4401L) != 0) {
                        if (data != null) {
                            // read data.RefundAmount
                            dataRefundAmount = data.getRefundAmount();
                        }
                }
                // With null data the listener stays null, so the setOnClickListener call below
                // clears the button's click handler.
                if ((dirtyFlags & 0x4001L) != 0) {

                        if (data != null) {
                            // read data.OnItemButtonClick
                            dataOnItemButtonClickAndroidViewViewOnClickListener = (android.view.View.OnClickListener)((mDataOnItemButtonClickAndroidViewViewOnClickListener == null) ?
                                (mDataOnItemButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) :
                                mDataOnItemButtonClickAndroidViewViewOnClickListener).setValue(data);
                        }
                }
                if ((dirtyFlags & 0x4009L) != 0) {
                        if (data != null) {
                            // read data.buttonVisible
                            dataIsButtonVisible = data.isButtonVisible();
                        }
                }
                if ((dirtyFlags & 0x4005L) != 0) {
                        if (data != null) {
                            // read data.buttonImage
                            dataButtonImage = data.getButtonImage();
                        }
                }
                if ((dirtyFlags & 0x4201L) != 0) {
                        if (data != null) {
                            // read data.ThresholdAmount()
                            dataThresholdAmount = data.getThresholdAmount();
                        }
                }
                if ((dirtyFlags & 0x4801L) != 0) {
                        if (data != null) {
                            // read data.maxAmountStr
                            dataMaxAmountStr = data.getMaxAmountStr();
                        }
                }
                if ((dirtyFlags & 0x4041L) != 0) {
                        if (data != null) {
                            // read data.Name
                            dataName = data.getName();
                        }
                }
                if ((dirtyFlags & 0x4081L) != 0) {
                        if (data != null) {
                            // read data.refund
                            dataRefund = data.isRefund();
                        }
                }
                // Bit 0x2 comes from fieldId 52; the enabled flag drives the block of setEnabled
                // calls below.
                if ((dirtyFlags & 0x4003L) != 0) {
                        if (data != null) {
                            // read data.enabled
                            dataEnabled = data.isEnabled();
                        }
                }
                if ((dirtyFlags & 0x4021L) != 0) {
                        if (data != null) {
                            // read data.Title.Visibility
                            dataTitleVisibility = data.getTitleVisibility();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // Runs only on a full refresh, so the focus listener, digit filter and text watcher
            // are installed once, not on every property change.
            OnFocusChangeListenerImpl value = (mConverterOnFocusChangedAndroidViewViewOnFocusChangeListener == null) ?
                (mConverterOnFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) :
                mConverterOnFocusChangedAndroidViewViewOnFocusChangeListener;
            ViewModelBase.onFocusChange(this.amount, value);

            // Limits typed input to a space and the digits 0 to 9.
            TextViewBindingAdapter.setDigits(this.amount, " 0123456789");
            // Only the inverse listener is hooked, so each edit to amount calls
            // amountandroidTextAttrChanged and writes the parsed value back.
            TextViewBindingAdapter.setTextWatcher(this.amount, null, null, null, amountandroidTextAttrChanged);

        }
        // The enabled flag covers every bound view except listItemMaxAmount and
        // listItemMaxAmountTitle, which keep their current state.
        if ((dirtyFlags & 0x4003L) != 0) {

                this.amount.setEnabled(dataEnabled);
                this.listItemAvailable.setEnabled(dataEnabled);
                this.listItemButton.setEnabled(dataEnabled);
                this.listItemCollectedAmountTitle.setEnabled(dataEnabled);
                this.listItemName.setEnabled(dataEnabled);
                this.listItemRefundAmount.setEnabled(dataEnabled);
                this.listItemRefundAmountTitle.setEnabled(dataEnabled);
                this.listItemSpentAmount.setEnabled(dataEnabled);
                this.listItemSpentAmountTitle.setEnabled(dataEnabled);
                this.listItemStatus.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x7001L) != 0) {

                // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
                // rebind that yields the same string neither moves the cursor nor fires the
                // watcher again.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, converterDoubleToStringWithLimitAmountDataAmountNullableDataMaxAmountDataAmountNullable);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemAvailable, dataCollectedAmount);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

                // The refund flag shows or hides these six views together.
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listItemAvailable, dataRefund);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listItemCollectedAmountTitle, dataRefund);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listItemRefundAmount, dataRefund);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listItemRefundAmountTitle, dataRefund);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listItemSpentAmount, dataRefund);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listItemSpentAmountTitle, dataRefund);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

                this.listItemButton.setOnClickListener(dataOnItemButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

                com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemButton, dataButtonImage);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listItemButton, dataIsButtonVisible);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

                // maxAmountStr sets the value text and is also passed to setTextVisible for both
                // the value and its title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemMaxAmount, dataMaxAmountStr);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemMaxAmount, dataMaxAmountStr);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemMaxAmountTitle, dataMaxAmountStr);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemRefundAmount, dataRefundAmount);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

                // The spent-amount view shows thresholdAmount.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemSpentAmount, dataThresholdAmount);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemStatus, dataTitle);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

                this.listItemStatus.setVisibility(dataTitleVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VMListItemPaymentCreateLine value;
        public OnClickListenerImpl setValue(VMListItemPaymentCreateLine value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemButtonClick(arg0); 
        }
    }
    /**
     * Holds no state, so one instance can serve every rebind; it forwards focus changes on amount
     * to Converter.onFocusChanged.
     */
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{

        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            com.prilalio.kassaklassa.tools.Converter.onFocusChanged(arg0, arg1); 
        }
    }
}
