/*
 * Keeps the join-request screen in step with a VMUserJoinRequest. setVmJoinRequest registers the
 * model for change events, and onChangeVmJoinRequest turns each reported property into a bit in
 * mDirtyFlags. executeBindings then reads only the getters whose bits are set and writes the
 * texts, the notes visibility and the status image. Flag changes happen under the binding's own
 * lock, followed by a rebind request. Bit 0x80, set by invalidateAll, forces a full pass and is
 * the only trigger for sizing the status image from the status text.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalio.kassaklassa.R;

public class FragmentUserJoinRequestBindingImpl extends FragmentUserJoinRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views get slots 7 to 14. Slot 0 is the NestedScrollView root and slots 1 to 6
        // are the bound views, giving the 15 slots requested from mapBindings below.
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.user_name_title, 9);
        sViewsWithIds.put(R.id.class_name_title, 10);
        sViewsWithIds.put(R.id.created_on_title, 11);
        sViewsWithIds.put(R.id.request_status_title, 12);
        sViewsWithIds.put(R.id.notes_title, 13);
        sViewsWithIds.put(R.id.notes_empty, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserJoinRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserJoinRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order. userName is bindings[1], className
        // bindings[2], createdOn bindings[3], requestStatusImage bindings[4], status bindings[5]
        // and notes bindings[6], while the title views and rootLayout come from the sViewsWithIds
        // slots. The 1 is the single observed-object slot used for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Only the six bound views and the root have their tags cleared, after mapBindings has
        // located them.
        this.className.setTag(null);
        this.createdOn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        this.requestStatusImage.setTag(null);
        this.status.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask tested in executeBindings (0xff, 0x83, 0x85, 0x89,
                // 0x91, 0xa1, 0xc1 and the lone 0x80), so all fields are read and every view is
                // written.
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
        // Accepts only variable id 163; other ids return false and change nothing.
        if (163 == variableId) {
            setVmJoinRequest((com.prilalio.kassaklassa.viewmodel.cards.VMUserJoinRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmJoinRequest(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMUserJoinRequest VmJoinRequest) {
        // Switches the listener in observed slot 0 from the old model to the new one before
        // storing it; passing null leaves nothing observed.
        updateRegistration(0, VmJoinRequest);
        this.mVmJoinRequest = VmJoinRequest;
        synchronized(this) {
            // 0x1 is in every per-view mask except the lone 0x80 check. A new model therefore
            // refreshes all texts and the image resource but does not repeat setImageSizeFromText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmJoinRequest((com.prilalio.kassaklassa.viewmodel.cards.VMUserJoinRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmJoinRequest(com.prilalio.kassaklassa.viewmodel.cards.VMUserJoinRequest VmJoinRequest, int fieldId) {
        // For example, fieldId 113 sets 0x10, and only mask 0x91 (plus the outer 0xff) contains
        // it. The next pass therefore calls getRequestStatusImage and VMListItem.setImageResource
        // and leaves the texts untouched. fieldId 112 likewise sets 0x20 and updates only status,
        // while unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == 94) {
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
        // Flags are copied and cleared in one locked step, so a change reported during the view
        // updates sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the texts are set to null and the image resource id stays 0.
        java.lang.String vmJoinRequestRequestStatus = null;
        int vmJoinRequestRequestStatusImage = 0;
        java.lang.String vmJoinRequestNotes = null;
        java.lang.String vmJoinRequestCreatedOn = null;
        java.lang.String vmJoinRequestUserName = null;
        com.prilalio.kassaklassa.viewmodel.cards.VMUserJoinRequest vmJoinRequest = mVmJoinRequest;
        java.lang.String vmJoinRequestClassName = null;

        // 0xff covers every bit this class sets, 0x1 through 0x80, so the reads are skipped only
        // when no flag is set.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                if (vmJoinRequest != null) {
                    // read vmJoinRequest.requestStatus
                    vmJoinRequestRequestStatus = vmJoinRequest.getRequestStatus();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (vmJoinRequest != null) {
                    // read vmJoinRequest.requestStatusImage
                    vmJoinRequestRequestStatusImage = vmJoinRequest.getRequestStatusImage();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (vmJoinRequest != null) {
                    // read vmJoinRequest.notes
                    vmJoinRequestNotes = vmJoinRequest.getNotes();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (vmJoinRequest != null) {
                    // read vmJoinRequest.createdOn
                    vmJoinRequestCreatedOn = vmJoinRequest.getCreatedOn();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (vmJoinRequest != null) {
                    // read vmJoinRequest.userName
                    vmJoinRequestUserName = vmJoinRequest.getUserName();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (vmJoinRequest != null) {
                    // read vmJoinRequest.className
                    vmJoinRequestClassName = vmJoinRequest.getClassName();
                }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, vmJoinRequestClassName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdOn, vmJoinRequestCreatedOn);
        }
        // The same notes string goes to setText and to ViewModelBase.setTextVisible, and both run
        // only under mask 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, vmJoinRequestNotes);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.notes, vmJoinRequestNotes);
        }
        // Uses only the two views, not the model, so it runs on invalidateAll, including the
        // constructor's call, and never on a plain model change.
        if ((dirtyFlags & 0x80L) != 0) {
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.requestStatusImage, this.status);
        }
        if ((dirtyFlags & 0x91L) != 0) {
                com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.requestStatusImage, vmJoinRequestRequestStatusImage);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, vmJoinRequestRequestStatus);
        }
        if ((dirtyFlags & 0x83L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, vmJoinRequestUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
