/*
 * Keeps the payment-creation screen in step with a VMPaymentCreate model: it binds several views'
 * text and visibility to the model's properties, sends the three add-line buttons' clicks to the
 * model, and writes edits of the notes field back through setNotes. Property changes reported by
 * the model land in onFieldChange, which sets one bit of mDirtyFlags per property. A later rebind
 * runs executeBindings, which takes and clears those bits and refreshes only the views whose masks
 * they hit. Bit 0x400 marks the first full pass, set by invalidateAll from the constructor, and
 * only that pass installs click listeners, the length limit and the notes text watcher.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalio.kassaklassa.R;

/**
 * Also acts as the click target for the three button listeners, which report back through
 * _internalCallbackOnClick with their own source id.
 */
public class FragmentPaymentCreateBindingImpl extends FragmentPaymentCreateBinding implements com.prilalio.kassaklassa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and placed in slots 11 to
        // 18 of the bindings array; the bound views fill slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 11);
        sViewsWithIds.put(R.id.from_parent_label, 12);
        sViewsWithIds.put(R.id.recipient_label, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.til_notes, 15);
        sViewsWithIds.put(R.id.lines_label, 16);
        sViewsWithIds.put(R.id.empty_space, 17);
        sViewsWithIds.put(R.id.list, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mAddLineCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddRefundLineCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddReceiptLineCallback;

    public FragmentPaymentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array (indices 0 to 18), which the private constructor
        // unpacks by index into the typed view fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means one observed object: the view model, registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.prilalio.kassaklassa.tools.BaselineLastLineTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (EditText) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.prilalio.kassaklassa.tools.BaselineLastLineTextView) bindings[5]
            );
        // Tags on bound views are cleared once the views have been mapped, so they carry no
        // binding markers afterwards.
        this.addLineButton.setTag(null);
        this.addPaymentReceiptLineButton.setTag(null);
        this.addPaymentRefundLineButton.setTag(null);
        this.fromParentAvailable.setTag(null);
        this.fromParentAvailableLabel.setTag(null);
        this.fromParentName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        this.recipientName.setTag(null);
        this.totalAmount.setTag(null);
        this.totalAmountLabel.setTag(null);
        // Links the root view to this binding so that a later bind lookup on the same root finds
        // it.
        setRootTag(root);
        // listeners
        mAddRefundLineCallback = new com.prilalio.kassaklassa.generated.callback.OnClickListener(this, 2);
        mAddReceiptLineCallback = new com.prilalio.kassaklassa.generated.callback.OnClickListener(this, 3);
        mAddLineCallback = new com.prilalio.kassaklassa.generated.callback.OnClickListener(this, 1);
        // Starts the first full binding pass; the initial all-ones value of mDirtyFlags is
        // replaced here by 0x400 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x400, so any bits it overwrites would be refreshed
                // anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 170 is the only variable id this layout accepts; the same id is sent with
        // notifyPropertyChanged in setVmPaymentCreate. Any other id returns false so the caller
        // knows the value was not used.
        if (170 == variableId) {
            setVmPaymentCreate((com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmPaymentCreate(@Nullable com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate VmPaymentCreate) {
        // Registering before storing moves change observation to the new object as local field 0,
        // so its later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, VmPaymentCreate);
        this.mVmPaymentCreate = VmPaymentCreate;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model (or null) re-reads every
            // property, while listeners and the text watcher, tied to 0x400, are not installed
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; anything else returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPaymentCreate((com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPaymentCreate(com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate VmPaymentCreate, int fieldId) {
        // Field id 0 sets the same bit as replacing the model, so every property is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Field ids this layout does not use return false, so those changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while this pass
            // runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: texts are set to null and every visibility
        // flag passes false.
        java.lang.String vmPaymentCreateNotes = null;
        boolean vmPaymentCreatePayment = false;
        java.lang.String vmPaymentCreateFromParentAvailableAmount = null;
        java.lang.String vmPaymentCreateTotalAmountStr = null;
        java.lang.String vmPaymentCreateFromParentName = null;
        java.lang.String vmPaymentCreateTotalAmountTitle = null;
        java.lang.String vmPaymentCreateRecipientName = null;
        boolean vmPaymentCreateRefund = false;
        boolean vmPaymentCreateReceipt = false;
        com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate vmPaymentCreate = mVmPaymentCreate;

        // 0x7ff covers all eleven bits; if none is set, the model is not read at all.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read is guarded by its own property bit plus 0x1 (the model changed) and 0x400
            // (the first pass). For example, 0x405 = 0x400 | 0x4 | 0x1.
            if ((dirtyFlags & 0x405L) != 0) {
                    if (vmPaymentCreate != null) {
                        // read vmPaymentCreate.refund
                        vmPaymentCreateRefund = vmPaymentCreate.isRefund();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (vmPaymentCreate != null) {
                        // read vmPaymentCreate.receipt
                        vmPaymentCreateReceipt = vmPaymentCreate.isReceipt();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                    if (vmPaymentCreate != null) {
                        // read vmPaymentCreate.fromParentName
                        vmPaymentCreateFromParentName = vmPaymentCreate.getFromParentName();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (vmPaymentCreate != null) {
                        // read vmPaymentCreate.totalAmountTitle
                        vmPaymentCreateTotalAmountTitle = vmPaymentCreate.getTotalAmountTitle();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (vmPaymentCreate != null) {
                        // read vmPaymentCreate.totalAmountStr
                        vmPaymentCreateTotalAmountStr = vmPaymentCreate.getTotalAmountStr();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                    if (vmPaymentCreate != null) {
                        // read vmPaymentCreate.payment
                        vmPaymentCreatePayment = vmPaymentCreate.isPayment();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                    if (vmPaymentCreate != null) {
                        // read vmPaymentCreate.fromParentAvailableAmount
                        vmPaymentCreateFromParentAvailableAmount = vmPaymentCreate.getFromParentAvailableAmount();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (vmPaymentCreate != null) {
                        // read vmPaymentCreate.notes
                        vmPaymentCreateNotes = vmPaymentCreate.getNotes();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (vmPaymentCreate != null) {
                        // read vmPaymentCreate.recipientName
                        vmPaymentCreateRecipientName = vmPaymentCreate.getRecipientName();
                    }
            }
        }
        // Runs only on the first full pass, so listeners, the length limit and the watcher are
        // attached once for the life of the binding.
        if ((dirtyFlags & 0x400L) != 0) {

            this.addLineButton.setOnClickListener(mAddLineCallback);
            this.addPaymentReceiptLineButton.setOnClickListener(mAddReceiptLineCallback);
            this.addPaymentRefundLineButton.setOnClickListener(mAddRefundLineCallback);
            // Limits the notes field to 200 characters through ViewModelBase.setMaxLength.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setMaxLength(this.notes, 200);
            // The watcher only fires the inverse listener, which copies each edit of notes into
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, null, null, null, notesInverseBindingListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.addLineButton, vmPaymentCreatePayment);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.addPaymentReceiptLineButton, vmPaymentCreateReceipt);
        }
        // The single refund flag drives three views: the refund-line button and the
        // available-amount value and its label.
        if ((dirtyFlags & 0x405L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.addPaymentRefundLineButton, vmPaymentCreateRefund);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.fromParentAvailable, vmPaymentCreateRefund);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.fromParentAvailableLabel, vmPaymentCreateRefund);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromParentAvailable, vmPaymentCreateFromParentAvailableAmount);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromParentName, vmPaymentCreateFromParentName);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // TextViewBindingAdapter.setText skips text that equals what is already shown. This
            // keeps an edit pushed to the model by the inverse listener from being written back
            // and moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, vmPaymentCreateNotes);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientName, vmPaymentCreateRecipientName);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, vmPaymentCreateTotalAmountStr);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountLabel, vmPaymentCreateTotalAmountTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVmPaymentCreate once into a local, so a concurrent model swap cannot
        // change it between the null check and the call; with no model, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate viewmodel = mVmPaymentCreate;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onAddLineButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate viewmodel = mVmPaymentCreate;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onAddRefundLineButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate viewmodel = mVmPaymentCreate;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onAddLineButtonClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener notesInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        // Reads the current notes text and passes it to setNotes; if no model is bound, the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.notes
            java.lang.String notesJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            // viewmodel
            com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate viewmodel = mVmPaymentCreate;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.setNotes(((java.lang.String) notesJavaLangObjectNull));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmPaymentCreate
        flag 1 (0x2L): vmPaymentCreate.fromParentName
        flag 2 (0x4L): vmPaymentCreate.refund
        flag 3 (0x8L): vmPaymentCreate.fromParentAvailableAmount
        flag 4 (0x10L): vmPaymentCreate.recipientName
        flag 5 (0x20L): vmPaymentCreate.totalAmountTitle
        flag 6 (0x40L): vmPaymentCreate.totalAmountStr
        flag 7 (0x80L): vmPaymentCreate.notes
        flag 8 (0x100L): vmPaymentCreate.payment
        flag 9 (0x200L): vmPaymentCreate.receipt
        flag 10 (0x400L): null
    flag mapping end*/
}
