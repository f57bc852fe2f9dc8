/*
 * Keeps the views of a list layout (a RecyclerView, an empty-list text, a count text and an
 * underline) in step with one ViewModelList. setVmList stores the model, observes it and marks it
 * dirty. Later changes on the model arrive through onFieldChange, which sets one bit of
 * mDirtyFlags per property. executeBindings then takes and clears those bits, calls only the
 * getters the set bits need and writes only the views they affect. Bit 0x20 stands for a full
 * refresh and is part of every mask.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public class ListSimpleLayoutBindingImpl extends ListSimpleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListSimpleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 tagged views of root into an array: index 0 is the root
        // ConstraintLayout, 1 the RecyclerView, 2 the empty-list text, 3 the underline and 4 the
        // count text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSimpleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.list.setTag(null);
        this.listCount.setTag(null);
        this.listEmptyView.setTag(null);
        this.listUnderline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting bit 0x20 before any model exists makes the first executeBindings write every
        // view from default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x20 alone already passes every mask in
                // executeBindings.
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

    /**
     * Any id other than 165 leaves the model untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (165 == variableId) {
            setVmList((com.prilalio.kassaklassa.viewmodel.ViewModelList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmList(@Nullable com.prilalio.kassaklassa.viewmodel.ViewModelList VmList) {
        // Moves the property observer from the previous model to this one, or drops it when null,
        // so later changes on the model reach onFieldChange as local field 0.
        updateRegistration(0, VmList);
        this.mVmList = VmList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((com.prilalio.kassaklassa.viewmodel.ViewModelList) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of the view model to its dirty bit
    private boolean onChangeVmList(com.prilalio.kassaklassa.viewmodel.ViewModelList VmList, int fieldId) {
        // Property id 0 sets the model bit, which refreshes all views. Each other known id sets
        // one bit whose masks touch only its own views, and an unknown id returns false, so
        // nothing rebinds. Example: id 51 sets 0x4; 0x4 & 0x25 is nonzero while 0x4 & 0x23, 0x29
        // and 0x31 are zero, so only the empty-list text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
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
            // Flags are copied and cleared in one locked step, so a change arriving while views
            // are being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmListEmptyListText = null;
        boolean vmListListEmpty = false;
        com.prilalio.kassaklassa.viewmodel.ViewModelList<? extends VMListItem> vmList = mVmList;
        boolean vmListListEmptyViewModelList = false;
        java.lang.String vmListCount = null;
        // With a null model these defaults apply: listEmpty reads as false, so the list gets true
        // and the empty view false, both texts become null, and countVisibility 0 is View.VISIBLE.
        int vmListCountVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (vmList != null) {
                        // read vmList.listEmpty
                        vmListListEmptyViewModelList = vmList.isListEmpty();
                    }


                    // read !vmList.listEmpty
                    vmListListEmpty = !vmListListEmptyViewModelList;
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (vmList != null) {
                        // read vmList.emptyListText
                        vmListEmptyListText = vmList.getEmptyListText();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (vmList != null) {
                        // read vmList.count
                        vmListCount = vmList.getCount();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (vmList != null) {
                        // read vmList.countVisibility
                        vmListCountVisibility = vmList.getCountVisibility();
                    }
            }
        }
        // Each write repeats the mask of the read that produced its value, so a view is never set
        // from a default that was not read.
        if ((dirtyFlags & 0x23L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.list, vmListListEmpty);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listEmptyView, vmListListEmptyViewModelList);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listCount, vmListCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.listCount.setVisibility(vmListCountVisibility);
            this.listUnderline.setVisibility(vmListCountVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listEmptyView, vmListEmptyListText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
