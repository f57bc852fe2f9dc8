/*
 * Binds one list row to a VMListItemChildTrans. The row shows amount, date, name, title, status, a
 * status image and from/to child and target names. The view model is observed through a single
 * registration in slot 0, and each of its property changes sets one bit in mDirtyFlags. setData
 * and property notifications set bits and request a rebind. executeBindings then takes and clears
 * the bits under the lock, reads only the properties whose masks are hit, and pushes them into
 * text, enabled state, visibility and images. invalidateAll sets bit 0x4000, the only bit that
 * triggers the status image sizing step.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.ViewModelBase;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans;

public class ListItemChildTransBindingImpl extends ListItemChildTransBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding expression of its own, so it is mapped by R.id.barrier to
        // slot 15, after the tagged views in slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemChildTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, and must exceed the highest slot
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemChildTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used only for data in slot 0. Arguments
        // follow the base class field order, not slot order: the barrier comes first from slot 15
        // and the status image last from slot 1.
        super(bindingComponent, root, 1
            , (Barrier) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Each located view's tag is cleared once it sits in the bindings array, so only views
        // with real tags remain tagged.
        this.listItemAmount.setTag(null);
        this.listItemDate.setTag(null);
        this.listItemFromChild.setTag(null);
        this.listItemFromChildLabel.setTag(null);
        this.listItemFromTarget.setTag(null);
        this.listItemFromTargetLabel.setTag(null);
        this.listItemName.setTag(null);
        this.listItemTitle.setTag(null);
        this.listItemToChild.setTag(null);
        this.listItemToChildLabel.setTag(null);
        this.listItemToTarget.setTag(null);
        this.listItemToTargetLabel.setTag(null);
        // The root ConstraintLayout in slot 0 is not exposed by the base class and is kept here
        // only for clearing its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.targetStatusImage.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // The field initializer has already set every bit before this body runs; invalidateAll
        // replaces that value with 0x4000, which still hits every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 is part of every mask, so the next pass rereads
                // all properties, updates every view and also runs setImageSizeFromText, which
                // checks only this bit.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed means a pass is still due; executeBindings resets the field
            // to 0 when it takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted and routed to setData; any other id returns false. An
        // object of the wrong type makes the cast throw ClassCastException.
        if (44 == variableId) {
            setData((VMListItemChildTrans) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable VMListItemChildTrans Data) {
        // Moves the property listener in slot 0 from the previous view model to this one; with
        // null nothing is observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new object rereads every property. With null, each
            // local in executeBindings keeps its default: null text, 0 image, false flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((VMListItemChildTrans) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VMListItemChildTrans Data, int fieldId) {
        // fieldId 0 sets the same bit as replacing the object, so every property is reread. Each
        // other id sets the one bit the flag mapping lists. For example, 132 sets 0x2
        // (data.targetStatusImage), which only mask 0x4003 contains, so only the status image
        // resource is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // An unknown property id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when data is null or when a property's bit was not set.
        // Each value is written only under the same mask that read it.
        String dataTitle = null;
        String dataTargetStatus = null;
        String dataToChildName = null;
        VMListItemChildTrans data = mData;
        String dataToTargetName = null;
        String dataDate = null;
        int dataTargetStatusImage = 0;
        String dataName = null;
        String dataFromChildName = null;
        boolean dataShowTargetStatus = false;
        boolean dataShowDate = false;
        boolean dataEnabled = false;
        String dataFromTargetName = null;
        String stringValueOfDataAmount = null;

        // 0x7fff is bits 0 to 14 together. Each read has its own mask: bit 0 (data replaced), bit
        // 14 (full invalidation) and that property's bit. For example, title uses 0x4201 with bit
        // 9.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if (((dirtyFlags & 0x4201L) != 0)) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            if (((dirtyFlags & 0x4009L) != 0)) {
                    if (data != null) {
                        // read data.targetStatus
                        dataTargetStatus = data.getTargetStatus();
                    }
            }
            if (((dirtyFlags & 0x6001L) != 0)) {
                    if (data != null) {
                        // read data.toChildName
                        dataToChildName = data.getToChildName();
                    }
            }
            if (((dirtyFlags & 0x4801L) != 0)) {
                    if (data != null) {
                        // read data.toTargetName
                        dataToTargetName = data.getToTargetName();
                    }
            }
            if (((dirtyFlags & 0x4021L) != 0)) {
                    if (data != null) {
                        // read data.date
                        dataDate = data.getDate();
                    }
            }
            if (((dirtyFlags & 0x4003L) != 0)) {
                    if (data != null) {
                        // read data.targetStatusImage
                        dataTargetStatusImage = data.getTargetStatusImage();
                    }
            }
            if (((dirtyFlags & 0x4081L) != 0)) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if (((dirtyFlags & 0x5001L) != 0)) {
                    if (data != null) {
                        // read data.fromChildName
                        dataFromChildName = data.getFromChildName();
                    }
            }
            if (((dirtyFlags & 0x4005L) != 0)) {
                    if (data != null) {
                        // read data.showTargetStatus
                        dataShowTargetStatus = data.isShowTargetStatus();
                    }
            }
            if (((dirtyFlags & 0x4041L) != 0)) {
                    if (data != null) {
                        // read data.showDate
                        dataShowDate = data.isShowDate();
                    }
            }
            if (((dirtyFlags & 0x4011L) != 0)) {
                    if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
            if (((dirtyFlags & 0x4401L) != 0)) {
                    if (data != null) {
                        // read data.fromTargetName
                        dataFromTargetName = data.getFromTargetName();
                    }
            }
            if (((dirtyFlags & 0x4101L) != 0)) {
                    if (data != null) {
                        // read data.amount
                        stringValueOfDataAmount = data.getAmount();
                    }
            }
        }
        // Writes reuse the read masks. If only title changed, the dirty value is 0x200, which hits
        // 0x4201 alone, so only listItemTitle's text and visibility are set.
        if ((dirtyFlags & 0x4101L) != 0) {
            TextViewBindingAdapter.setText(this.listItemAmount, stringValueOfDataAmount);
        }
        // One enabled flag drives every text view of the row, labels included; the status image is
        // not touched here.
        if ((dirtyFlags & 0x4011L) != 0) {
            this.listItemAmount.setEnabled(dataEnabled);
            this.listItemDate.setEnabled(dataEnabled);
            this.listItemFromChild.setEnabled(dataEnabled);
            this.listItemFromChildLabel.setEnabled(dataEnabled);
            this.listItemFromTarget.setEnabled(dataEnabled);
            this.listItemFromTargetLabel.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
            this.listItemTitle.setEnabled(dataEnabled);
            this.listItemToChild.setEnabled(dataEnabled);
            this.listItemToChildLabel.setEnabled(dataEnabled);
            this.listItemToTarget.setEnabled(dataEnabled);
            this.listItemToTargetLabel.setEnabled(dataEnabled);
            this.status.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            TextViewBindingAdapter.setText(this.listItemDate, dataDate);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            ViewModelBase.setIsVisible(this.listItemDate, dataShowDate);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.listItemFromChild, dataFromChildName);
            // The value and its label both take their visibility from the same name string, so the
            // label follows the value.
            ViewModelBase.setTextVisible(this.listItemFromChild, dataFromChildName);
            ViewModelBase.setTextVisible(this.listItemFromChildLabel, dataFromChildName);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            TextViewBindingAdapter.setText(this.listItemFromTarget, dataFromTargetName);
            ViewModelBase.setTextVisible(this.listItemFromTarget, dataFromTargetName);
            ViewModelBase.setTextVisible(this.listItemFromTargetLabel, dataFromTargetName);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            TextViewBindingAdapter.setText(this.listItemTitle, dataTitle);
            ViewModelBase.setTextVisible(this.listItemTitle, dataTitle);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.listItemToChild, dataToChildName);
            ViewModelBase.setTextVisible(this.listItemToChild, dataToChildName);
            ViewModelBase.setTextVisible(this.listItemToChildLabel, dataToChildName);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setText(this.listItemToTarget, dataToTargetName);
            ViewModelBase.setTextVisible(this.listItemToTarget, dataToTargetName);
            ViewModelBase.setTextVisible(this.listItemToTargetLabel, dataToTargetName);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            TextViewBindingAdapter.setText(this.status, dataTargetStatus);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            // The status text and status image both follow showTargetStatus.
            ViewModelBase.setIsVisible(this.status, dataShowTargetStatus);
            ViewModelBase.setIsVisible(this.targetStatusImage, dataShowTargetStatus);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Bit 0x4000 is set only by invalidateAll, so this sizing from the status text does
            // not run on data or property changes.
            ViewModelBase.setImageSizeFromText(this.targetStatusImage, this.status);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            // With data null the resource id stays 0.
            VMListItem.setImageResource(this.targetStatusImage, dataTargetStatusImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.targetStatusImage
        flag 2 (0x4L): data.showTargetStatus
        flag 3 (0x8L): data.targetStatus
        flag 4 (0x10L): data.enabled
        flag 5 (0x20L): data.date
        flag 6 (0x40L): data.showDate
        flag 7 (0x80L): data.name
        flag 8 (0x100L): data.amount
        flag 9 (0x200L): data.title
        flag 10 (0x400L): data.fromTargetName
        flag 11 (0x800L): data.toTargetName
        flag 12 (0x1000L): data.fromChildName
        flag 13 (0x2000L): data.toChildName
        flag 14 (0x4000L): null
    flag mapping end*/
}
