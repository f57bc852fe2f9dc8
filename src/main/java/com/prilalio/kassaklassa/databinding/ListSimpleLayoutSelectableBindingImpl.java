/*
 * Binds a five-view list layout to a ViewModelList for ListSimpleLayoutSelectableBinding, by the
 * same rules as the non-selectable list binding. A model set through setVmList or setVariable is
 * observed, each observed property change sets its own bit in mDirtyFlags, and executeBindings
 * consumes those bits to refresh only the affected views. Bit 0x1 covers a new model, bits 0x2,
 * 0x4, 0x8 and 0x10 cover listEmpty, emptyListText, countVisibility and count, and 0x20 covers a
 * full refresh.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public class ListSimpleLayoutSelectableBindingImpl extends ListSimpleLayoutSelectableBinding {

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

    public ListSimpleLayoutSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot per tagged view; the casts in the private constructor expect the
        // root at 0, the list at 1, the empty view at 2, the underline at 3 and the count at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSimpleLayoutSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The tags used to locate the views are cleared, and setRootTag then ties the root to this
        // binding.
        this.list.setTag(null);
        this.listCount.setTag(null);
        this.listEmptyView.setTag(null);
        this.listUnderline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x20; since every mask includes it, the next pass
                // reads all four properties and writes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setVmList or
        // observed property change.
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
        // A non-null value with id 165 that is not a ViewModelList makes the cast throw
        // ClassCastException.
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
        // Setting null also goes through here: the old model is released, and every getter read is
        // skipped, leaving default values.
        updateRegistration(0, VmList);
        this.mVmList = VmList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding, not of the model, hear property 165; the rebind itself is
        // deferred to requestRebind.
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
        // A model change is ignored only when its property id is none of 0, 83, 51, 37 or 36; a
        // true result lets the base class request a rebind.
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
            // Reading and zeroing happen under the same lock as the setters, so a bit set from
            // another thread lands either in this pass or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmListEmptyListText = null;
        boolean vmListListEmpty = false;
        com.prilalio.kassaklassa.viewmodel.ViewModelList<? extends VMListItem> vmList = mVmList;
        boolean vmListListEmptyViewModelList = false;
        java.lang.String vmListCount = null;
        int vmListCountVisibility = 0;

        // Example: after invalidateAll, dirtyFlags is 0x20, which matches 0x23, 0x25, 0x29 and
        // 0x31, so all four getters run.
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
        // Each view write is guarded by the same mask as the read of its value, so an unread
        // default never overwrites a view.
        if ((dirtyFlags & 0x23L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.list, vmListListEmpty);
            // The empty view follows listEmpty directly and the list follows its negation.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listEmptyView, vmListListEmptyViewModelList);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listCount, vmListCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // One countVisibility value is applied to two views; a change to count alone (bit
            // 0x10) rewrites the text but not the visibility.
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
