/*
 * Copies VMParentEdit properties into the parent-detail views and sends text edits and the phone
 * button click back to the model. When the model reports a property change, onFieldChange sets one
 * bit per property in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of
 * the bits, clears them, and updates only the views whose masks match, where bit 0x1 means the
 * whole model and bit 0x400 means the first pass. Edits to the name and notes views come back
 * through two InverseBindingListener fields, and taps on the phone button reach
 * _internalCallbackOnClick through mCallback1. Every method that reads or writes mDirtyFlags does
 * so inside synchronized(this).
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.ViewModelBase;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public class FragmentParentEditBindingImpl extends FragmentParentEditBinding implements com.prilalio.kassaklassa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots 11 to 19 in the bindings
     * array. Slots 0 to 10 hold the views that carry expressions, and the constructor clears their
     * tags. sIncludes is null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.parent_name_title, 13);
        sViewsWithIds.put(R.id.parent_status_title, 14);
        sViewsWithIds.put(R.id.parent_phone_title, 15);
        sViewsWithIds.put(R.id.parent_notes_title, 16);
        sViewsWithIds.put(R.id.parent_notes_empty, 17);
        sViewsWithIds.put(R.id.children_list_title, 18);
        sViewsWithIds.put(R.id.children_list_empty, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentParentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 20 slots, one for each
        // view that is either bound or listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentParentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, for the view model. The casts must follow
        // the superclass parameter order. For example, slot 12 is the barrier, slot 9 the list and
        // slot 1 parentName.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // The layout marks each bound view with a tag that mapBindings used to find it. Clearing
        // the tags leaves those views with a null tag.
        this.list.setTag(null);
        this.listEmptyView.setTag(null);
        this.makePhoneCallButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.parentName.setTag(null);
        this.parentNotes.setTag(null);
        this.parentPhone.setTag(null);
        this.parentStatusImage.setTag(null);
        this.parentUserStatus.setTag(null);
        this.parentUserStatusImage.setTag(null);
        this.status.setTag(null);
        // Records this binding on root, so that a later DataBindingUtil lookup on the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.prilalio.kassaklassa.generated.callback.OnClickListener(this, 1);
        // Sets only the first-pass bit. That pass also attaches the one-time listeners in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment and not an OR, which is enough because every mask
                // tested in executeBindings includes 0x400. As a result, every view is refreshed
                // and the one-time setup runs again.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, including before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vmParentEdit
        if (168 == variableId) {
            setVmParentEdit((com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmParentEdit(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit VmParentEdit) {
        // Moves the change observer from the old model to the new one at slot 0 before the field
        // is replaced. Passing null only removes the observer.
        updateRegistration(0, VmParentEdit);
        this.mVmParentEdit = VmParentEdit;
        synchronized(this) {
            // Bit 0x1 appears in every model-dependent mask, so a new model refreshes every bound
            // view but skips the 0x400 setup block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        // notifyPropertyChanged informs anyone observing this binding. requestRebind then
        // schedules executeBindings instead of running it right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning true requests a rebind, and
        // returning false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeVmParentEdit((com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a dirty bit: name 0x2, statusImage 0x4, status 0x8,
     * userStatus 0x10, userStatusImage 0x20, phone 0x40, phoneCallButtonVisibility 0x80, addInfo
     * 0x100 and hasChildren 0x200. For example, a name change (90) sets 0x2, and 0x403 is the only
     * view mask containing that bit, so only parentName is updated. An unknown id returns false
     * and causes no rebind.
     */
    private boolean onChangeVmParentEdit(com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit VmParentEdit, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // statusImage
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // status
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userStatus
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // userStatusImage
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // phone
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // phoneCallButtonVisibility
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // addInfo
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // hasChildren
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the bits and clearing them inside the lock means a change that arrives while the
        // views are being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a single pass uses one model even if setVmParentEdit runs at
        // the same time.
        com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit vmParentEdit = mVmParentEdit;
        // These defaults are what the views receive when the model is null: 0 for image ids and
        // visibility, null for text and false for hasChildren.
        int vmParentEditPhoneCallButtonVisibility = 0;
        int vmParentEditStatusImage = 0;
        java.lang.String vmParentEditName = null;
        java.lang.String vmParentEditAddInfo = null;
        java.lang.String vmParentEditPhone = null;
        java.lang.String vmParentEditStatus = null;
        int vmParentEditUserStatusImage = 0;
        boolean vmParentEditHasChildren = false;
        java.lang.String vmParentEditUserStatus = null;
        boolean vmParentEditHasChildren1 = false;

        // 0x7ff is the union of all eleven bits. When none are set, the pass skips every model
        // read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x405L) != 0) {
                if (vmParentEdit != null) {
                    // read vmParentEdit.statusImage
                    vmParentEditStatusImage = vmParentEdit.getStatusImage();
                }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                if (vmParentEdit != null) {
                    // read vmParentEdit.name
                    vmParentEditName = vmParentEdit.getName();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // 0x601 combines the first-pass bit, the hasChildren bit and the whole-model bit.
                if (vmParentEdit != null) {
                    // read vmParentEdit.hasChildren
                    vmParentEditHasChildren = vmParentEdit.getHasChildren();
                }
                // read !vmParentEdit.hasChildren
                vmParentEditHasChildren1 = !vmParentEditHasChildren;
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (vmParentEdit != null) {
                    // read vmParentEdit.userStatus
                    vmParentEditUserStatus = vmParentEdit.getUserStatus();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (vmParentEdit != null) {
                    // read vmParentEdit.status
                    vmParentEditStatus = vmParentEdit.getStatus();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (vmParentEdit != null) {
                    // read vmParentEdit.userStatusImage
                    vmParentEditUserStatusImage = vmParentEdit.getUserStatusImage();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (vmParentEdit != null) {
                    // read vmParentEdit.addInfo
                    vmParentEditAddInfo = vmParentEdit.getAddInfo();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (vmParentEdit != null) {
                    // read vmParentEdit.phone
                    vmParentEditPhone = vmParentEdit.getPhone();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (vmParentEdit != null) {
                    // read vmParentEdit.phoneCallButtonVisibility
                    vmParentEditPhoneCallButtonVisibility = vmParentEdit.getPhoneCallButtonVisibility();
                }
            }
        }
        // The list and its empty view always receive opposite flags, so they toggle as a pair.
        if ((dirtyFlags & 0x601L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.list, vmParentEditHasChildren);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listEmptyView, vmParentEditHasChildren1);
        }
        // Runs only on a pass that follows invalidateAll. It attaches the click listener and the
        // two text watchers, and it pairs each status image with the text view beside it.
        if ((dirtyFlags & 0x400L) != 0) {

            this.makePhoneCallButton.setOnClickListener(mCallback1);
            // The watcher calls parentNameandroidTextAttrChanged after each change to the text,
            // which writes the new text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parentNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.parentNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, parentNotesandroidTextAttrChanged);
            ViewModelBase.setImageSizeFromText(this.parentStatusImage, this.status);
            ViewModelBase.setImageSizeFromText(this.parentUserStatusImage, this.parentUserStatus);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The model's int is passed directly to setVisibility, so it must be a View visibility
            // constant. With a null model it is 0.
            this.makePhoneCallButton.setVisibility(vmParentEditPhoneCallButtonVisibility);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentName, vmParentEditName);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentNotes, vmParentEditAddInfo);
            // The visibility of the notes view is decided from the same addInfo string that
            // supplies its text.
            ViewModelBase.setTextVisible(this.parentNotes, vmParentEditAddInfo);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentPhone, vmParentEditPhone);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // With a null model the resource id passed here is 0.
            VMListItem.setImageResource(this.parentStatusImage, vmParentEditStatusImage);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentUserStatus, vmParentEditUserStatus);
            // The userStatus string drives both the visibility of the text and that of its image,
            // so the two stay in step.
            ViewModelBase.setTextVisible(this.parentUserStatus, vmParentEditUserStatus);
            ViewModelBase.setTextVisible(this.parentUserStatusImage, vmParentEditUserStatus);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            VMListItem.setImageResource(this.parentUserStatusImage, vmParentEditUserStatusImage);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, vmParentEditStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // vmParentEdit != null
        boolean vmParentEditJavaLangObjectNull = false;
        // sourceId is not checked because mCallback1 is the only click callback. The model is read
        // when the tap happens, so a tap after setVmParentEdit(null) does nothing.
        com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit vmParentEdit = mVmParentEdit;



        vmParentEditJavaLangObjectNull = (vmParentEdit) != (null);
        if (vmParentEditJavaLangObjectNull) {


            vmParentEdit.makePhoneCall();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener parentNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of parentName and passes it to setName. If no model is set, the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vmParentEdit.name
            //         is vmParentEdit.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(parentName);
            // vmParentEdit != null
            boolean vmParentEditJavaLangObjectNull = false;
            com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit vmParentEdit = mVmParentEdit;



            vmParentEditJavaLangObjectNull = (vmParentEdit) != (null);
            if (vmParentEditJavaLangObjectNull) {


                vmParentEdit.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener parentNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Does the same for the notes view, writing its text to the model through setAddInfo.
        @Override
        public void onChange() {
            // Inverse of vmParentEdit.addInfo
            //         is vmParentEdit.setAddInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(parentNotes);
            // vmParentEdit != null
            boolean vmParentEditJavaLangObjectNull = false;
            com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit vmParentEdit = mVmParentEdit;



            vmParentEditJavaLangObjectNull = (vmParentEdit) != (null);
            if (vmParentEditJavaLangObjectNull) {


                vmParentEdit.setAddInfo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
