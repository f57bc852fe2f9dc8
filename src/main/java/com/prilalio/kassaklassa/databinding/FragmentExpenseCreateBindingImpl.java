/*
 * Binds an expense-creation view model to its screen. Text views show the model's parent name and
 * balance and the target's name and amounts, while the expense amount and notes fields are two-way
 * bound. Calls to setVmExpenseCreate and the model's property notifications set bits in
 * mDirtyFlags. A later executeBindings takes and clears those bits under the lock, then refreshes
 * only the views whose bits are set. Bit 0x200, set by invalidateAll, also triggers setup of the
 * focus listener, the allowed digits, the notes length limit and the text watchers. Text typed
 * into the two fields flows back into the model through the inverse listeners.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilalio.kassaklassa.R;

public class FragmentExpenseCreateBindingImpl extends com.prilalio.kassaklassa.databinding.FragmentExpenseCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootLayout, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.parent_name_label, 11);
        sViewsWithIds.put(R.id.parent_balance_label, 12);
        sViewsWithIds.put(R.id.target_name_label, 13);
        sViewsWithIds.put(R.id.target_collected_amount_label, 14);
        sViewsWithIds.put(R.id.target_spent_amount_label, 15);
        sViewsWithIds.put(R.id.target_available_amount_label, 16);
        sViewsWithIds.put(R.id.targetTilExpense, 17);
        sViewsWithIds.put(R.id.til_notes, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private OnFocusChangeListenerImpl mConverterOnFocusChangedAndroidViewViewOnFocusChangeListener;
    // Inverse Binding Event Handlers

            private androidx.databinding.InverseBindingListener editExpenseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {

                // Runs when editExpense's text changes. It reads the field's text and passes it,
                // with the model's current amount, to Converter.stringToDouble, then stores the
                // result through setExpenseAmountNullable. If no view model is set, the edit is
                // not stored anywhere.
                @Override
                public void onChange() {
                    // Inverse of viewModel.expenseAmountNullable
                    //         is viewModel.setExpenseAmountNullable(converted text)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editExpense);
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.setExpenseAmountNullable(converted)
                    java.lang.Double viewModelExpenseAmountNullableGetEditExpense = null;
                    // viewModel
                    com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate viewModel = mVmExpenseCreate;
                    // viewModel.expenseAmountNullable
                    java.lang.Double viewModelExpenseAmountNullable1 = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // viewModel.expenseAmountNullable
                        viewModelExpenseAmountNullable1 = viewModel.getExpenseAmountNullable();
                        // converted = com.prilalio.kassaklassa.tools.Converter.stringToDouble((TextView) editExpense, (java.lang.Double) viewModelExpenseAmountNullable1, (java.lang.String) callbackArg_0)
                        viewModelExpenseAmountNullableGetEditExpense = com.prilalio.kassaklassa.tools.Converter.stringToDouble(editExpense, viewModelExpenseAmountNullable1, callbackArg_0);
                        // viewModel.setExpenseAmountNullable(converted)
                        viewModel.setExpenseAmountNullable(viewModelExpenseAmountNullableGetEditExpense);
                    }
                }
            };
            /**
             * Copies the notes field's text unchanged into the model through setNotes. The text is
             * dropped when no view model is set.
             */
            private androidx.databinding.InverseBindingListener notesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {

                @Override
                public void onChange() {
                    // Inverse of viewModel.notes
                    //         is viewModel.setNotes((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
                    // localize variables for thread safety
                    // viewModel
                    com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate viewModel = mVmExpenseCreate;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.setNotes(((java.lang.String) (callbackArg_0)));
                    }
                }
            };
    // State variables
    private long mDirtyFlags = -1L;

    public FragmentExpenseCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array (indices 0 to 18) with the views found in the inflated
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the view model, at local field id 0. Each
        // view is cast from the array slot that mapBindings assigned to it, in the order the base
        // class constructor expects.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.prilalio.kassaklassa.tools.BaselineLastLineTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            );
        // The bound views' tags are cleared once mapBindings has located them.
        this.editExpense.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        this.parentBalance.setTag(null);
        this.parentName.setTag(null);
        this.targetAvailableAmount.setTag(null);
        this.targetCollectedAmount.setTag(null);
        this.targetName.setTag(null);
        this.targetSpentAmount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which includes the one-time listener setup gated by
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces, rather than ORs, the bits with 0x200. Every refresh mask in
                // executeBindings includes 0x200, so all views are refreshed and all listeners are
                // set up on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 161 is the only variable id this layout accepts. Any other id returns false, telling the
        // caller the variable does not belong here.
        if (161 == variableId) {
            setVmExpenseCreate((com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmExpenseCreate(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate VmExpenseCreate) {
        // Registers the new model as observed object 0, so its property notifications reach
        // onFieldChange. This replaces any registration for the previous model.
        updateRegistration(0, VmExpenseCreate);
        this.mVmExpenseCreate = VmExpenseCreate;
        synchronized(this) {
            // Bit 0x1 stands for the whole model. Every refresh mask includes 0x1, so swapping the
            // model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; notifications from anything else return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExpenseCreate((com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExpenseCreate(com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate VmExpenseCreate, int fieldId) {
        // Field id 0 means the whole model changed, so it sets bit 0x1. Each other id marks one
        // property, following the flag mapping below; for example, 98 sets 0x2, which marks
        // parentName. Unlisted ids return false and request no rebind.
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
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A change that arrives while views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTargetReceiptAmount = null;
        java.lang.String viewModelParentAvailableAmount = null;
        java.lang.Double viewModelExpenseAmountNullable = null;
        java.lang.String viewModelNotes = null;
        java.lang.String converterDoubleToStringViewModelExpenseAmountNullable = null;
        java.lang.String viewModelParentName = null;
        java.lang.String viewModelTargetName = null;
        java.lang.String viewModelTargetSpentAmount = null;
        com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate viewModel = mVmExpenseCreate;
        java.lang.String viewModelTargetAvailableAmount = null;

        // 0x3ff covers all ten flag bits, so the model is read only when something is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // Each mask is 0x200, plus 0x1 for the whole model, plus one property bit. For
                // example, a targetReceiptAmount notification sets 0x10; 0x10 & 0x211 is non-zero,
                // so only targetCollectedAmount is read and refreshed.
                if (((dirtyFlags & 0x211L) != 0)) {
                        // With no model, every value stays null and the matching views are given
                        // null text.
                        if (viewModel != null) {
                            // read viewModel.targetReceiptAmount
                            viewModelTargetReceiptAmount = viewModel.getTargetReceiptAmount();
                        }
                }
                if (((dirtyFlags & 0x205L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.parentAvailableAmount
                            viewModelParentAvailableAmount = viewModel.getParentAvailableAmount();
                        }
                }
                if (((dirtyFlags & 0x301L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.notes
                            viewModelNotes = viewModel.getNotes();
                        }
                }
                if (((dirtyFlags & 0x203L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.parentName
                            viewModelParentName = viewModel.getParentName();
                        }
                }
                if (((dirtyFlags & 0x209L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.targetName
                            viewModelTargetName = viewModel.getTargetName();
                        }
                }
                if (((dirtyFlags & 0x241L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.targetAvailableAmount
                            viewModelTargetAvailableAmount = viewModel.getTargetAvailableAmount();
                        }
                }
                if (((dirtyFlags & 0x281L) != 0)) {


                        if (viewModel != null) {
                            // read viewModel.expenseAmountNullable
                            viewModelExpenseAmountNullable = viewModel.getExpenseAmountNullable();
                        }
                        com.prilalio.kassaklassa.tools.Converter.doubleToString(this.editExpense, viewModelExpenseAmountNullable, viewModelExpenseAmountNullable);
                        // read com.prilalio.kassaklassa.tools.Converter.doubleToString(editExpense, viewModel.expenseAmountNullable, viewModel.expenseAmountNullable)
                        converterDoubleToStringViewModelExpenseAmountNullable = com.prilalio.kassaklassa.tools.Converter.doubleToString(this.editExpense, viewModelExpenseAmountNullable, viewModelExpenseAmountNullable);
                }
                if (((dirtyFlags & 0x221L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.targetSpentAmount
                            viewModelTargetSpentAmount = viewModel.getTargetSpentAmount();
                        }
                }
        }
        // Runs only when bit 0x200 is set, so the listeners and input rules are installed once per
        // full invalidation rather than on every property change.
        if ((dirtyFlags & 0x200L) != 0) {

            // The focus listener is created on first use and reused afterwards; it forwards focus
            // changes to Converter.onFocusChanged.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.onFocusChange(this.editExpense, (((mConverterOnFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mConverterOnFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mConverterOnFocusChangedAndroidViewViewOnFocusChangeListener)));
            // Limits typed characters in the amount field to digits and spaces.
            androidx.databinding.adapters.TextViewBindingAdapter.setDigits(this.editExpense, " 0123456789");
            // Hooks the inverse listener in as the field's text watcher, so edits to the amount
            // reach the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editExpense, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editExpenseandroidTextAttrChanged);
            // Caps the notes field at 200 characters.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setMaxLength(this.notes, 200);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            // This keeps an amount that was just typed and written back from being reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editExpense, converterDoubleToStringViewModelExpenseAmountNullable);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, viewModelNotes);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentBalance, viewModelParentAvailableAmount);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parentName, viewModelParentName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetAvailableAmount, viewModelTargetAvailableAmount);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetCollectedAmount, viewModelTargetReceiptAmount);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetName, viewModelTargetName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetSpentAmount, viewModelTargetSpentAmount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmExpenseCreate
        flag 1 (0x2L): vmExpenseCreate.parentName
        flag 2 (0x4L): vmExpenseCreate.parentAvailableAmount
        flag 3 (0x8L): vmExpenseCreate.targetName
        flag 4 (0x10L): vmExpenseCreate.targetReceiptAmount
        flag 5 (0x20L): vmExpenseCreate.targetSpentAmount
        flag 6 (0x40L): vmExpenseCreate.targetAvailableAmount
        flag 7 (0x80L): vmExpenseCreate.expenseAmountNullable
        flag 8 (0x100L): vmExpenseCreate.notes
        flag 9 (0x200L): null
    flag mapping end*/
    public static class  OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        /**
         * Static nested class, so the listener holds no reference to the binding; it only
         * delegates to Converter.onFocusChanged.
         */
        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            com.prilalio.kassaklassa.tools.Converter.onFocusChanged(view,hasFocus);
        }

    }
}
