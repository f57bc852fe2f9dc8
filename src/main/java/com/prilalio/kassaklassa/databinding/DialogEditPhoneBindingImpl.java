/*
 * Binds a dialog's EditText and TextInputLayout to a VMDialog in both directions. Text, maximum
 * length and maximum height go to the field, the hint goes to the layout, and edits flow back
 * through an inverse listener. Property notifications are turned into bits of mDirtyFlags by
 * onFieldChange. executeBindings consumes those bits in one pass and updates only the views whose
 * masks match. invalidateAll, called from the constructor, forces a full first pass that also
 * attaches the text watcher.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogEditPhoneBindingImpl extends DialogEditPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout, slot 0 of the mapped views; only its tag is cleared here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three tagged views into an array in the order root, TextInputLayout, EditText,
        // which the private constructor casts by index. The null includes and id arrays mean no
        // other views are gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; setVmDialog uses slot 0 for the view model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // The tags used to locate the views are cleared now that each is held in a field.
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.til.setTag(null);
        // Stores this binding on the root so the binding can later be looked up from that view.
        setRootTag(root);
        // Field initializers such as the inverse listener have already run, so the first scheduled
        // pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every refresh mask and alone triggers the watcher setup, so a
                // single bit forces a complete rebind.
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
        // Any id other than 160 returns false and leaves the binding as it was.
        boolean variableSet = true;
        // 160: vmDialog
        if (160 == variableId) {
            setVmDialog((com.prilalio.kassaklassa.viewmodel.cards.VMDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmDialog(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMDialog VmDialog) {
        // Rebinds observation slot 0 to the given view model, so its notifications reach
        // onFieldChange.
        updateRegistration(0, VmDialog);
        this.mVmDialog = VmDialog;
        synchronized(this) {
            // Setting 0x1 marks every property dirty; with a null view model the next pass writes
            // null text and hint and 0 for length and height.
            mDirtyFlags |= 0x1L;
        }
        // Variable 160 is announced to this binding's observers before a pass is scheduled.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so other slot ids are ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDialog((com.prilalio.kassaklassa.viewmodel.cards.VMDialog) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDialog(com.prilalio.kassaklassa.viewmodel.cards.VMDialog VmDialog, int fieldId) {
        // Id 0 means all properties changed and sets the whole-object bit. Each other recognised
        // id sets the one bit its view uses, and true tells the caller a rebind is due; unmatched
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 87) {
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
            // Snapshot and reset happen under one lock, so a bit set mid-pass survives for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilalio.kassaklassa.viewmodel.cards.VMDialog vmDialog = mVmDialog;
        int vmDialogMaxLength = 0;
        java.lang.String vmDialogText = null;
        java.lang.String vmDialogHint = null;
        int vmDialogMaxTextEditHeight = 0;

        // The guard passes for any of the six bits. A maxLength notification alone gives 0x8: of
        // the masks, only 0x29 matches, so getMaxLength is read and setMaxLength applied while
        // text, height and hint stay untouched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x29L) != 0)
                        && vmDialog != null) {
                    // read vmDialog.maxLength
                    vmDialogMaxLength = vmDialog.getMaxLength();
            }
            if (((dirtyFlags & 0x25L) != 0)
                        && vmDialog != null) {
                    // read vmDialog.text
                    vmDialogText = vmDialog.getText();
            }
            if (((dirtyFlags & 0x23L) != 0)
                        && vmDialog != null) {
                    // read vmDialog.hint
                    vmDialogHint = vmDialog.getHint();
            }
            if (((dirtyFlags & 0x31L) != 0)
                        && vmDialog != null) {
                    // read vmDialog.maxTextEditHeight
                    vmDialogMaxTextEditHeight = vmDialog.getMaxTextEditHeight();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmDialogText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setMaxLength(this.editText, vmDialogMaxLength);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.editText.setMaxHeight(vmDialogMaxTextEditHeight);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Gated by 0x20 alone, so the watcher is attached only on a full refresh, not on each
            // property notification.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.til.setHint(vmDialogHint);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current EditText string into the view model's text on each edit. It skips the
        // copy while mVmDialog is null and otherwise uses the instance set most recently.
        @Override
        public void onChange() {
            // Inverse of vmDialog.text
            //         is vmDialog.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // vmDialog != null
            boolean vmDialogJavaLangObjectNull = false;
            // vmDialog
            com.prilalio.kassaklassa.viewmodel.cards.VMDialog vmDialog = mVmDialog;



            vmDialogJavaLangObjectNull = (vmDialog) != (null);
            if (vmDialogJavaLangObjectNull) {




                vmDialog.setText(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmDialog._all
        flag 1 (0x2L): vmDialog.hint
        flag 2 (0x4L): vmDialog.text
        flag 3 (0x8L): vmDialog.maxLength
        flag 4 (0x10L): vmDialog.maxTextEditHeight
        flag 5 (0x20L): null
    flag mapping end*/
}
