/*
 * Binds a dialog's question TextView, EditText and TextInputLayout to a VMDialog. The question
 * text and its visibility helper, the field's text, maximum length and maximum height, and the
 * layout's hint all come from the view model, and an inverse listener writes edits back to its
 * text. onFieldChange maps each property notification to one bit of mDirtyFlags, and
 * executeBindings clears the bits and refreshes only the matching views. The constructor's
 * invalidateAll sets 0x40, the bit every mask contains, so the first pass updates everything and
 * attaches the text watcher.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogEditTextBindingImpl extends DialogEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout at slot 0; its tag is cleared and nothing else uses it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected in the order root, question, TextInputLayout, EditText,
        // matching the index casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, is reserved for the view model registered by
        // setVmDialog.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Each view's lookup tag is cleared once the view is held in a field.
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        this.til.setTag(null);
        // Records this binding on the root so it can later be found from that view.
        setRootTag(root);
        // The inverse listener field is initialised before this body runs, so the forced first
        // pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout the full-refresh bit is 0x40, not 0x20, because one more property
                // takes a bit; every mask below includes 0x40.
                mDirtyFlags = 0x40L;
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
        // Only id 160 is handled; others return false and change nothing.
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
        // Moves slot-0 observation to this view model so its property notifications reach
        // onFieldChange.
        updateRegistration(0, VmDialog);
        this.mVmDialog = VmDialog;
        synchronized(this) {
            // The whole-object bit makes the next pass reread all five properties, or write null
            // and 0 defaults when the view model is null.
            mDirtyFlags |= 0x1L;
        }
        // Variable 160 is announced before requestRebind schedules the pass.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDialog((com.prilalio.kassaklassa.viewmodel.cards.VMDialog) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDialog(com.prilalio.kassaklassa.viewmodel.cards.VMDialog VmDialog, int fieldId) {
        // Id 0 reports all properties changed and sets 0x1. Each other known id sets one bit and
        // returns true to ask for a rebind; anything else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 133) {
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
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock, so a change arriving during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilalio.kassaklassa.viewmodel.cards.VMDialog vmDialog = mVmDialog;
        java.lang.String vmDialogQuestion = null;
        java.lang.String vmDialogText = null;
        int vmDialogMaxTextEditHeight = 0;
        int vmDialogMaxLength = 0;
        java.lang.String vmDialogHint = null;

        // 0x7f covers all seven bits. Example: a question notification alone gives 0x2, so only
        // the 0x43 tests pass and only the question view is updated, while the EditText and hint
        // keep their values.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x43L) != 0)
                        && vmDialog != null) {
                    // read vmDialog.question
                    vmDialogQuestion = vmDialog.getQuestion();
            }
            if (((dirtyFlags & 0x49L) != 0)
                        && vmDialog != null) {
                    // read vmDialog.text
                    vmDialogText = vmDialog.getText();
            }
            if (((dirtyFlags & 0x51L) != 0)
                        && vmDialog != null) {
                    // read vmDialog.maxTextEditHeight
                    vmDialogMaxTextEditHeight = vmDialog.getMaxTextEditHeight();
            }
            if (((dirtyFlags & 0x61L) != 0)
                        && vmDialog != null) {
                    // read vmDialog.maxLength
                    vmDialogMaxLength = vmDialog.getMaxLength();
            }
            if (((dirtyFlags & 0x45L) != 0)
                        && vmDialog != null) {
                    // read vmDialog.hint
                    vmDialogHint = vmDialog.getHint();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmDialogText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.editText.setMaxHeight(vmDialogMaxTextEditHeight);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setMaxLength(this.editText, vmDialogMaxLength);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Gated by 0x40 alone, so the watcher is attached on a full refresh only.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextAttrChanged);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The question gets its text first, then ViewModelBase.setTextVisible receives the
            // same string; with a null view model both receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, vmDialogQuestion);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.question, vmDialogQuestion);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.til.setHint(vmDialogHint);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // On each edit, the EditText content is copied into the text of the view model set most
        // recently; with no view model set nothing is written.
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
        flag 1 (0x2L): vmDialog.question
        flag 2 (0x4L): vmDialog.hint
        flag 3 (0x8L): vmDialog.text
        flag 4 (0x10L): vmDialog.maxTextEditHeight
        flag 5 (0x20L): vmDialog.maxLength
        flag 6 (0x40L): null
    flag mapping end*/
}
