/*
 * Binds one ledger transaction list row. It copies values from a VMListItemLedgerTrans into the
 * row's text and image views and keeps them in step as the model reports changes. setData
 * registers the model and marks it dirty. onFieldChange maps each changed property to its own bit
 * in mDirtyFlags. executeBindings, run later by the data binding framework, reads only the getters
 * whose bits are set and writes the results to their views. mDirtyFlags is the one piece of state
 * shared by the setters, the change callbacks and the binding pass, and every access to it holds
 * the object's monitor.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans;

public class ListItemLedgerTransBindingImpl extends ListItemLedgerTransBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are used, so mapBindings gets null here.
        sIncludes = null;
        // The barrier has an id but no binding expression, so it is registered here to claim slot
        // 21. Every other view is found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 21);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 stands for the data object itself and 0x10000 forces a full rebind. Bits 0x2 through
     * 0x8000 each stand for one property, in the order onChangeData lists them. The initial -1
     * sets every bit, and the constructor's invalidateAll then narrows it to 0x10000.
     */
    private long mDirtyFlags = -1L;

    public ListItemLedgerTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 22-slot array, indexes 0 to 21, with the
        // tagged views plus the barrier from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ListItemLedgerTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches, which is only the data
        // model in slot 0. The remaining arguments hand the mapped views to the superclass's
        // public fields in its parameter order, so each slot index must match the view expected at
        // that position.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tag mapBindings used to find each view, now that every view is held in a
        // field.
        this.amount.setTag(null);
        this.child.setTag(null);
        this.childLabel.setTag(null);
        this.fromChild.setTag(null);
        this.fromChildLabel.setTag(null);
        this.fromTarget.setTag(null);
        this.fromTargetLabel.setTag(null);
        this.listItemDate.setTag(null);
        this.listItemName.setTag(null);
        this.listItemTitle.setTag(null);
        // The root ConstraintLayout in slot 0 is kept only in this class, not in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parent.setTag(null);
        this.parentLabel.setTag(null);
        this.status.setTag(null);
        this.statusImage.setTag(null);
        this.target.setTag(null);
        this.targetLabel.setTag(null);
        this.toChild.setTag(null);
        this.toChildLabel.setTag(null);
        this.toTarget.setTag(null);
        this.toTargetLabel.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules a
        // first pass that sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, which drops any single-property bits. That
            // is harmless because 0x10000 alone is in every mask in executeBindings and already
            // forces every read and write.
            mDirtyFlags = 0x10000L;
        }
        // Schedules a later binding pass rather than binding during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views are out of date. This includes a bit left by a change
            // that arrived while a pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 44 is accepted, the same id setData announces through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable "data"
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans Data) {
        // Stops observing the previous model and starts observing this one in local slot 0, so its
        // property callbacks reach onFieldChange with localFieldId 0. A null model just ends the
        // observation.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is in every property mask in executeBindings, so a new model rereads every
            // getter. It is not in the 0x10000-only mask, so setImageSizeFromText does not run
            // again.
            mDirtyFlags |= 0x1L;
        }
        // Fires before the scheduled pass updates the views.
        notifyPropertyChanged(44);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot number is ignored and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeData((VMListItemLedgerTrans) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(VMListItemLedgerTrans Data, int fieldId) {
        // Each known property id sets its own bit and returns true, which makes the framework
        // schedule a rebind. Id 0 means all properties changed and sets the same bit as a new
        // model. Unknown ids return false and cause no rebind. Example: id 121 sets 0x8, and in
        // executeBindings only the status mask 0x10009 contains that bit, so only getStatus is
        // reread and only the status text is rewritten.
        if (fieldId == 0) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 77) {
            // data.image
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 117) {
            // data.showStatusAndTime
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 121) {
            // data.status
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 52) {
            // data.enabled
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 45) {
            // data.date
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 136) {
            // data.title
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 90) {
            // data.name
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 23) {
            // data.childName
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 127) {
            // data.targetName
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 98) {
            // data.parentName
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 59) {
            // data.fromChildName
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 139) {
            // data.toChildName
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 63) {
            // data.fromTargetName
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 142) {
            // data.toTargetName
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 3) {
            // data.amount
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every getter below is skipped when data is null, so these defaults are what reach the
        // views then: null text, false flags and image id 0.
        java.lang.String amountAmount = null;
        java.lang.String dataToChildName = null;
        java.lang.String dataTitle = null;
        // Read once, so the whole pass works on the same model even if setData runs meanwhile.
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans data = mData;
        java.lang.String dataTargetName = null;
        boolean showStatusAndTime = false;
        java.lang.String dataParentName = null;
        java.lang.String dataChildName = null;
        boolean dataEnabled = false;
        java.lang.String dataFromChildName = null;
        java.lang.String dataFromTargetName = null;
        java.lang.String dataDate = null;
        java.lang.String dataStatus = null;
        java.lang.String dataName = null;
        int dataImage = 0;
        java.lang.String dataToTargetName = null;

        // 0x1ffff spans all 17 flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read mask combines 0x10000 for a full rebind, 0x1 for a new or wholly changed
            // model, and the property's own bit. Example: if only the title changed, the flags are
            // 0x40. Then 0x40 & 0x10041 is nonzero, so getTitle runs, while 0x40 & 0x11001 is
            // zero, so getToChildName is skipped.
            if ((dirtyFlags & 0x10041L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                if (data != null) {
                    // read data.toChildName
                    dataToChildName = data.getToChildName();
                }
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                if (data != null) {
                    // read data.targetName
                    dataTargetName = data.getTargetName();
                }
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                if (data != null) {
                    // read data.childName
                    dataChildName = data.getChildName();
                }
            }
            if ((dirtyFlags & 0x10003L) != 0) {
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                if (data != null) {
                    // read data.toTargetName
                    dataToTargetName = data.getToTargetName();
                }
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                if (data != null) {
                    // read data.parentName
                    dataParentName = data.getParentName();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                if (data != null) {
                    // read data.date
                    dataDate = data.getDate();
                }
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                }
            }
            if ((dirtyFlags & 0x10005L) != 0) {
                if (data != null) {
                    // read data.showStatusAndTime
                    showStatusAndTime = data.isShowStatusAndTime();
                }
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                if (data != null) {
                    // read data.fromChildName
                    dataFromChildName = data.getFromChildName();
                }
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
            }
            if ((dirtyFlags & 0x12001L) != 0) {
                if (data != null) {
                    // read data.fromTargetName
                    dataFromTargetName = data.getFromTargetName();
                }
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                if (data != null) {
                    // read data.amount
                    amountAmount = data.getAmount();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18001L) != 0) {

            // Writes come after all reads and reuse the same masks, so a view is touched only when
            // one of its inputs was reread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountAmount);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            // One enabled flag drives every text view in the row; the status image is not among
            // them.
            this.amount.setEnabled(dataEnabled);
            this.child.setEnabled(dataEnabled);
            this.childLabel.setEnabled(dataEnabled);
            this.fromChild.setEnabled(dataEnabled);
            this.fromChildLabel.setEnabled(dataEnabled);
            this.fromTarget.setEnabled(dataEnabled);
            this.fromTargetLabel.setEnabled(dataEnabled);
            this.listItemDate.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
            this.listItemTitle.setEnabled(dataEnabled);
            this.parent.setEnabled(dataEnabled);
            this.parentLabel.setEnabled(dataEnabled);
            this.status.setEnabled(dataEnabled);
            this.target.setEnabled(dataEnabled);
            this.targetLabel.setEnabled(dataEnabled);
            this.toChild.setEnabled(dataEnabled);
            this.toChildLabel.setEnabled(dataEnabled);
            this.toTarget.setEnabled(dataEnabled);
            this.toTargetLabel.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            // The value text is set first. The same string then goes to setTextVisible for both
            // the value view and its label, so the pair always receive the same input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.child, dataChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.child, dataChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.childLabel, dataChildName);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromChild, dataFromChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromChild, dataFromChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromChildLabel, dataFromChildName);
        }
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTarget, dataFromTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromTarget, dataFromTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromTargetLabel, dataFromTargetName);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemDate, dataDate);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // The date, the status text and the status image all take their visibility from the
            // single showStatusAndTime flag.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.listItemDate, showStatusAndTime);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.status, showStatusAndTime);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.statusImage, showStatusAndTime);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemTitle, dataTitle);
            // The title has no label view, so only the title itself goes through setTextVisible.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemTitle, dataTitle);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parent, dataParentName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.parent, dataParentName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.parentLabel, dataParentName);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // Runs only on the 0x10000 bit, that is, on invalidateAll, including the first pass
            // from the constructor. setData and property changes never set that bit, so this
            // sizing from the status text view is not redone when the status text changes.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.statusImage, status);
        }
        if ((dirtyFlags & 0x10003L) != 0) {

            // Image id 0, the default when data is null, is still passed to setImageResource.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.statusImage, dataImage);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.target, dataTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.target, dataTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.targetLabel, dataTargetName);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toChild, dataToChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toChild, dataToChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toChildLabel, dataToChildName);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            // The to-target pair follows the same value-and-label pattern as the other name
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTarget, dataToTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toTarget, dataToTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toTargetLabel, dataToTargetName);
        }
    }

}
