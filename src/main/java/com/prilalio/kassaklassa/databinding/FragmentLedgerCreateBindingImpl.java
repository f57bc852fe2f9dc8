/*
 * Keeps the ledger-entry form's views in step with a VMLedgerCreate view model in both directions.
 * The view model is observed in slot 0, and each change to one of its properties sets one bit in
 * mDirtyFlags. executeBindings later reads only the properties whose bits are set and pushes them
 * into their value and label views. Typing in the amount or notes field runs an inverse listener
 * that writes the text back to the view model; the amount goes through Converter.stringToDouble.
 * Bit 0x1000 is set only by invalidateAll and drives the one-time setup of input limits, text
 * watchers and the focus listener, so invalidateAll must run before edits can flow back; the
 * constructor calls it.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalio.kassaklassa.R;

public class FragmentLedgerCreateBindingImpl extends FragmentLedgerCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in fixed slots 21 to 24 of
        // the bindings array, after slots 0 to 20 used by bound views; the size 25 passed to
        // mapBindings must cover the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.tilAmount, 23);
        sViewsWithIds.put(R.id.til_notes, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * Left null until the first full setup pass creates it, then reused, so the amount field is
     * never handed a second instance.
     */
    private OnFocusChangeListenerImpl onFocusChangeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the amount text changes: it reads the text and, if a view model is set,
        // converts it with Converter.stringToDouble, which also receives the field and the current
        // amount, then stores the result with setAmountNullable.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountNullable
            //         is viewModel.amountNullable = Converter.stringToDouble(amount, viewModel.amountNullable, callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // viewModel
            com.prilalio.kassaklassa.viewmodel.cards.VMLedgerCreate viewModel = mVmLedgerCreate;
            // viewModel.amountNullable
            java.lang.Double viewModelAmountNullable = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model attached, the typed amount is not stored anywhere.
            if (viewModelJavaLangObjectNull) {




                // The current amount is read first because the converter receives it together with
                // the new text.
                viewModelAmountNullable = viewModel.getAmountNullable();

                java.lang.Double viewModelAmountNullableStringToDoubleAmountInt0 = com.prilalio.kassaklassa.tools.Converter.stringToDouble(amount, viewModelAmountNullable, callbackArg_0);

                viewModel.setAmountNullable(viewModelAmountNullableStringToDoubleAmountInt0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener notesInverseListener = new androidx.databinding.InverseBindingListener() {
        // Copies the notes text into the view model unchanged, with no conversion, and does
        // nothing when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.notes
            //         is viewModel.notes = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            // viewModel
            com.prilalio.kassaklassa.viewmodel.cards.VMLedgerCreate viewModel = mVmLedgerCreate;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setNotes(callbackArg_0);
            }
        }
    };

    public FragmentLedgerCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All 25 slots are filled in one pass over the layout; the private constructor then casts
        // each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLedgerCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // The lookup tag on each bound view is cleared once the view has been captured in a field.
        this.amount.setTag(null);
        this.child.setTag(null);
        this.childLabel.setTag(null);
        this.fromChild.setTag(null);
        this.fromChildLabel.setTag(null);
        this.fromTarget.setTag(null);
        this.fromTargetLabel.setTag(null);
        this.listItemCollectedAmount.setTag(null);
        this.listItemCollectedAmountLabel.setTag(null);
        this.listItemMaxAmount.setTag(null);
        this.listItemMaxAmountLabel.setTag(null);
        // Slot 0 holds the layout root scroll view, kept only in this class and not passed to the
        // parent constructor.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.notes.setTag(null);
        this.parent.setTag(null);
        this.parentLabel.setTag(null);
        this.target.setTag(null);
        this.targetLabel.setTag(null);
        this.toChild.setTag(null);
        this.toChildLabel.setTag(null);
        this.toTarget.setTag(null);
        this.toTargetLabel.setTag(null);
        setRootTag(root);
        // Sets the setup bit so the first executeBindings installs listeners and input limits and
        // reads every property; with no view model yet, all values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags never
                // reaches executeBindings; 0x1000 alone matches every mask there, so no pending
                // property is skipped.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a single property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 164: vmLedgerCreate
            if (164 == variableId) {
                setVmLedgerCreate((com.prilalio.kassaklassa.viewmodel.cards.VMLedgerCreate) variable);
            }
            else {
                // Any other variable id stores nothing and reports false.
                variableSet = false;
            }
        return variableSet;
    }

    public void setVmLedgerCreate(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMLedgerCreate VmLedgerCreate) {
        // Moves observation in slot 0 to the new view model, so changes from a previously set one
        // no longer mark bits here.
        updateRegistration(0, VmLedgerCreate);
        this.mVmLedgerCreate = VmLedgerCreate;
        synchronized(this) {
            // Bit 0x1 is part of every property mask in executeBindings, so a new or null view
            // model causes all eleven values to be re-read; bit 0x1000 is not set, so listeners
            // and input limits are not installed again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own vmLedgerCreate variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; a change reported for another slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLedgerCreate((com.prilalio.kassaklassa.viewmodel.cards.VMLedgerCreate) object, fieldId);
        }
        return false;
    }
    // each observed field id sets its own dirty flag (see flag mapping)
    private boolean onChangeVmLedgerCreate(com.prilalio.kassaklassa.viewmodel.cards.VMLedgerCreate VmLedgerCreate, int fieldId) {
        // Field id 0 marks the whole object and sets the same bit as replacing it, so every
        // property is re-read. For a single property, id 94 sets 0x800, which only the notes mask
        // 0x1801 contains, so executeBindings rewrites just the notes text. An unlisted id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vmLedgerCreate.childName
        java.lang.String vmLedgerCreateChildName = null;
        // vmLedgerCreate.toChildName
        java.lang.String vmLedgerCreateToChildName = null;
        // vmLedgerCreate
        com.prilalio.kassaklassa.viewmodel.cards.VMLedgerCreate vmLedgerCreate = mVmLedgerCreate;
        // vmLedgerCreate.parentName
        java.lang.String vmLedgerCreateParentName = null;
        // vmLedgerCreate.fromChildName
        java.lang.String vmLedgerCreateFromChildName = null;
        // vmLedgerCreate.amountNullable
        java.lang.Double vmLedgerCreateAmountNullable = null;
        // Converter.doubleToString(amount, vmLedgerCreate.amountNullable, vmLedgerCreate.amountNullable)
        java.lang.String vmLedgerCreateAmountNullableDoubleToString = null;
        // vmLedgerCreate.toTargetName
        java.lang.String vmLedgerCreateToTargetName = null;
        // vmLedgerCreate.maxAmount
        java.lang.String vmLedgerCreateMaxAmount = null;
        // vmLedgerCreate.fromTargetName
        java.lang.String vmLedgerCreateFromTargetName = null;
        // vmLedgerCreate.targetName
        java.lang.String vmLedgerCreateTargetName = null;
        // vmLedgerCreate.collectedAmount
        java.lang.String vmLedgerCreateCollectedAmount = null;
        // vmLedgerCreate.notes
        java.lang.String vmLedgerCreateNotes = null;

        // 0x1fff covers all thirteen bits. Each mask below is one property bit plus 0x1 (view
        // model replaced) and 0x1000 (full setup); for example, 0x1009 = 0x1000 | 0x8 | 0x1
        // selects childName.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // When the view model is null these values stay null, and the views below receive
                // null text.
                if ((dirtyFlags & 0x1009L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.childName
                    vmLedgerCreateChildName = vmLedgerCreate.getChildName();
                }
                // The conversion below runs even without a view model, so Converter.doubleToString
                // is then passed a null amount.
                if ((dirtyFlags & 0x1401L) != 0) {
                    if (vmLedgerCreate != null) {
                        // read vmLedgerCreate.amountNullable
                        vmLedgerCreateAmountNullable = vmLedgerCreate.getAmountNullable();
                    }

                    com.prilalio.kassaklassa.tools.Converter.doubleToString(this.amount, vmLedgerCreateAmountNullable, vmLedgerCreateAmountNullable);
                    vmLedgerCreateAmountNullableDoubleToString = com.prilalio.kassaklassa.tools.Converter.doubleToString(this.amount, vmLedgerCreateAmountNullable, vmLedgerCreateAmountNullable);
                }
                if ((dirtyFlags & 0x1801L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.notes
                    vmLedgerCreateNotes = vmLedgerCreate.getNotes();
                }
                if ((dirtyFlags & 0x1101L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.toChildName
                    vmLedgerCreateToChildName = vmLedgerCreate.getToChildName();
                }
                if ((dirtyFlags & 0x1003L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.parentName
                    vmLedgerCreateParentName = vmLedgerCreate.getParentName();
                }
                if ((dirtyFlags & 0x1005L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.targetName
                    vmLedgerCreateTargetName = vmLedgerCreate.getTargetName();
                }
                if ((dirtyFlags & 0x1041L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.collectedAmount
                    vmLedgerCreateCollectedAmount = vmLedgerCreate.getCollectedAmount();
                }
                if ((dirtyFlags & 0x1081L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.maxAmount
                    vmLedgerCreateMaxAmount = vmLedgerCreate.getMaxAmount();
                }
                if ((dirtyFlags & 0x1021L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.fromTargetName
                    vmLedgerCreateFromTargetName = vmLedgerCreate.getFromTargetName();
                }
                if ((dirtyFlags & 0x1011L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.fromChildName
                    vmLedgerCreateFromChildName = vmLedgerCreate.getFromChildName();
                }
                if ((dirtyFlags & 0x1201L) != 0 && vmLedgerCreate != null) {
                    // read vmLedgerCreate.toTargetName
                    vmLedgerCreateToTargetName = vmLedgerCreate.getToTargetName();
                }
        }
        // Runs only after invalidateAll. It limits amount input, passes 200 to
        // ViewModelBase.setMaxLength for notes, and attaches the text watchers whose only callback
        // is the matching inverse listener.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Passes the listener to ViewModelBase.onFocusChange together with the amount field,
            // creating the listener only when none exists yet.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.onFocusChange(this.amount, onFocusChangeListener == null ? (onFocusChangeListener = new OnFocusChangeListenerImpl()) : onFocusChangeListener);
            // setDigits accepts only the characters listed: a space and the ten digits.
            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.amount, " 0123456789");
            androidx.databinding.adapters.TextViewBindingAdapter
                .setTextWatcher(this.amount, null, null, null, amountInverseListener);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setMaxLength(this.notes, 200);
            androidx.databinding.adapters.TextViewBindingAdapter
                .setTextWatcher(this.notes, null, null, null, notesInverseListener);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The amount text is pushed only when amountNullable changed, the view model was
            // replaced, or a full setup runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, vmLedgerCreateAmountNullableDoubleToString);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // The label receives the same child name as the value view, so both follow one
            // property; every name and amount pair below follows this pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.child, vmLedgerCreateChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.child, vmLedgerCreateChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.childLabel, vmLedgerCreateChildName);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromChild, vmLedgerCreateFromChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromChild, vmLedgerCreateFromChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromChildLabel, vmLedgerCreateFromChildName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromTarget, vmLedgerCreateFromTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromTarget, vmLedgerCreateFromTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.fromTargetLabel, vmLedgerCreateFromTargetName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemCollectedAmount, vmLedgerCreateCollectedAmount);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemCollectedAmount, vmLedgerCreateCollectedAmount);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemCollectedAmountLabel, vmLedgerCreateCollectedAmount);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // maxAmount, like collectedAmount, arrives from the view model as a string and is
            // shown without conversion, unlike the editable amount field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemMaxAmount, vmLedgerCreateMaxAmount);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemMaxAmount, vmLedgerCreateMaxAmount);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.listItemMaxAmountLabel, vmLedgerCreateMaxAmount);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Notes are set straight from the view model with no converter, matching the plain
            // copy in notesInverseListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, vmLedgerCreateNotes);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parent, vmLedgerCreateParentName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.parent, vmLedgerCreateParentName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.parentLabel, vmLedgerCreateParentName);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.target, vmLedgerCreateTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.target, vmLedgerCreateTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.targetLabel, vmLedgerCreateTargetName);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toChild, vmLedgerCreateToChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toChild, vmLedgerCreateToChildName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toChildLabel, vmLedgerCreateToChildName);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toTarget, vmLedgerCreateToTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toTarget, vmLedgerCreateToTargetName);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setTextVisible(this.toTargetLabel, vmLedgerCreateToTargetName);
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Static nested type, so it holds no reference to the binding; each focus change it
         * receives is forwarded with the view and the focus flag to Converter.onFocusChanged.
         */
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
                com.prilalio.kassaklassa.tools.Converter.onFocusChanged(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmLedgerCreate
        flag 1 (0x2L): vmLedgerCreate.parentName
        flag 2 (0x4L): vmLedgerCreate.targetName
        flag 3 (0x8L): vmLedgerCreate.childName
        flag 4 (0x10L): vmLedgerCreate.fromChildName
        flag 5 (0x20L): vmLedgerCreate.fromTargetName
        flag 6 (0x40L): vmLedgerCreate.collectedAmount
        flag 7 (0x80L): vmLedgerCreate.maxAmount
        flag 8 (0x100L): vmLedgerCreate.toChildName
        flag 9 (0x200L): vmLedgerCreate.toTargetName
        flag 10 (0x400L): vmLedgerCreate.amountNullable
        flag 11 (0x800L): vmLedgerCreate.notes
        flag 12 (0x1000L): null
    flag mapping end*/
}
