/*
 * Binds one VMJoinRequest model to a scrolling join-request screen, writing its user name, class
 * name, creation date, status text, status image and notes into the views. Setting the model
 * registers it in observable slot 0 and marks bit 0x1. Field-change callbacks from the model then
 * each set one dirty bit per property. executeBindings takes and clears the dirty mask, then
 * refreshes only the views whose mask test passes. Each mask combines that property's bit with the
 * shared model bit 0x1 and the full-refresh bit 0x80, and every read or write of mDirtyFlags
 * happens under the object lock.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilalio.kassaklassa.R;

public class FragmentJoinRequestBindingImpl extends FragmentJoinRequestBinding {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expression to slots 7 to 14 of the bindings array;
        // slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.user_name_title, 9);
        sViewsWithIds.put(R.id.class_name_title, 10);
        sViewsWithIds.put(R.id.created_on_title, 11);
        sViewsWithIds.put(R.id.request_status_title, 12);
        sViewsWithIds.put(R.id.notes_title, 13);
        sViewsWithIds.put(R.id.notes_empty, 14);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentJoinRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 15-slot array (indices 0 to 14), and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJoinRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count: only the view model, registered in slot 0, is
        // watched.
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
        // Resets each bound view's tag to null once the lookup has found it.
        this.className.setTag(null);
        this.createdOn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        this.requestStatusImage.setTag(null);
        this.status.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks bit 0x80, which every mask in executeBindings contains, so the first pass fills
        // every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since the 0x80 bit alone already forces every
                // view to refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, and reading under the lock
            // keeps this consistent with the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 163 is the only variable id this layout accepts; any other id returns false so the
        // caller knows the variable was not applied.
        if (163 == variableId) {
            setVmJoinRequest((com.prilalio.kassaklassa.viewmodel.cards.VMJoinRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmJoinRequest(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMJoinRequest VmJoinRequest) {
        // Moves the slot 0 registration to the new model so that its field changes reach
        // onFieldChange.
        updateRegistration(0, VmJoinRequest);
        this.mVmJoinRequest = VmJoinRequest;
        // Bit 0x1 is in every per-property mask, so swapping models refreshes all six properties;
        // with a null model the texts become null and the image resource 0.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the model variable changed, using the same id
        // 163 that setVariable accepts.
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false and
                // triggers no rebind.
                return onChangeVmJoinRequest((com.prilalio.kassaklassa.viewmodel.cards.VMJoinRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmJoinRequest(com.prilalio.kassaklassa.viewmodel.cards.VMJoinRequest VmJoinRequest, int fieldId) {
        // Each recognised field id sets its own bit: 0 sets 0x1 for the whole model, 150 userName
        // 0x2, 28 className 0x4, 42 createdOn 0x8, 113 status image 0x10, 112 status text 0x20, 94
        // notes 0x40, matching the masks in executeBindings; unknown ids return false.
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmJoinRequestRequestStatus = null;
        com.prilalio.kassaklassa.viewmodel.cards.VMJoinRequest vmJoinRequest = mVmJoinRequest;
        int vmJoinRequestRequestStatusImage = 0;
        java.lang.String vmJoinRequestNotes = null;
        java.lang.String vmJoinRequestCreatedOn = null;
        java.lang.String vmJoinRequestUserName = null;
        java.lang.String vmJoinRequestClassName = null;

        // 0xff covers all eight bits, so this outer test skips the reads only when nothing at all
        // is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is 0x80, the property bit and 0x1 ORed together; here 0xa1 adds 0x20 for
            // the status text.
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
            // Example: a createdOn change sets 0x8, which passes 0x89 but fails 0x85, so only
            // createdOn is re-read and className keeps its text.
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
        // The write blocks reuse the read masks, so a view is written only when its value was just
        // read.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.className, vmJoinRequestClassName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.createdOn, vmJoinRequestCreatedOn);
        }
        // The notes text and ViewModelBase.setTextVisible get the same string in the same block,
        // so they always update together.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.notes, vmJoinRequestNotes);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.notes, vmJoinRequestNotes);
        }
        // Only bit 0x80 gates this, so the image is sized from the status view on full
        // invalidation but not when the status text alone changes.
        if ((dirtyFlags & 0x80L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.requestStatusImage, this.status);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // With a null model this passes resource 0, because the local default is never
            // overwritten.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.requestStatusImage, vmJoinRequestRequestStatusImage);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.status, vmJoinRequestRequestStatus);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.userName, vmJoinRequestUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmJoinRequest
        flag 1 (0x2L): vmJoinRequest.userName
        flag 2 (0x4L): vmJoinRequest.className
        flag 3 (0x8L): vmJoinRequest.createdOn
        flag 4 (0x10L): vmJoinRequest.requestStatusImage
        flag 5 (0x20L): vmJoinRequest.requestStatus
        flag 6 (0x40L): vmJoinRequest.notes
        flag 7 (0x80L): null
    flag mapping end*/
}
