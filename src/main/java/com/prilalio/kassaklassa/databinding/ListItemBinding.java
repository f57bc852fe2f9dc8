/*
 * Declares the typed view fields and the model slot for the list_item layout, and provides static
 * factories that inflate or bind that layout and cast the result to this type. A subclass passes
 * the found views through the constructor and implements setData. Callers use inflate for a new
 * row, or bind for a view tree that is already inflated.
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

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView listItemImage;
    @NonNull
    public final android.widget.TextView listItemName;
    /**
     * Holds the last model passed to setData; getData returns it, and it is null before the first
     * call.
     */
    @Bindable
    protected com.prilalio.kassaklassa.viewmodel.listitem.VMListItem mData;

    /**
     * The views arrive already found in the inflated tree; the local field count sizes the base
     * class's table of observed objects.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView listItemImage
        , android.widget.TextView listItemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemImage = listItemImage;
        this.listItemName = listItemName;
    }
    public abstract void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItem Data);
    @Nullable
    public com.prilalio.kassaklassa.viewmodel.listitem.VMListItem getData() {
        return mData;
    }
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the returned root is not added to root, and the caller must add
        // it.
        return (ListItemBinding)ViewDataBinding.inflateInternal(inflater, com.prilalio.kassaklassa.R.layout.list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is not attached and gets no layout parameters from a
        // parent.
        return (ListItemBinding)ViewDataBinding.inflateInternal(inflater
            , com.prilalio.kassaklassa.R.layout.list_item, null, false, component);
    }
    /**
     * Binds to a view tree already inflated from list_item instead of inflating a new one.
     */
    public static ListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemBinding)bind(component, view, com.prilalio.kassaklassa.R.layout.list_item);
    }
}
