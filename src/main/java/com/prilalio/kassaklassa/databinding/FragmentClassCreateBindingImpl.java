/*
 * Binds a VMClassCreate to the class name EditText in both directions. The model's className is
 * pushed into the field when the model is set or reports a change. Each text edit is written back
 * through setClassName on the current model. A full invalidation also caps the field at 50
 * characters and installs the text watcher. Dirty bits in mDirtyFlags, guarded by a lock on the
 * binding, decide what executeBindings updates.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.ViewModelBase;
import com.prilalio.kassaklassa.viewmodel.cards.VMClassCreate;

public class FragmentClassCreateBindingImpl extends FragmentClassCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classCreate_classNameHint, 2);
        // Indexes 2 and 3, the hint TextView and the TextInputLayout, have ids but no bound
        // expression.
        sViewsWithIds.put(R.id.classCreate_til, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Active once executeBindings installs it as the text watcher. It copies the field's current
     * text into className and skips the write when no model is set.
     */
    private InverseBindingListener classCreateNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmClassCreate.className
            //         is vmClassCreate.setClassName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(classCreateName);
            // vmClassCreate
            VMClassCreate vmClassCreate = mVmClassCreate;
            // vmClassCreate != null
            boolean vmClassCreateJavaLangObjectNull = false;



            vmClassCreateJavaLangObjectNull = (vmClassCreate) != (null);
            if (vmClassCreateJavaLangObjectNull) {



                vmClassCreate.setClassName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentClassCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the NestedScrollView root, 1 the EditText, and 2 and 3 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClassCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.classCreateName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass sets the text, the
        // length limit and the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the highest bit used and is part of mask 0x7.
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
        // Variable id 157 is the only one handled; other ids return false.
        if (157 == variableId) {
            setVmClassCreate((VMClassCreate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmClassCreate(@Nullable VMClassCreate VmClassCreate) {
        // Observes the new model under local field 0 so that className changes reach
        // onFieldChange.
        updateRegistration(0, VmClassCreate);
        this.mVmClassCreate = VmClassCreate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClassCreate((VMClassCreate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClassCreate(VMClassCreate VmClassCreate, int fieldId) {
        // Field id 0 marks the whole model and 28 marks className. Both bits fall within the 0x7
        // mask, so either one refreshes the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears in one locked step, so a change during the pass triggers another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmClassCreateClassName = null;
        VMClassCreate vmClassCreate = mVmClassCreate;

        // Every flag is in 0x7, so any non-zero snapshot re-reads className. With no model, the
        // field is given null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vmClassCreate != null) {
                    // read vmClassCreate.className
                    vmClassCreateClassName = vmClassCreate.getClassName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.classCreateName, vmClassCreateClassName);
        }
        // Example: setting a new model gives 0x1. Since 0x1 & 0x4 is 0, neither the limit nor the
        // watcher is applied again; only the text is set.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewModelBase.setMaxLength(this.classCreateName, 50);
            TextViewBindingAdapter.setTextWatcher(this.classCreateName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, classCreateNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmClassCreate
        flag 1 (0x2L): vmClassCreate.className
        flag 2 (0x4L): null
    flag mapping end*/
}
