/*
 * Keeps one selectable recipient row in step with a VMListItemRecipientSelect: a name label, a
 * radio button, and a total label and amount, inside a ConstraintLayout that also holds a
 * RecyclerView. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object lock and updates the views
 * whose bits are set. The radio button is two-way: checking it writes selected back into the item.
 * The RecyclerView is located but never written by these bindings.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelect;

public class ListItemRecipientSelectBindingImpl extends ListItemRecipientSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView has no binding expression, so it is found by its id and placed in slot
        // 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener listItemRadioandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the radio button's checked state into data.selected; with no item set, the change
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of data.selected
            boolean selected = listItemRadio.isChecked();
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            VMListItemRecipientSelect data = mData;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.setSelected(((boolean) (selected)));
            }
        }
    };

    public ListItemRecipientSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, four tagged views and the RecyclerView located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemRecipientSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only views located by tag have their tag cleared; subList is left as it is.
        this.listItemName.setTag(null);
        this.listItemRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalAmount.setTag(null);
        this.totalLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every update mask, so this bit alone refreshes all views and
                // installs the radio listener.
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
        // Only variable id 44, marked as data, is accepted; any other id returns false.
        boolean variableSet = true;
        // data
        if (44 == variableId) {
            setData((VMListItemRecipientSelect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VMListItemRecipientSelect Data) {
        // Registers the item as local field 0 so that its property notifications reach
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every update mask, so a new item, or null, rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VMListItemRecipientSelect) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VMListItemRecipientSelect Data, int fieldId) {
        // Field 0 means the whole item changed and reuses bit 0x1. Each listed id sets its
        // property's bit, and anything else returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.name
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // data.enabled
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // data.totalsVisibility
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.selected
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change arriving during this pass
            // leaves a bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAmountStr = null;
        // These defaults are applied when no item is set: visibility 0 (View.VISIBLE), unchecked,
        // null texts and disabled views.
        int dataTotalsVisibility = 0;
        boolean dataSelected = false;
        java.lang.String dataName = null;
        com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelect data = mData;
        boolean dataEnabled = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The amount has no bit of its own, only 0x1 and 0x20. So the total text is reread
            // only when the item is replaced, notified with field 0, or invalidated.
            if (((dirtyFlags & 0x21L) != 0)) {
                     if (data != null) {
                        // read data.amountStr
                        dataAmountStr = data.getAmountStr();
                    }
            }
            // Each mask joins a property bit with 0x1 and 0x20. For example, a totalsVisibility
            // change sets 0x8, which matches 0x29 but not 0x21 or 0x23, so only the two total
            // views change visibility.
            if (((dirtyFlags & 0x29L) != 0)) {
                     if (data != null) {
                        // read data.totalsVisibility
                        dataTotalsVisibility = data.getTotalsVisibility();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                     if (data != null) {
                        // read data.selected
                        dataSelected = data.isSelected();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                     if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                     if (data != null) {
                        // read data.enabled
                        dataEnabled = data.isEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemName, dataName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // One enabled value drives all four bound views.
            this.listItemName.setEnabled(dataEnabled);
            this.listItemRadio.setEnabled(dataEnabled);
            this.totalAmount.setEnabled(dataEnabled);
            this.totalLabel.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.listItemRadio, dataSelected);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This is tied to the full-invalidate bit alone, so the listener is attached after
            // invalidateAll and not on each property change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.listItemRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, listItemRadioandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, dataAmountStr);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Label and amount share one visibility value, so they are shown or hidden together.
            this.totalAmount.setVisibility(dataTotalsVisibility);
            this.totalLabel.setVisibility(dataTotalsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.enabled
        flag 3 (0x8L): data.totalsVisibility
        flag 4 (0x10L): data.selected
        flag 5 (0x20L): null
    flag mapping end*/
}
