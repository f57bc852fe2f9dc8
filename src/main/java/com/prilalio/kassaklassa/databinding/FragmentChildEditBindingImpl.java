/*
 * Binds a VMChildEdit to the child edit screen in one direction, from model to views. It fills the
 * name, the status text and image, the balance and the free balance, and shows either the parents
 * list or its empty view. Each bindable property has its own dirty bit. A change the model reports
 * sets that bit, and executeBindings re-reads only those properties whose bit, the whole-model bit
 * 0x1 or the invalidate bit 0x80 is set. Flag access is synchronized on the binding.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.ViewModelBase;
import com.prilalio.kassaklassa.viewmodel.cards.VMChildEdit;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public class FragmentChildEditBindingImpl extends FragmentChildEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 8 to 15 are views with ids but no bound expression; they are looked up by id
        // only to fill the base class fields.
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.child_name_title, 10);
        sViewsWithIds.put(R.id.child_status_title, 11);
        sViewsWithIds.put(R.id.balance_title, 12);
        sViewsWithIds.put(R.id.free_balance_title, 13);
        sViewsWithIds.put(R.id.parents_list_title, 14);
        sViewsWithIds.put(R.id.parents_list_empty, 15);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChildEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 is the NestedScrollView root, 1 to 7 are the bound views and 8 to 15
        // are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChildEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model in slot 0. The arguments follow the order of
        // the base constructor, not the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.balance.setTag(null);
        this.childName.setTag(null);
        this.childStatusImage.setTag(null);
        this.freeBalance.setTag(null);
        this.list.setTag(null);
        this.listEmptyView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x80, which is part of every mask, so the
        // first pass sets every view and runs the one-time image sizing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the highest bit used; masks 0xa1, 0xc1, 0x83, 0x85, 0x91 and 0x89 all
                // contain it.
                mDirtyFlags = 0x80L;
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
        // Variable id 156 is the only one handled; other ids return false.
        if (156 == variableId) {
            setVmChildEdit((VMChildEdit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmChildEdit(@Nullable VMChildEdit VmChildEdit) {
        // Observes the new model under local field 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, VmChildEdit);
        this.mVmChildEdit = VmChildEdit;
        synchronized(this) {
            // Bit 0x1 is in each property mask, so swapping models refreshes all six properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChildEdit((VMChildEdit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChildEdit(VMChildEdit VmChildEdit, int fieldId) {
        // Field id 0 means every property may have changed. The other ids map one to one onto
        // property bits from the flag mapping: 90 name, 123 statusImage, 121 status, 11 balance,
        // 58 freeBalance, 66 hasParents. Unknown ids return false.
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
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so later changes start a new set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChildEditFreeBalance = null;
        boolean hasParentsNot = false;
        boolean vmChildEditHasParents = false;
        java.lang.String vmChildEditName = null;
        int vmChildEditStatusImage = 0;
        java.lang.String vmChildEditBalance = null;
        java.lang.String vmChildEditStatus = null;
        VMChildEdit vmChildEdit = mVmChildEdit;

        // Example: a hasParents change (id 66) gives dirtyFlags 0x40. Only 0xc1 overlaps it, so
        // hasParents is read and the visibility of list and listEmptyView is updated, while every
        // text keeps its value.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vmChildEdit != null) {
                        // read vmChildEdit.freeBalance
                        vmChildEditFreeBalance = vmChildEdit.getFreeBalance();
                    }
            }
            // hasParentsNot is computed even with a null model, giving false for the list and true
            // for the empty view, so exactly one of the two always gets true.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (vmChildEdit != null) {
                        // read vmChildEdit.hasParents
                        vmChildEditHasParents = vmChildEdit.getHasParents();
                    }


                    // read !vmChildEdit.hasParents
                    hasParentsNot = !vmChildEditHasParents;
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vmChildEdit != null) {
                        // read vmChildEdit.name
                        vmChildEditName = vmChildEdit.getName();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    // A null model leaves the resource id at 0, and that 0 is passed to
                    // setImageResource.
                    if (vmChildEdit != null) {
                        // read vmChildEdit.statusImage
                        vmChildEditStatusImage = vmChildEdit.getStatusImage();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (vmChildEdit != null) {
                        // read vmChildEdit.balance
                        vmChildEditBalance = vmChildEdit.getBalance();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (vmChildEdit != null) {
                        // read vmChildEdit.status
                        vmChildEditStatus = vmChildEdit.getStatus();
                    }
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.balance, vmChildEditBalance);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.childName, vmChildEditName);
        }
        // Runs only on a full invalidation, with the image and the status TextView, and before the
        // image resource is set in the same pass.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewModelBase.setImageSizeFromText(this.childStatusImage, this.status);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            VMListItem.setImageResource(this.childStatusImage, vmChildEditStatusImage);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.freeBalance, vmChildEditFreeBalance);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewModelBase.setIsVisible(this.list, vmChildEditHasParents);
            ViewModelBase.setIsVisible(this.listEmptyView, hasParentsNot);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.status, vmChildEditStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmChildEdit
        flag 1 (0x2L): vmChildEdit.name
        flag 2 (0x4L): vmChildEdit.statusImage
        flag 3 (0x8L): vmChildEdit.status
        flag 4 (0x10L): vmChildEdit.balance
        flag 5 (0x20L): vmChildEdit.freeBalance
        flag 6 (0x40L): vmChildEdit.hasParents
        flag 7 (0x80L): null
    flag mapping end*/
}
