/*
 * Declares typed fields for the fifteen views of the list_item_child_trans layout and a slot for
 * its view model. It provides static inflate and bind factories for that layout. A subclass finds
 * the views, passes them through the constructor in declaration order and implements setData.
 * Every view field is final and set once in the constructor; only mData changes afterwards.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemChildTransBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier positions other views from the extents of the views it references
     * and shows no data itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.TextView listItemAmount;
    @NonNull
    public final android.widget.TextView listItemDate;
    @NonNull
    public final android.widget.TextView listItemFromChild;
    @NonNull
    public final android.widget.TextView listItemFromChildLabel;
    @NonNull
    public final android.widget.TextView listItemFromTarget;
    @NonNull
    public final android.widget.TextView listItemFromTargetLabel;
    @NonNull
    public final android.widget.TextView listItemName;
    @NonNull
    public final android.widget.TextView listItemTitle;
    @NonNull
    public final android.widget.TextView listItemToChild;
    @NonNull
    public final android.widget.TextView listItemToChildLabel;
    @NonNull
    public final android.widget.TextView listItemToTarget;
    @NonNull
    public final android.widget.TextView listItemToTargetLabel;
    @NonNull
    public final android.widget.TextView status;
    /**
     * The only image view in the layout; the other fourteen fields are a barrier and text views.
     */
    @NonNull
    public final android.widget.ImageView targetStatusImage;
    /**
     * The last model passed to setData, read back by getData; it is null until the first setData
     * call.
     */
    @Bindable
    protected com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans mData;

    /**
     * The fourteen views after the count come in field declaration order. Thirteen share the
     * TextView type, so two text views passed in swapped order still compile but land in each
     * other's fields.
     */
    protected ListItemChildTransBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView listItemAmount
        , android.widget.TextView listItemDate
        , android.widget.TextView listItemFromChild
        , android.widget.TextView listItemFromChildLabel
        , android.widget.TextView listItemFromTarget
        , android.widget.TextView listItemFromTargetLabel
        , android.widget.TextView listItemName
        , android.widget.TextView listItemTitle
        , android.widget.TextView listItemToChild
        , android.widget.TextView listItemToChildLabel
        , android.widget.TextView listItemToTarget
        , android.widget.TextView listItemToTargetLabel
        , android.widget.TextView status
        , android.widget.ImageView targetStatusImage
    ) {
        // The base class gets the root and the count of observed slots before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.listItemAmount = listItemAmount;
        this.listItemDate = listItemDate;
        this.listItemFromChild = listItemFromChild;
        this.listItemFromChildLabel = listItemFromChildLabel;
        this.listItemFromTarget = listItemFromTarget;
        this.listItemFromTargetLabel = listItemFromTargetLabel;
        this.listItemName = listItemName;
        this.listItemTitle = listItemTitle;
        this.listItemToChild = listItemToChild;
        this.listItemToChildLabel = listItemToChildLabel;
        this.listItemToTarget = listItemToTarget;
        this.listItemToTargetLabel = listItemToTargetLabel;
        this.status = status;
        this.targetStatusImage = targetStatusImage;
    }
    /**
     * The implementation decides how a new model is observed and when the rows are rebound.
     */
    public abstract void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans Data);
    @Nullable
    public com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChildTrans getData() {
        return mData;
    }
    @NonNull
    public static ListItemChildTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChildTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the returned root view to a parent itself.
        return (ListItemChildTransBinding)ViewDataBinding.inflateInternal(inflater, com.prilalio.kassaklassa.R.layout.list_item_child_trans, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemChildTransBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemChildTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is not attached and gets no layout parameters from a parent.
        return (ListItemChildTransBinding)ViewDataBinding.inflateInternal(inflater
            , com.prilalio.kassaklassa.R.layout.list_item_child_trans, null, false, component);
    }
    /**
     * Binds a view tree already inflated from list_item_child_trans rather than inflating a new
     * one.
     */
    public static ListItemChildTransBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemChildTransBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemChildTransBinding)bind(component, view, com.prilalio.kassaklassa.R.layout.list_item_child_trans);
    }
}
