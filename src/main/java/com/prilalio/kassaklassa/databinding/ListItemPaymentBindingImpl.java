/*
 * Binds one payment list row. Values from a VMListItemPayment are copied into the amount, name,
 * title, date, status text and two images, and refreshed when the model reports changes. setData
 * registers the model in observable slot 0 and sets bit 0x1. onChangeData turns each property id
 * into its own bit in mDirtyFlags, and executeBindings later reads and writes only what those bits
 * select. Bit 0x400 marks a full rebind; invalidateAll sets it, and it is part of every mask.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment;

public class ListItemPaymentBindingImpl extends ListItemPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views here, so all 8 mapped slots come from the layout's binding
        // tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits are 0x1 model, 0x2 image, 0x4 statusImage, 0x8 status, 0x10 enabled, 0x20 createdOn,
     * 0x40 name, 0x80 amount, 0x100 title1, 0x200 notCancelledRefund and 0x400 full rebind. The
     * initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ListItemPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow field order: amount is slot 6 and title1 is slot 7. Each cast
        // must stay matched to the view expected at that position.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.amount.setTag(null);
        this.listItemCreatedOn.setTag(null);
        this.listItemImage.setTag(null);
        this.listItemName.setTag(null);
        this.listItemTitle1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentStatusImage.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also performs the image sizing that runs only on 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x400 alone already selects every read and write.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 44, the data variable, is handled; any other id returns false.
        boolean variableSet = true;
        // variable "data"
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment Data) {
        // Swaps which model is observed. With null, nothing is observed and the next pass writes
        // defaults.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((VMListItemPayment) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(VMListItemPayment Data, int fieldId) {
        // Example: a refund-state change arrives as id 92 and sets 0x200. Only the mask 0x601
        // contains that bit, so only isNotCancelledRefund is reread and reapplied to the title
        // view. Id 0 sets 0x1 and rereads every getter.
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
        } else if (fieldId == 123) {
            // data.statusImage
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
        } else if (fieldId == 42) {
            // data.createdOn
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 90) {
            // data.name
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 3) {
            // data.amount
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 137) {
            // data.title1
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 92) {
            // data.notCancelledRefund
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountAmount = null;
        // With data null every getter is skipped, and these defaults are written: null text, false
        // flags and image id 0.
        int dataImage = 0;
        java.lang.String dataTitle1 = null;
        java.lang.String dataStatus = null;
        int dataStatusImage = 0;
        java.lang.String dataName = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment data = mData;
        boolean dataEnabled = false;
        java.lang.String dataCreatedOn = null;
        boolean dataNotCancelledRefund = false;

        // 0x7ff spans all 11 flag bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x403L) != 0) {
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (data != null) {
                    // read data.title1
                    dataTitle1 = data.getTitle1();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (data != null) {
                    // read data.statusImage
                    dataStatusImage = data.getStatusImage();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (data != null) {
                    // read data.enabled
                    dataEnabled = data.isEnabled();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (data != null) {
                    // read data.createdOn
                    dataCreatedOn = data.getCreatedOn();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (data != null) {
                    // read data.notCancelledRefund
                    dataNotCancelledRefund = data.isNotCancelledRefund();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (data != null) {
                    // read data.amount
                    amountAmount = data.getAmount();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountAmount);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // The enabled flag reaches only the five text views; both images are left as they are.
            this.amount.setEnabled(dataEnabled);
            this.listItemCreatedOn.setEnabled(dataEnabled);
            this.listItemName.setEnabled(dataEnabled);
            this.listItemTitle1.setEnabled(dataEnabled);
            this.status.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemCreatedOn, dataCreatedOn);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // listItemImage shows data.image, while paymentStatusImage below shows
            // data.statusImage, each through setImageResource.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.listItemImage, dataImage);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemTitle1, dataTitle1);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // listItemTitle1 gets two inputs in separate steps: its text from title1 above and the
            // refund flag here. Each is refreshed only by its own bit, so changing one does not
            // redo the other.
            com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment.isNotCancelledRefund(this.listItemTitle1, dataNotCancelledRefund);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only a full rebind runs this sizing from the status text view; a new model or a
            // status change does not run it again.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setImageSizeFromText(this.paymentStatusImage, status);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            com.prilalio.kassaklassa.viewmodel.listitem.VMListItem.setImageResource(this.paymentStatusImage, dataStatusImage);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The status text is written last. The sizing above is passed the status view itself,
            // not dataStatus.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus);
        }
    }

}
