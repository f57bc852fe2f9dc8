/*
 * Keeps a scrolling user-info screen in step with a VMUserInfo object. setVmUserInfo registers the
 * object for change events, and onChangeVmUserInfo turns each reported property into one bit in
 * mDirtyFlags. executeBindings then reads only the getters whose bits are set and pushes the
 * values into the text views and visibilities. Every path that changes state sets bits under the
 * binding's own lock and then requests a rebind, and bit 0x100, set by invalidateAll, means
 * refresh everything.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalio.kassaklassa.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up, never bound: each layout id gets a fixed slot (9 to 15)
        // in the array mapBindings fills, and the private constructor reads those slots back by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.user_name_title, 11);
        sViewsWithIds.put(R.id.email_title, 12);
        sViewsWithIds.put(R.id.phone_title, 13);
        sViewsWithIds.put(R.id.add_info_title, 14);
        sViewsWithIds.put(R.id.add_info_empty, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15: slot 0 is the NestedScrollView root and slots 1 to 8 hold the
        // other views handed to the superclass, which is why the numbers in sViewsWithIds start at
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, a single slot (index 0) that updateRegistration
        // and onFieldChange use for the view model. The casts must follow the superclass parameter
        // order, so reordering either side puts views in the wrong fields or throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the bound views are cleared once mapBindings has located them, so those views
        // carry no leftover tag.
        this.addInfo.setTag(null);
        this.childrenEmpty.setTag(null);
        this.childrenList.setTag(null);
        this.childrenListEmptyView.setTag(null);
        this.childrenTitle.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a full first pass so every view gets a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which also overwrites the all-ones start value of
                // mDirtyFlags. 0x100 lies inside every mask tested in executeBindings (0x1ff,
                // 0x103, 0x105, 0x109, 0x111, 0x121, 0x141, 0x181), so all seven getters are read
                // and all views are updated.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 from invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 177 is the only variable id this binding accepts. Any other id leaves the views alone
        // and returns false, so the caller knows the variable does not belong to this layout.
        if (177 == variableId) {
            setVmUserInfo((com.prilalio.kassaklassa.viewmodel.cards.VMUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmUserInfo(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMUserInfo VmUserInfo) {
        // Moves the change listener from the previous view model to the new one in observed slot 0
        // before the field changes; null just removes the old registration.
        updateRegistration(0, VmUserInfo);
        this.mVmUserInfo = VmUserInfo;
        synchronized(this) {
            // Bit 0x1 appears in every per-view mask, so a new view model, or null, refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its own variable 177 changed, apart from the view
        // refresh that requestRebind schedules.
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false, meaning nothing was
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((com.prilalio.kassaklassa.viewmodel.cards.VMUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo(com.prilalio.kassaklassa.viewmodel.cards.VMUserInfo VmUserInfo, int fieldId) {
        // Each reported property sets one bit that only one mask uses. For example, fieldId 26
        // sets 0x20, and among the masks only 0x121 (plus the outer 0x1ff) contains 0x20. The next
        // pass therefore reads getChildrenListLabelsVisibility and updates only childrenEmpty and
        // childrenTitle. fieldId 0 sets 0x1 and so refreshes everything, while unknown ids return
        // false and change nothing.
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
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen together under the lock, so a change reported while views
        // are being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: null text and visibility 0, which is
        // View.VISIBLE, so all views are shown but emptied.
        int vmUserInfoChildrenListLabelsVisibility = 0;
        java.lang.String vmUserInfoName = null;
        java.lang.String vmUserInfoEmail = null;
        int vmUserInfoChildrenListVisibility = 0;
        java.lang.String vmUserInfoPhone = null;
        java.lang.String vmUserInfoAddInfo = null;
        int vmUserInfoChildrenListEmptyTextVisibility = 0;
        com.prilalio.kassaklassa.viewmodel.cards.VMUserInfo vmUserInfo = mVmUserInfo;

        // 0x1ff covers bits 0x1 through 0x100, every bit this class sets, so the reads are skipped
        // only when no flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                if (vmUserInfo != null) {
                    // read vmUserInfo.childrenListLabelsVisibility
                    vmUserInfoChildrenListLabelsVisibility = vmUserInfo.getChildrenListLabelsVisibility();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (vmUserInfo != null) {
                    // read vmUserInfo.name
                    vmUserInfoName = vmUserInfo.getName();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (vmUserInfo != null) {
                    // read vmUserInfo.email
                    vmUserInfoEmail = vmUserInfo.getEmail();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (vmUserInfo != null) {
                    // read vmUserInfo.childrenListVisibility
                    vmUserInfoChildrenListVisibility = vmUserInfo.getChildrenListVisibility();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (vmUserInfo != null) {
                    // read vmUserInfo.phone
                    vmUserInfoPhone = vmUserInfo.getPhone();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (vmUserInfo != null) {
                    // read vmUserInfo.childrenListEmptyTextVisibility
                    vmUserInfoChildrenListEmptyTextVisibility = vmUserInfo.getChildrenListEmptyTextVisibility();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (vmUserInfo != null) {
                    // read vmUserInfo.addInfo
                    vmUserInfoAddInfo = vmUserInfo.getAddInfo();
                }
            }
        }
        // Each view is written only when its own mask matches, using the value read above; setText
        // and ViewModelBase.setTextVisible receive the same addInfo string.
        if ((dirtyFlags & 0x111L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addInfo, vmUserInfoAddInfo);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.addInfo, vmUserInfoAddInfo);
        }
        // childrenEmpty and childrenTitle share one visibility value, so they always show or hide
        // together.
        if ((dirtyFlags & 0x121L) != 0) {
                this.childrenEmpty.setVisibility(vmUserInfoChildrenListLabelsVisibility);
                this.childrenTitle.setVisibility(vmUserInfoChildrenListLabelsVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                this.childrenList.setVisibility(vmUserInfoChildrenListVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                this.childrenListEmptyView.setVisibility(vmUserInfoChildrenListEmptyTextVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmUserInfoEmail);
        }
        if ((dirtyFlags & 0x109L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmUserInfoPhone);
        }
        if ((dirtyFlags & 0x103L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, vmUserInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
