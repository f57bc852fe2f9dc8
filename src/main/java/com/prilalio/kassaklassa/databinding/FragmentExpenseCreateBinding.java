/*
 * Declares the typed handle for the expense creation layout: eighteen view references fixed at
 * construction, from the two input fields and their TextInputLayout wrappers to the parent and
 * target labels and amounts, plus one bindable VMExpenseCreate model. Instances come from the
 * inflate overloads, which inflate R.layout.fragment_expense_create, or from bind on a view
 * already inflated from that layout. setVmExpenseCreate has no body here, so storing the model and
 * refreshing the views falls to a subclass, while getVmExpenseCreate returns whatever the field
 * holds.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.tools.BaselineLastLineTextView;
import com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate;

public abstract class FragmentExpenseCreateBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final EditText editExpense;
    @NonNull
    public final EditText notes;
    @NonNull
    public final TextView parentBalance;
    @NonNull
    public final BaselineLastLineTextView parentBalanceLabel;
    @NonNull
    public final TextView parentName;
    @NonNull
    public final TextView parentNameLabel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView targetAvailableAmount;
    @NonNull
    public final TextView targetAvailableAmountLabel;
    @NonNull
    public final TextView targetCollectedAmount;
    @NonNull
    public final TextView targetCollectedAmountLabel;
    @NonNull
    public final TextView targetName;
    @NonNull
    public final TextView targetNameLabel;
    @NonNull
    public final TextView targetSpentAmount;
    @NonNull
    public final TextView targetSpentAmountLabel;
    @NonNull
    public final TextInputLayout targetTilExpense;
    @NonNull
    public final TextInputLayout tilNotes;
    /**
     * Starts null, and getVmExpenseCreate returns it unchecked, so callers must handle the case
     * where no model has been set.
     */
    @Bindable
    protected VMExpenseCreate mVmExpenseCreate;

    /**
     * The argument order must match the field order the subclass passes in; a swapped pair of
     * TextViews would still compile but point each field at the wrong view.
     */
    protected FragmentExpenseCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, EditText editExpense, EditText notes, TextView parentBalance,
            BaselineLastLineTextView parentBalanceLabel, TextView parentName, TextView parentNameLabel,
            ConstraintLayout rootLayout, TextView targetAvailableAmount, TextView targetAvailableAmountLabel,
            TextView targetCollectedAmount, TextView targetCollectedAmountLabel, TextView targetName,
            TextView targetNameLabel, TextView targetSpentAmount, TextView targetSpentAmountLabel,
            TextInputLayout targetTilExpense, TextInputLayout tilNotes) {
        // _localFieldCount sizes the base class's table of observed objects before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.editExpense = editExpense;
        this.notes = notes;
        this.parentBalance = parentBalance;
        this.parentBalanceLabel = parentBalanceLabel;
        this.parentName = parentName;
        this.parentNameLabel = parentNameLabel;
        this.rootLayout = rootLayout;
        this.targetAvailableAmount = targetAvailableAmount;
        this.targetAvailableAmountLabel = targetAvailableAmountLabel;
        this.targetCollectedAmount = targetCollectedAmount;
        this.targetCollectedAmountLabel = targetCollectedAmountLabel;
        this.targetName = targetName;
        this.targetNameLabel = targetNameLabel;
        this.targetSpentAmount = targetSpentAmount;
        this.targetSpentAmountLabel = targetSpentAmountLabel;
        this.targetTilExpense = targetTilExpense;
        this.tilNotes = tilNotes;
    }

    /**
     * Abstract, so every concrete binding must supply how the model is stored and when the views
     * refresh.
     */
    public abstract void setVmExpenseCreate(@Nullable VMExpenseCreate vmExpenseCreate);

    @Nullable
    public VMExpenseCreate getVmExpenseCreate() {
        return mVmExpenseCreate;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentExpenseCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpenseCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params when given, and attachToRoot true also adds the inflated
        // tree to it; with a null root, attachToRoot has nothing to attach to.
        return ViewDataBinding.<FragmentExpenseCreateBinding>inflateInternal(inflater, R.layout.fragment_expense_create, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExpenseCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument overload below, again with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpenseCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false return a detached root view with no parent-derived
        // layout params, which the caller must add to a container.
        return ViewDataBinding.<FragmentExpenseCreateBinding>inflateInternal(inflater, R.layout.fragment_expense_create, null, false, component);
    }
    @NonNull
    public static FragmentExpenseCreateBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_expense_create, such as one created outside
        // this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpenseCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of this layout, whose id picks the binding class that
        // is built.
        return (FragmentExpenseCreateBinding)bind(component, view, R.layout.fragment_expense_create);
    }
}
