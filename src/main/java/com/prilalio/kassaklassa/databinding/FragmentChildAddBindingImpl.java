/*
 * Binds a VMChildAdd's name to the name EditText in both directions. Setting the model or a name
 * change on it sets dirty bits, and executeBindings then reads getName and writes it into the
 * field. Edits go the other way through a text watcher, added on the full pass, that calls an
 * inverse listener. That listener copies the field's text into the model through setName when a
 * model is present. The full pass also caps the field at 70 characters through
 * ViewModelBase.setMaxLength.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMChildAdd;

public class FragmentChildAddBindingImpl extends FragmentChildAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the TextInputLayout needs an id lookup, at slot 2. Slot 0 is the root and slot 1 is
        // the EditText, which has an expression.
        sViewsWithIds.put(R.id.addChild_til_name, 2);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Runs on each edit of the name field through the watcher set in executeBindings, and pushes
     * the text back into the model.
     */
    private androidx.databinding.InverseBindingListener addChildNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmChildAdd.name
            //         is vmChildAdd.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addChildName);
            // vmChildAdd != null
            boolean vmChildAddJavaLangObjectNull = false;
            // vmChildAdd
            com.prilalio.kassaklassa.viewmodel.cards.VMChildAdd vmChildAdd = mVmChildAdd;

            // Without a model the edited text is dropped, so typing before setVmChildAdd reaches
            // no model.
            vmChildAddJavaLangObjectNull = (vmChildAdd) != (null);
            if (vmChildAddJavaLangObjectNull) {
                vmChildAdd.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentChildAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the EditText and the TextInputLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChildAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only the VMChildAdd at local field 0 is observed.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // mapBindings has already found the EditText by its tag, so the tag is cleared.
        this.addChildName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the full-pass bit set, so the first executeBindings fills the text and installs
        // the length limit and the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. It is part of mask 0x7 and is the only bit of the
                // setup block, so both blocks run.
                mDirtyFlags = 0x4L;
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
        // 154 is the id of vmChildAdd; other ids return false and change nothing.
        boolean variableSet = true;
        // 154: variable id of vmChildAdd
        if (154 == variableId) {
            setVmChildAdd((VMChildAdd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmChildAdd(@Nullable VMChildAdd VmChildAdd) {
        // Stops observing the previous model and observes the new one as local field 0 before the
        // field is updated.
        updateRegistration(0, VmChildAdd);
        this.mVmChildAdd = VmChildAdd;
        synchronized(this) {
            // Bit 0x1 marks a new model, which makes the next pass rewrite the name text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChildAdd((VMChildAdd) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 (all properties) sets 0x1 and id 90 sets 0x2. Both fall within mask 0x7, so
     * either one rewrites the field's text; other ids return false.
     */
    private boolean onChangeVmChildAdd(VMChildAdd VmChildAdd, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps changes made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChildAddName = null;
        com.prilalio.kassaklassa.viewmodel.cards.VMChildAdd vmChildAdd = mVmChildAdd;

        // 0x7 covers the model, name and full-pass bits, so any pending change rereads the name.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vmChildAdd != null) {
                    // read vmChildAdd.name
                    vmChildAddName = vmChildAdd.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model writes a null name into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addChildName, vmChildAddName);
        }
        // Runs only with the full-pass bit. A plain name change gives dirtyFlags 0x2, and 0x2 &
        // 0x4 is 0, so the limit and the watcher are not set again on every edit.
        if ((dirtyFlags & 0x4L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setMaxLength(this.addChildName, 70);
            // Before, on and after callbacks are null; the watcher only forwards changes to the
            // inverse listener, which updates the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addChildName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addChildNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmChildAdd
        flag 1 (0x2L): vmChildAdd.name
        flag 2 (0x4L): null
    flag mapping end*/
}
