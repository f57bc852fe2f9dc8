/*
 * Declares the binding type for the payment-line list row. It holds typed references to the row's
 * views and the current VMListItemPaymentCreateLine view-model, and a concrete subclass supplies
 * setData and the refresh logic. Callers get an instance through inflate, which builds the views
 * from R.layout.list_item_payment_create_line, or through bind, which wraps a view already
 * inflated from that layout. ViewDataBinding then returns the subclass that matches the layout,
 * and callers hand it the view-model with setData.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine;

/**
 * Holds only the view fields, the bindable variable and the static factories, so code that uses
 * the row depends on this type and never on the implementing class.
 */
public abstract class ListItemPaymentCreateLineBinding extends ViewDataBinding {
    @NonNull
    public final EditText amount;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView listItemAvailable;
    @NonNull
    public final ImageButton listItemButton;
    @NonNull
    public final TextView listItemCollectedAmountTitle;
    @NonNull
    public final TextView listItemMaxAmount;
    @NonNull
    public final TextView listItemMaxAmountTitle;
    @NonNull
    public final TextView listItemName;
    @NonNull
    public final TextView listItemRefundAmount;
    @NonNull
    public final TextView listItemRefundAmountTitle;
    @NonNull
    public final TextView listItemSpentAmount;
    @NonNull
    public final TextView listItemSpentAmountTitle;
    @NonNull
    public final TextView listItemStatus;
    /**
     * Current view-model, or null until setData is called. It is protected so the subclass's
     * setData can write it, and getData returns it unchanged.
     */
    @Bindable
    protected VMListItemPaymentCreateLine mData;

    /**
     * Only stores view references that the subclass has already found in the inflated layout.
     * _localFieldCount tells the base class how many observable objects it must watch for changes.
     */
    protected ListItemPaymentCreateLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText amount, Barrier barrier, TextView listItemAvailable, ImageButton listItemButton,
            TextView listItemCollectedAmountTitle, TextView listItemMaxAmount, TextView listItemMaxAmountTitle,
            TextView listItemName, TextView listItemRefundAmount, TextView listItemRefundAmountTitle,
            TextView listItemSpentAmount, TextView listItemSpentAmountTitle, TextView listItemStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.barrier = barrier;
        this.listItemAvailable = listItemAvailable;
        this.listItemButton = listItemButton;
        this.listItemCollectedAmountTitle = listItemCollectedAmountTitle;
        this.listItemMaxAmount = listItemMaxAmount;
        this.listItemMaxAmountTitle = listItemMaxAmountTitle;
        this.listItemName = listItemName;
        this.listItemRefundAmount = listItemRefundAmount;
        this.listItemRefundAmountTitle = listItemRefundAmountTitle;
        this.listItemSpentAmount = listItemSpentAmount;
        this.listItemSpentAmountTitle = listItemSpentAmountTitle;
        this.listItemStatus = listItemStatus;
    }

    /**
     * The subclass registers for change events on the new object and schedules a rebind. With
     * null, the bound views fall back to empty text, false flags or zero on the next pass.
     */
    public abstract void setData(@Nullable VMListItemPaymentCreateLine Data);

    @Nullable
    public VMListItemPaymentCreateLine getData() {
        return mData;
    }

    /**
     * Convenience overload that uses the default binding component. With attachToRoot true, the
     * inflated row is added to root as well as being measured against it.
     */
    @NonNull
    public static ListItemPaymentCreateLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both inflate paths end in inflateInternal with this layout id, so the returned object always
     * belongs to list_item_payment_create_line.
     */
    @NonNull
    @Deprecated
    public static ListItemPaymentCreateLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemPaymentCreateLineBinding)ViewDataBinding.<ListItemPaymentCreateLineBinding>inflateInternal(inflater, R.layout.list_item_payment_create_line, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so parent-specific layout params are not applied
     * to the row.
     */
    @NonNull
    public static ListItemPaymentCreateLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPaymentCreateLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ListItemPaymentCreateLineBinding)ViewDataBinding.<ListItemPaymentCreateLineBinding>inflateInternal(inflater, R.layout.list_item_payment_create_line, null, false, component);
    }
    /**
     * Wraps an existing view; the layout id passed to the base bind lets it pick the binding class
     * that matches this layout.
     */
    @NonNull
    public static ListItemPaymentCreateLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPaymentCreateLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemPaymentCreateLineBinding)bind(component, view, R.layout.list_item_payment_create_line);
    }
}
