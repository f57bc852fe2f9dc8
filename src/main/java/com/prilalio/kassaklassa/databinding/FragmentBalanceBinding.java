/*
 * Holds typed references to the views of the fragment_balance layout and the VMBalance model that
 * feeds them. A subclass receives all views through the constructor and implements setVmBalance,
 * which stores the model in mVmBalance for getVmBalance to return. The inflate overloads build a
 * new view tree from R.layout.fragment_balance, while the bind overloads wrap a tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated forms that take it as an Object.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMBalance;

public abstract class FragmentBalanceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout freeBalance;
    @NonNull
    public final RecyclerView listOtherData;
    @NonNull
    public final RecyclerView listParents;
    @NonNull
    public final RecyclerView listTargets;
    @NonNull
    public final TextView targetsFreeAmount;
    @NonNull
    public final TextView targetsFreeAmountLabel;
    @NonNull
    public final TextView targetsLabel;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final TextView totalAmountLabel;
    @NonNull
    public final TextView totalAmountUnconfirmed;
    @NonNull
    public final TextView totalAmountUnconfirmedLabel;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView totalTargetsAmount;
    @NonNull
    public final TextView totalTargetsAmountLabel;
    @NonNull
    public final ConstraintLayout unconfirmedBalance;
    @NonNull
    public final TextView yourInfoLabel;
    @Bindable
    protected VMBalance mVmBalance;

    /**
     * _localFieldCount tells the base class how many observable objects this binding tracks. Every
     * view is stored as given in a final field, so each argument must already be the matching view
     * from the layout.
     */
    protected FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout freeBalance, RecyclerView listOtherData, RecyclerView listParents,
            RecyclerView listTargets, TextView targetsFreeAmount, TextView targetsFreeAmountLabel,
            TextView targetsLabel, TextView totalAmount, TextView totalAmountLabel,
            TextView totalAmountUnconfirmed, TextView totalAmountUnconfirmedLabel, TextView totalLabel,
            TextView totalTargetsAmount, TextView totalTargetsAmountLabel,
            ConstraintLayout unconfirmedBalance, TextView yourInfoLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeBalance = freeBalance;
        this.listOtherData = listOtherData;
        this.listParents = listParents;
        this.listTargets = listTargets;
        this.targetsFreeAmount = targetsFreeAmount;
        this.targetsFreeAmountLabel = targetsFreeAmountLabel;
        this.targetsLabel = targetsLabel;
        this.totalAmount = totalAmount;
        this.totalAmountLabel = totalAmountLabel;
        this.totalAmountUnconfirmed = totalAmountUnconfirmed;
        this.totalAmountUnconfirmedLabel = totalAmountUnconfirmedLabel;
        this.totalLabel = totalLabel;
        this.totalTargetsAmount = totalTargetsAmount;
        this.totalTargetsAmountLabel = totalTargetsAmountLabel;
        this.unconfirmedBalance = unconfirmedBalance;
        this.yourInfoLabel = yourInfoLabel;
    }

    /**
     * Implementations store the model in mVmBalance and schedule a rebind; the annotation allows
     * null.
     */
    public abstract void setVmBalance(@Nullable VMBalance vmBalance);

    @Nullable
    public VMBalance getVmBalance() {
        return mVmBalance;
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view to its parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_balance and returns the binding created for that
        // layout; the component is passed along as an Object without being checked here.
        return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new tree is neither attached nor given layout parameters from
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag match the one-argument overload above, so both give an
        // unattached tree.
        return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, component);
    }

    @NonNull
    public static FragmentBalanceBinding bind(@NonNull View view) {
        // Use this when the tree was already inflated from fragment_balance by other means, for
        // instance by the fragment itself.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view really comes from fragment_balance, because bind creates
        // or finds the binding for that layout id.
        return (FragmentBalanceBinding)bind(component, view, R.layout.fragment_balance);
    }
}
