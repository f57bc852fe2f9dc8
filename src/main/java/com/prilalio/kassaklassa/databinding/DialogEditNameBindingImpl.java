/*
 * Keeps a dialog's EditText and the TextInputLayout around it in step with a VMDialog. The
 * EditText receives text, maximum length and maximum height, and the TextInputLayout receives its
 * hint; what the user types is copied back into the view model. setVmDialog starts observing the
 * view model and marks it dirty, onFieldChange turns each property notification into one bit of
 * mDirtyFlags, and executeBindings later reads and clears those bits and refreshes only the views
 * they select. The constructor's invalidateAll sets the bit that every refresh mask contains, so
 * the first pass pushes every value and attaches the text watcher.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogEditNameBindingImpl extends DialogEditNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the layout, slot 0 of the mapped array; apart from clearing its tag nothing
     * here uses it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array with the tagged views: 0 is the root
        // ConstraintLayout, 1 the TextInputLayout and 2 the EditText, matching the casts in the
        // private constructor. Passing null for includes and id-only views means nothing beyond
        // those tagged views is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is the one setVmDialog registers the view
        // model in.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Once each view is held in a field, the tag that mapBindings used to find it is cleared.
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.til.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Java runs field initializers before the constructor body, so editTextTextAttrChanged
        // already exists when this first pass is scheduled and can be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every mask in
                // executeBindings includes it, and it is the only bit that reattaches the text
                // watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by a change callback is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 160 is accepted; any other id leaves the binding untouched and returns false,
        // telling the caller the variable is not part of this layout.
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
        // Moves the slot-0 listener to this view model, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, VmDialog);
        this.mVmDialog = VmDialog;
        synchronized(this) {
            // Bit 0x1 stands for the whole object, so the next pass rereads every property from
            // the new view model; if it is null, the views get null text and hint and 0 for length
            // and height.
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 160 to this binding's own observers; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDialog((com.prilalio.kassaklassa.viewmodel.cards.VMDialog) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDialog(com.prilalio.kassaklassa.viewmodel.cards.VMDialog VmDialog, int fieldId) {
        // Field id 0 is a notification for all properties and sets 0x1, the same bit as a new view
        // model. Each recognised id returns true, which reports that a rebind is needed; unknown
        // ids return false and set nothing.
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
            // Copying and zeroing inside one lock means a change arriving during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilalio.kassaklassa.viewmodel.cards.VMDialog vmDialog = mVmDialog;
        int vmDialogMaxLength = 0;
        java.lang.String vmDialogText = null;
        java.lang.String vmDialogHint = null;
        int vmDialogMaxTextEditHeight = 0;

        // 0x3f covers all six bits. Each inner mask joins the property's own bit with 0x1 (whole
        // object) and 0x20 (full refresh). Example: a text notification alone leaves 0x4, so only
        // the 0x25 tests pass and only the EditText text is rewritten.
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

            // Runs only when 0x20 is set, that is after invalidateAll, so the watcher is attached
            // once rather than on every property change; edits then reach editTextTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.til.setHint(vmDialogHint);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs as the EditText content changes and copies that content into the view model's text.
        // mVmDialog is read at call time, so the copy goes to whatever setVmDialog stored last,
        // and nothing happens while it is null.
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
