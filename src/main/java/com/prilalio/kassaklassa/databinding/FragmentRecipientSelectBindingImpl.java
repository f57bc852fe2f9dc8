/*
 * Wires the add-recipient button to the current VMRecipientSelect. Setting the view model, or a
 * notification that the whole object changed, sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings then clears the flags, points one reused OnClickListenerImpl at the view model
 * and installs it on addRecipientButton. Each click is then forwarded to the view model's
 * onAddRecipientButtonClick.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalio.kassaklassa.R;

public class FragmentRecipientSelectBindingImpl extends FragmentRecipientSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id and take slots 2 to 4. The button in slot 1 and the
        // root in slot 0 are found by tag, which is why only their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.add_recipient_hint, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private com.prilalio.kassaklassa.databinding.FragmentRecipientSelectBindingImpl.OnClickListenerImpl mVmRecipientSelectOnAddRecipientButtonClickAndroidViewViewOnClickListener;

    public FragmentRecipientSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecipientSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.addRecipientButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the 0x3 mask in executeBindings includes. A full
                // invalidation therefore always reinstalls the listener.
                mDirtyFlags = 0x2L;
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
        // vmRecipientSelect
        if (172 == variableId) {
            setVmRecipientSelect((com.prilalio.kassaklassa.viewmodel.list.VMRecipientSelect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmRecipientSelect(@Nullable com.prilalio.kassaklassa.viewmodel.list.VMRecipientSelect VmRecipientSelect) {
        // Registers the new object in slot 0, so its notifications arrive through onFieldChange.
        updateRegistration(0, VmRecipientSelect);
        this.mVmRecipientSelect = VmRecipientSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRecipientSelect((com.prilalio.kassaklassa.viewmodel.list.VMRecipientSelect) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRecipientSelect(com.prilalio.kassaklassa.viewmodel.list.VMRecipientSelect VmRecipientSelect, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.prilalio.kassaklassa.viewmodel.list.VMRecipientSelect vmRecipientSelect = mVmRecipientSelect;
        // Stays null when the view model is null, so the button's click listener is then removed.
        android.view.View.OnClickListener vmRecipientSelectOnAddRecipientButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (vmRecipientSelect != null) {
                        // read vmRecipientSelect::onAddRecipientButtonClick
                        vmRecipientSelectOnAddRecipientButtonClickAndroidViewViewOnClickListener = (((mVmRecipientSelectOnAddRecipientButtonClickAndroidViewViewOnClickListener == null) ? (mVmRecipientSelectOnAddRecipientButtonClickAndroidViewViewOnClickListener = new com.prilalio.kassaklassa.databinding.FragmentRecipientSelectBindingImpl.OnClickListenerImpl()) : mVmRecipientSelectOnAddRecipientButtonClickAndroidViewViewOnClickListener).setValue(vmRecipientSelect));
                    }

            this.addRecipientButton.setOnClickListener(vmRecipientSelectOnAddRecipientButtonClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilalio.kassaklassa.viewmodel.list.VMRecipientSelect value;
        /**
         * Returns the listener itself for a non-null value and null otherwise, so a null view
         * model yields no listener.
         */
        public OnClickListenerImpl setValue(com.prilalio.kassaklassa.viewmodel.list.VMRecipientSelect value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setValue with a non-null view
            // model, so value is set whenever a click can reach it.
            this.value.onAddRecipientButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmRecipientSelect
        flag 1 (0x2L): null
    flag mapping end*/
}
