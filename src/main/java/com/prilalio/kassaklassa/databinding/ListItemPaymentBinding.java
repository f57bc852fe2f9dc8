/*
 * Declares the view fields, the bindable model and the inflation entry points for the payment list
 * row layout, while the subclass ListItemPaymentBindingImpl supplies setData and the binding work.
 * Callers either inflate the layout through an inflate method or attach to an already inflated row
 * with bind, then hand it a VMListItemPayment through setData.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPayment;

public abstract class ListItemPaymentBinding extends ViewDataBinding {

    /**
     * Each field holds a view from the row layout and is set once in the constructor. The subclass
     * decides which mapped slot fills each one.
     */
    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView listItemCreatedOn;

    @NonNull
    public final ImageView listItemImage;

    @NonNull
    public final TextView listItemName;

    @NonNull
    public final TextView listItemTitle1;

    @NonNull
    public final ImageView paymentStatusImage;

    @NonNull
    public final TextView status;

    @Bindable
    protected VMListItemPayment mData;

    /**
     * _localFieldCount is the number of observable objects the subclass will watch.
     */
    protected ListItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView amount,
                                     TextView listItemCreatedOn,
                                     ImageView listItemImage,
                                     TextView listItemName,
                                     TextView listItemTitle1,
                                     ImageView paymentStatusImage,
                                     TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.listItemCreatedOn = listItemCreatedOn;
        this.listItemImage = listItemImage;
        this.listItemName = listItemName;
        this.listItemTitle1 = listItemTitle1;
        this.paymentStatusImage = paymentStatusImage;
        this.status = status;
    }

    public abstract void setData(@Nullable VMListItemPayment data);

    @Nullable
    public VMListItemPayment getData() {
        return mData;
    }

    @NonNull
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding that belongs to
        // R.layout.list_item_payment.
        return (ListItemPaymentBinding) ViewDataBinding.<ListItemPaymentBinding>inflateInternal(inflater, R.layout.list_item_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates the row without a parent, so no parent layout params are
        // applied.
        return (ListItemPaymentBinding) ViewDataBinding.<ListItemPaymentBinding>inflateInternal(inflater, R.layout.list_item_payment, null, false, component);
    }

    @NonNull
    public static ListItemPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already holds this layout instead of inflating a new one.
        return (ListItemPaymentBinding) bind(component, view, R.layout.list_item_payment);
    }
}
