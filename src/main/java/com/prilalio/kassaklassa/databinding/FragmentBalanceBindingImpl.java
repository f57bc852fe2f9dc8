/*
 * Keeps the balance screen's views in step with a VMBalance model by way of a bit mask of pending
 * changes. Setting the model, or a property change reported by it, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the mask under the object's lock, calls
 * only the getters whose bits are set, and writes the results into the amount texts, the
 * unconfirmed block and the click listeners of the two balance blocks. Two reusable listener
 * classes forward those clicks to the model.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMBalance;

public class FragmentBalanceBindingImpl extends FragmentBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to resolve for includes.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 16 in the bindings
        // array. Slot 0 is the root and slots 1 to 6 are the views with expressions, whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_label, 7);
        sViewsWithIds.put(R.id.list_parents, 8);
        sViewsWithIds.put(R.id.total_amount_label, 9);
        sViewsWithIds.put(R.id.total_amount_unconfirmed_label, 10);
        sViewsWithIds.put(R.id.targets_label, 11);
        sViewsWithIds.put(R.id.list_targets, 12);
        sViewsWithIds.put(R.id.total_targets_amount_label, 13);
        sViewsWithIds.put(R.id.targets_free_amount_label, 14);
        sViewsWithIds.put(R.id.your_info_label, 15);
        sViewsWithIds.put(R.id.list_other_data, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmBalanceOpenBalanceUnconfirmedAndroidViewViewOnClickListener;
    /**
     * Together with the field above, this caches one listener per clickable block. Each listener
     * is created on first use and only retargeted afterwards, so a rebind does not allocate a new
     * one.
     */
    private OnClickListenerImpl1 mVmBalanceOpenFreeBalanceAndroidViewViewOnClickListener;

    public FragmentBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slots 0 to 16, all read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, which is only the VMBalance at local field 0.
        // The array slots are cast in the order the base constructor expects its views.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared and the
        // views carry no binding markers.
        this.freeBalance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.targetsFreeAmount.setTag(null);
        this.totalAmount.setTag(null);
        this.totalAmountUnconfirmed.setTag(null);
        this.totalTargetsAmount.setTag(null);
        this.unconfirmedBalance.setTag(null);
        // setRootTag links the root view to this binding so a later bind call on the same view
        // finds it again.
        setRootTag(root);
        // Marks every binding as pending, so the first executeBindings fills all views, even while
        // no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass flag. Every mask tested in executeBindings includes it
                // (0x3f, 0x31, 0x21, 0x29, 0x25, 0x23), so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // requestRebind only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from invalidateAll, a new model or a
            // single property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 153 is the id of vmBalance. Any other id leaves the binding untouched and returns false,
        // so the caller knows the variable does not belong here.
        boolean variableSet = true;
        // 153: variable id of vmBalance
        if (153 == variableId) {
            setVmBalance((VMBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmBalance(@Nullable VMBalance VmBalance) {
        // Called before the field is stored: updateRegistration(0, ...) stops observing the
        // previous model and observes the new one as local field 0, so its changes reach
        // onFieldChange.
        updateRegistration(0, VmBalance);
        this.mVmBalance = VmBalance;
        synchronized(this) {
            // Bit 0x1 means the whole model changed. Every mask in executeBindings includes it, so
            // all texts and both listeners are refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that vmBalance was replaced.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBalance((VMBalance) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the model's property ids to dirty bits: 0 (all properties) sets 0x1, 143 sets 0x2, 146
     * sets 0x4, 147 sets 0x8, and 57 sets 0x10. Returning true tells the base class a rebind is
     * needed.
     */
    private boolean onChangeVmBalance(VMBalance VmBalance, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the mask in one locked step means a change that arrives while
        // views are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBalanceFreeAmount = null;
        // A local copy keeps one model for the whole pass even if setVmBalance runs meanwhile.
        com.prilalio.kassaklassa.viewmodel.cards.VMBalance vmBalance = mVmBalance;
        java.lang.String vmBalanceTotalAmount = null;
        android.view.View.OnClickListener vmBalanceOpenBalanceUnconfirmedAndroidViewViewOnClickListener = null;
        java.lang.String vmBalanceTotalTargetsAmount = null;
        java.lang.String vmBalanceTotalAmountUnconfirmed = null;
        android.view.View.OnClickListener vmBalanceOpenFreeBalanceAndroidViewViewOnClickListener = null;

        // 0x3f covers all six flags, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is freeAmount (0x10) plus model (0x1) plus full pass (0x20). A lone totalAmount
            // change gives dirtyFlags 0x2, and 0x2 & 0x31 is 0, so this getter is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vmBalance != null) {
                    // read vmBalance.freeAmount
                    vmBalanceFreeAmount = vmBalance.getFreeAmount();
                }
            }
            // Listeners depend only on the model itself (0x1) or a full pass (0x20); property
            // changes leave them alone.
            if ((dirtyFlags & 0x21L) != 0) {
                if (vmBalance != null) {
                        // The model is known to be non-null here, so setValue returns the cached
                        // listener, now pointing at this model.
                        vmBalanceOpenBalanceUnconfirmedAndroidViewViewOnClickListener = (((mVmBalanceOpenBalanceUnconfirmedAndroidViewViewOnClickListener == null) ? (mVmBalanceOpenBalanceUnconfirmedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBalanceOpenBalanceUnconfirmedAndroidViewViewOnClickListener).setValue(vmBalance));
                        vmBalanceOpenFreeBalanceAndroidViewViewOnClickListener = (((mVmBalanceOpenFreeBalanceAndroidViewViewOnClickListener == null) ? (mVmBalanceOpenFreeBalanceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBalanceOpenFreeBalanceAndroidViewViewOnClickListener).setValue(vmBalance));
                }
            }
            // 0x29 is totalTargetsAmount (0x8) with the model and full-pass bits.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vmBalance != null) {
                    // read vmBalance.totalTargetsAmount
                    vmBalanceTotalTargetsAmount = vmBalance.getTotalTargetsAmount();
                }
            }
            // 0x25 is totalAmountUnconfirmed (0x4) with the model and full-pass bits.
            if ((dirtyFlags & 0x25L) != 0) {
                if (vmBalance != null) {
                    // read vmBalance.totalAmountUnconfirmed
                    vmBalanceTotalAmountUnconfirmed = vmBalance.getTotalAmountUnconfirmed();
                }
            }
            // 0x23 is totalAmount (0x2) with the model and full-pass bits.
            if ((dirtyFlags & 0x23L) != 0) {
                if (vmBalance != null) {
                    // read vmBalance.totalAmount
                    vmBalanceTotalAmount = vmBalance.getTotalAmount();
                }
            }
        }
        // With a null model both listeners stay null, and passing null to setOnClickListener
        // removes click handling from both blocks.
        if ((dirtyFlags & 0x21L) != 0) {
            this.freeBalance.setOnClickListener(vmBalanceOpenFreeBalanceAndroidViewViewOnClickListener);
            this.unconfirmedBalance.setOnClickListener(vmBalanceOpenBalanceUnconfirmedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The write phase uses the same masks as the read phase, so a view is set only when
            // its value was read. A null model writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetsFreeAmount, vmBalanceFreeAmount);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, vmBalanceTotalAmount);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountUnconfirmed, vmBalanceTotalAmountUnconfirmed);
            // The unconfirmed string also goes to ViewModelBase.setTextVisible for the unconfirmed
            // block, under the same bits, so that block is updated together with its text.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.unconfirmedBalance, vmBalanceTotalAmountUnconfirmed);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTargetsAmount, vmBalanceTotalTargetsAmount);
        }
    }
    /**
     * Forwards a click to openBalanceUnconfirmed on the model set most recently. setValue returns
     * null for a null model, so no listener is attached in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VMBalance value;
        public OnClickListenerImpl setValue(VMBalance value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the model unchanged.
            this.value.openBalanceUnconfirmed(arg0); 
        }
    }
    /**
     * Works like the listener above but calls openFreeBalance and is attached to the freeBalance
     * block.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VMBalance value;
        public OnClickListenerImpl1 setValue(VMBalance value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before the listener is attached, because executeBindings calls setValue
            // first.
            this.value.openFreeBalance(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmBalance
        flag 1 (0x2L): vmBalance.totalAmount
        flag 2 (0x4L): vmBalance.totalAmountUnconfirmed
        flag 3 (0x8L): vmBalance.totalTargetsAmount
        flag 4 (0x10L): vmBalance.freeAmount
        flag 5 (0x20L): null
    flag mapping end*/
}
