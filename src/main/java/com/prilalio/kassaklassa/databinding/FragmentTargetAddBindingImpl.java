/*
 * Binds a VMTargetAdd view model to the add-target form. executeBindings copies targetName,
 * feeAmount, cashierName, responsibleName and notes into the views and points the two edit buttons
 * at the model's click handlers, while three InverseBindingListener fields write typed text back
 * into the model. setVmTargetAdd and onChangeVmTargetAdd record each change as a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * refreshes only the views whose mask matches. Bit 0x40, set only by invalidateAll, also makes a
 * pass run one-time setup: focus and text watchers, a digit filter, length limits and read-only
 * name fields.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;

public class FragmentTargetAddBindingImpl extends FragmentTargetAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression. Each value is the view's slot in the
        // bindings array, after the root at 0 and the bound views at 1 to 7, so the 13 slots run
        // from 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.target_til_name, 8);
        sViewsWithIds.put(R.id.targetTilFeeAmount, 9);
        sViewsWithIds.put(R.id.target_til_cashierName, 10);
        sViewsWithIds.put(R.id.target_til_responsibleName, 11);
        sViewsWithIds.put(R.id.target_til_notes, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mEditResponsibleClickListener;
    /**
     * Click listener objects are created on first use in executeBindings and then reused; each
     * pass calls setValue to aim them at the current model.
     */
    private OnClickListenerImpl1 mEditCashierClickListener;
    /**
     * Created once during setup and kept, since it holds no state.
     */
    private OnFocusChangeListenerImpl mFocusChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener feeAmountInverseListener = new InverseBindingListener() {
        // Runs when the fee field's text changes. The view, the model's current fee and the new
        // text go to Converter.stringToDouble, and its result is stored with setFeeAmount. With no
        // model bound, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vmTargetAdd.feeAmount
            //         is vmTargetAdd.setFeeAmount(Converter.stringToDouble(editFeeAmount, vmTargetAdd.getFeeAmount(), callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFeeAmount);
            // localize variables for thread safety
            // vmTargetAdd
            com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd vmTargetAdd = mVmTargetAdd;
            // vmTargetAdd.getFeeAmount()
            java.lang.Double vmTargetAddGetFeeAmount = null;
            // Converter.stringToDouble(editFeeAmount, vmTargetAddGetFeeAmount, callbackArg_0)
            java.lang.Double converters2ConvertersStringToDouble72450694androidTextAttrChanged = null;
            // vmTargetAdd != null
            boolean vmTargetAddJavaLangObjectNull = false;



            vmTargetAddJavaLangObjectNull = (vmTargetAdd) != (null);
            if (vmTargetAddJavaLangObjectNull) {


                vmTargetAddGetFeeAmount = vmTargetAdd.getFeeAmount();
                converters2ConvertersStringToDouble72450694androidTextAttrChanged = com.prilalio.kassaklassa.tools.Converter.stringToDouble(editFeeAmount, vmTargetAddGetFeeAmount,callbackArg_0);

                vmTargetAdd.setFeeAmount(converters2ConvertersStringToDouble72450694androidTextAttrChanged);
            }
        }
    };
    private InverseBindingListener targetNameInverseListener = new InverseBindingListener() {
        // Copies the name field's text into the model as is. With no model bound, nothing is
        // stored.
        @Override
        public void onChange() {
            // Inverse of vmTargetAdd.targetName
            //         is vmTargetAdd.setTargetName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(targetTargetName);
            // localize variables for thread safety
            // vmTargetAdd
            com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd vmTargetAdd = mVmTargetAdd;
            // vmTargetAdd != null
            boolean vmTargetAddJavaLangObjectNull = false;



            vmTargetAddJavaLangObjectNull = (vmTargetAdd) != (null);
            if (vmTargetAddJavaLangObjectNull) {



                vmTargetAdd.setTargetName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener targetNotesInverseListener = new InverseBindingListener() {
        // Same as the name listener, for the notes field.
        @Override
        public void onChange() {
            // Inverse of vmTargetAdd.notes
            //         is vmTargetAdd.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(targetTargetNotes);
            // localize variables for thread safety
            // vmTargetAdd
            com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd vmTargetAdd = mVmTargetAdd;
            // vmTargetAdd != null
            boolean vmTargetAddJavaLangObjectNull = false;



            vmTargetAddJavaLangObjectNull = (vmTargetAdd) != (null);
            if (vmTargetAddJavaLangObjectNull) {



                vmTargetAdd.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentTargetAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count. mapBindings walks the view tree under root and fills an array of
        // that size, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTargetAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the view model itself is observed, in slot 0, which
        // updateRegistration and onFieldChange use. The array entries are passed in the base
        // constructor's parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Clears the tags that marked these views as bound; mapBindings has already read them.
        this.editFeeAmount.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.targetCashierName.setTag(null);
        this.targetEditCashierButton.setTag(null);
        this.targetEditResponsibleButton.setTag(null);
        this.targetResponsibleName.setTag(null);
        this.targetTargetName.setTag(null);
        this.targetTargetNotes.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every value and runs setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is in every mask in executeBindings (for example
                // 0x43 & 0x40 != 0), so this bit alone forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vmTargetAdd id is accepted. Any other id leaves state untouched and returns
        // false.
        boolean variableSet = true;
        // BR.vmTargetAdd
        if (174 == variableId) {
            setVmTargetAdd((com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmTargetAdd(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd VmTargetAdd) {
        // Moves observation from the previous model to this one, so its property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, VmTargetAdd);
        this.mVmTargetAdd = VmTargetAdd;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so a new or null model rereads all fields and
            // rebinds both buttons.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable changed.
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTargetAdd((com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTargetAdd(com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd VmTargetAdd, int fieldId) {
        // A whole-object change is treated like a new model: bit 0x1 makes every value be reread.
        if (fieldId == com.prilalio.kassaklassa.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // targetName
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // feeAmount
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // cashierName
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // responsibleName
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // notes
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids mark nothing and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vmTargetAdd
        com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd vmTargetAdd = mVmTargetAdd;
        // Every value starts as null. If no model is bound, each view gets null text and both
        // buttons lose their listeners.
        java.lang.String vmTargetAddTargetName = null;
        // vmTargetAdd.feeAmount
        java.lang.Double vmTargetAddFeeAmount = null;
        android.view.View.OnClickListener vmTargetAddOnEditResponsibleClickAndroidViewViewOnClickListener = null;
        java.lang.String vmTargetAddCashierName = null;
        java.lang.String vmTargetAddResponsibleName = null;
        android.view.View.OnClickListener vmTargetAddOnEditCashierClickAndroidViewViewOnClickListener = null;
        java.lang.String vmTargetAddNotes = null;
        // Converter.doubleToString(editFeeAmount, vmTargetAddFeeAmount, vmTargetAddFeeAmount)
        java.lang.String converters1 = null;

        // Each value mask is 0x40 (setup) plus 0x1 (model) plus the property's own bit; here 0x43
        // = 0x40 | 0x1 | 0x2 for targetName.
        if ((dirtyFlags & 0x43L) != 0) {

                if (vmTargetAdd != null) {
                    // read vmTargetAdd.targetName
                    vmTargetAddTargetName = vmTargetAdd.getTargetName();
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

                if (vmTargetAdd != null) {
                    // read vmTargetAdd.cashierName
                    vmTargetAddCashierName = vmTargetAdd.getCashierName();
                }
        }
        // Only a new model or a full invalidation rebinds the click listeners; property changes
        // leave them alone.
        if ((dirtyFlags & 0x41L) != 0) {



                if (vmTargetAdd != null) {
                    // read (vmTargetAdd)::onEditResponsibleClick
                    vmTargetAddOnEditResponsibleClickAndroidViewViewOnClickListener = (((mEditResponsibleClickListener == null) ? (mEditResponsibleClickListener = new OnClickListenerImpl()) : mEditResponsibleClickListener).setValue(vmTargetAdd));
                    // read (vmTargetAdd)::onEditCashierClick
                    vmTargetAddOnEditCashierClickAndroidViewViewOnClickListener = (((mEditCashierClickListener == null) ? (mEditCashierClickListener = new OnClickListenerImpl1()) : mEditCashierClickListener).setValue(vmTargetAdd));
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (vmTargetAdd != null) {
                    // read vmTargetAdd.responsibleName
                    vmTargetAddResponsibleName = vmTargetAdd.getResponsibleName();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (vmTargetAdd != null) {
                    // read vmTargetAdd.notes
                    vmTargetAddNotes = vmTargetAdd.getNotes();
                }
        }
        // converters1 is computed under the same 0x45 mask that guards its setText below, so it is
        // always ready when that block runs.
        if ((dirtyFlags & 0x45L) != 0) {


                if (vmTargetAdd != null) {
                    // read vmTargetAdd.feeAmount
                    vmTargetAddFeeAmount = vmTargetAdd.getFeeAmount();
                }
                com.prilalio.kassaklassa.tools.Converter.doubleToString(editFeeAmount,vmTargetAddFeeAmount, vmTargetAddFeeAmount);

                // read Converter.doubleToString(editFeeAmount, vmTargetAddFeeAmount, vmTargetAddFeeAmount)
                converters1 = com.prilalio.kassaklassa.tools.Converter.doubleToString(editFeeAmount,vmTargetAddFeeAmount, vmTargetAddFeeAmount);
        }
        // Runs only after invalidateAll, since no other path sets 0x40, so watchers and input
        // limits are attached once, not on every property change.
        if ((dirtyFlags & 0x40L) != 0) {

            // The focus listener forwards every focus change of the fee field to
            // Converter.onFocusChanged.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.onFocusChange(this.editFeeAmount,
                    (((mFocusChangeListener == null) ? (mFocusChangeListener = new OnFocusChangeListenerImpl()) : mFocusChangeListener)));
            // Limits accepted keys to space and the ten digits.
            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.editFeeAmount, " 0123456789");
            // After each edit the watcher calls feeAmountInverseListener, which closes the two-way
            // loop; the other three callback slots are left empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFeeAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, feeAmountInverseListener);
            // allowEdit
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.allowEdit(this.targetCashierName, false);
            // allowEdit
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.allowEdit(this.targetResponsibleName, false);
            // maxLength
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setMaxLength(this.targetTargetName, 100);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.targetTargetName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, targetNameInverseListener);
            // maxLength
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setMaxLength(this.targetTargetNotes, 1000);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.targetTargetNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, targetNotesInverseListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Shows the converted fee; a null model gives null fee text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFeeAmount, converters1);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetCashierName, vmTargetAddCashierName);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Null listeners when no model is bound, so the buttons stop calling an old model.
            this.targetEditCashierButton.setOnClickListener(vmTargetAddOnEditCashierClickAndroidViewViewOnClickListener);
            this.targetEditResponsibleButton.setOnClickListener(vmTargetAddOnEditResponsibleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetResponsibleName, vmTargetAddResponsibleName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetTargetName, vmTargetAddTargetName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetTargetNotes, vmTargetAddNotes);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onEditResponsibleClick runs on tap, replaced on each pass that has a
         * non-null model.
         */
        private com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd value;
        public OnClickListenerImpl setValue(com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd value) {
            this.value = value;
            // Returns null for a null model, so the caller sets no listener on the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditResponsibleClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The model whose onEditCashierClick runs on tap.
         */
        private com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd value;
        public OnClickListenerImpl1 setValue(com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd value) {
            this.value = value;
            // Same null rule as the responsible-button listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditCashierClick(arg0); 
        }
    }
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{

        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // All focus handling lives in Converter.onFocusChanged, which gets the view and
            // whether it now has focus.
            com.prilalio.kassaklassa.tools.Converter.onFocusChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmTargetAdd
        flag 1 (0x2L): vmTargetAdd.targetName
        flag 2 (0x4L): vmTargetAdd.feeAmount
        flag 3 (0x8L): vmTargetAdd.cashierName
        flag 4 (0x10L): vmTargetAdd.responsibleName
        flag 5 (0x20L): vmTargetAdd.notes
        flag 6 (0x40L): null
    flag mapping end*/
}
