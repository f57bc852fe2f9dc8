/*
 * Binds the add-parent form's name field to a VMParentAdd in both directions. View-model changes
 * set dirty bits that executeBindings turns into setText calls, and edits to the field go back
 * through setName. Bit 0x4, set only by invalidateAll, installs the length setting and the text
 * watcher; bits 0x1 (view model replaced) and 0x2 (name changed) only refresh the text.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalio.kassaklassa.R;

public class FragmentParentAddBindingImpl extends FragmentParentAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text-input layout has no binding expression, so it is found by id into slot 2;
        // mapBindings is therefore given 3 slots.
        sViewsWithIds.put(R.id.addParent_til_name, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addParentNameInverseListener = new androidx.databinding.InverseBindingListener() {
        // Copies typed text into the view model through setName; when no view model is set, the
        // edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addParentName);
            // viewModel
            com.prilalio.kassaklassa.viewmodel.cards.VMParentAdd viewModel = mVmParentAdd;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setName(callbackArg_0);
            }
        }
    };

    public FragmentParentAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentParentAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: the view model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.addParentName.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the setup bit so the first pass attaches the watcher and reads the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x4 falls inside
                // both masks in executeBindings, so it also refreshes the name.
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
        boolean variableSet = true;
            // 167: vmParentAdd
            if (167 == variableId) {
                setVmParentAdd((com.prilalio.kassaklassa.viewmodel.cards.VMParentAdd) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVmParentAdd(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMParentAdd VmParentAdd) {
        // Moves observation to the new view model; bit 0x1 refreshes the name text but does not
        // reattach the watcher.
        updateRegistration(0, VmParentAdd);
        this.mVmParentAdd = VmParentAdd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmParentAdd((com.prilalio.kassaklassa.viewmodel.cards.VMParentAdd) object, fieldId);
        }
        return false;
    }
    // each observed field id sets its own dirty flag (see flag mapping)
    private boolean onChangeVmParentAdd(com.prilalio.kassaklassa.viewmodel.cards.VMParentAdd VmParentAdd, int fieldId) {
        // Id 0 means the whole object changed; id 90 marks the name, which is bit 0x2 in the flag
        // mapping. Any other id returns false and sets nothing.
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during the pass
            // lands in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vmParentAdd.name
        java.lang.String vmParentAddName = null;
        // vmParentAdd
        com.prilalio.kassaklassa.viewmodel.cards.VMParentAdd vmParentAdd = mVmParentAdd;

        // 0x7 matches any of the three bits, so the name is read on every pending change; with no
        // view model it stays null and the field receives null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vmParentAdd != null) {
                    // read vmParentAdd.name
                    vmParentAddName = vmParentAdd.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addParentName, vmParentAddName);
        }
        // Setup only: passes 70 to ViewModelBase.setMaxLength and attaches the watcher whose only
        // callback is addParentNameInverseListener.
        if ((dirtyFlags & 0x4L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setMaxLength(this.addParentName, 70);
            androidx.databinding.adapters.TextViewBindingAdapter
                .setTextWatcher(this.addParentName, null, null, null, addParentNameInverseListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmParentAdd
        flag 1 (0x2L): vmParentAdd.name
        flag 2 (0x4L): null
    flag mapping end*/
}
