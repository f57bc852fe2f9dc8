/*
 * Keeps the poll row's views in step with a VMListItemTargetPoll. setData or a property change on
 * the model sets bits in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and re-reads only the getters whose own bit, the whole-model
 * bit 0x1, or the full-refresh bit 0x20 is set. invalidateAll, called from the constructor, sets
 * only 0x20, which every mask contains, so the first pass fills every view.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTargetPollBindingImpl extends ListItemTargetPollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's 4 views (the root plus three children) into an array that the private
     * constructor unpacks. No view is looked up by id, so sViewsWithIds is null.
     */
    public ListItemTargetPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTargetPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds the model; array slots 1 to 3 become the image, name
        // and vote image fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The views are now held in fields, so the markers used to match them to array slots are
        // cleared.
        this.listItemImage.setTag(null);
        this.listItemName.setTag(null);
        this.listItemVoteImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this first invalidate, the row would show layout defaults until the model
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted, the same id that setData reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetPoll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetPoll Data) {
        // Moves the change listener from the previous model to this one, so that later property
        // changes arrive through onFieldChange at slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the whole model was replaced. Every mask in executeBindings includes
            // it, so all four views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetPoll) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own bit. Id 0 sets the whole-model bit 0x1, and ids 77,
     * 90, 52 and 178 set 0x2, 0x4, 0x8 and 0x10, which the masks in executeBindings tie to image,
     * name, enabled and voteImage. Any other id returns false and marks nothing.
     */
    private boolean onChangeData(com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetPoll Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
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
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 178) {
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
            // The flags are read and cleared in one locked step, so a bit set by another thread
            // after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model is null or a value's bit is clear. With a null
        // model, the name is cleared, the name view is disabled and both images get resource 0.
        int dataImage = 0;
        int dataVoteImage = 0;
        java.lang.String dataName = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetPoll data = mData;
        boolean dataEnabled = false;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: a change to field 77 sets 0x2. Since 0x2 & 0x23 is nonzero, only the
                // image is re-read, and the other three reads are skipped.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (data != null) {
                            // read data.image
                            dataImage = data.getImage();
                        }
                }

                if ((dirtyFlags & 0x31L) != 0) {

                        if (data != null) {
                            // read data.voteImage
                            dataVoteImage = data.getVoteImage();
                        }
                }

                if ((dirtyFlags & 0x25L) != 0) {

                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                }

                if ((dirtyFlags & 0x29L) != 0) {

                        if (data != null) {
                            // read data.enabled
                            dataEnabled = data.isEnabled();
                        }
                }
        }
        // Each write tests the same mask as its matching read, so a view is touched only when the
        // value it shows may have changed.
        if ((dirtyFlags & 0x23L) != 0) {
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemImage, dataImage);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Only the name label follows the enabled state; neither image does.
            this.listItemName.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemVoteImage, dataVoteImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.image
        flag 2 (0x4L): data.name
        flag 3 (0x8L): data.enabled
        flag 4 (0x10L): data.voteImage
        flag 5 (0x20L): null
    flag mapping end*/
}
