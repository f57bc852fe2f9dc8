/*
 * Keeps the three texts of the navigation header (class name, name and email) in step with a
 * VMNavHeader. setVmNavHeader stores and observes the model, and each observed property change
 * sets one bit of mDirtyFlags. executeBindings takes and clears those bits, calls only the needed
 * getters and sets only the matching TextViews. Bit 0x10 marks a full refresh and appears in every
 * mask.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NavHeaderBindingImpl extends NavHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: the root ConstraintLayout at 0, class name at 1, name
        // at 2 and email at 3; the root is also passed up as navHeaderRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.navHeaderClassName.setTag(null);
        this.navHeaderEmail.setTag(null);
        this.navHeaderName.setTag(null);
        this.navHeaderRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits below 0x10 are 0x1 for a new model, 0x2 for className, 0x4 for name and
                // 0x8 for email.
                mDirtyFlags = 0x10L;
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
        // Only id 166 is accepted; every other id returns false.
        if (166 == variableId) {
            setVmNavHeader((com.prilalio.kassaklassa.viewmodel.cards.VMNavHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmNavHeader(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMNavHeader VmNavHeader) {
        // Observing the new model replaces the observer on the old one, so a model that has been
        // swapped out no longer triggers rebinds.
        updateRegistration(0, VmNavHeader);
        this.mVmNavHeader = VmNavHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNavHeader((com.prilalio.kassaklassa.viewmodel.cards.VMNavHeader) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the view model to its dirty bit
    private boolean onChangeVmNavHeader(com.prilalio.kassaklassa.viewmodel.cards.VMNavHeader VmNavHeader, int fieldId) {
        // Example: id 90 sets 0x4; 0x4 & 0x15 is nonzero but 0x4 & 0x13 and 0x4 & 0x19 are zero,
        // so only the name text is read and set. Id 0 sets 0x1, which is in all three masks.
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
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive while texts are being
            // set start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNavHeaderClassName = null;
        java.lang.String vmNavHeaderName = null;
        com.prilalio.kassaklassa.viewmodel.cards.VMNavHeader vmNavHeader = mVmNavHeader;
        // All three texts default to null, which is what each view receives when the model is
        // null.
        java.lang.String vmNavHeaderEmail = null;

        // 0x1f is the union of the three masks; if no bit is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (vmNavHeader != null) {
                        // read vmNavHeader.className
                        vmNavHeaderClassName = vmNavHeader.getClassName();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vmNavHeader != null) {
                        // read vmNavHeader.name
                        vmNavHeaderName = vmNavHeader.getName();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmNavHeader != null) {
                        // read vmNavHeader.email
                        vmNavHeaderEmail = vmNavHeader.getEmail();
                    }
            }
        }
        // The writes repeat the read masks, so each TextView is set only when its own property,
        // the model or a full refresh is dirty.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navHeaderClassName, vmNavHeaderClassName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navHeaderEmail, vmNavHeaderEmail);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navHeaderName, vmNavHeaderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
