/*
 * Declares typed fields for the list_item__btn layout (a button, a row image and a name text) plus
 * the model slot. Static inflate and bind factories cast the library's result to this type. A
 * subclass supplies the three views through the constructor and implements setData.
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

public abstract class ListItemBtnBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton listItemButton;
    @NonNull
    public final android.widget.ImageView listItemImage;
    @NonNull
    public final android.widget.TextView listItemName;
    /**
     * Uses the same view model type as the plain row binding; it holds the last model set, or
     * null.
     */
    @Bindable
    protected com.prilalio.kassaklassa.viewmodel.listitem.VMListItem mData;

    /**
     * This parameter order fixes the order in which a subclass must pass the button, image and
     * name views.
     */
    protected ListItemBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton listItemButton
        , android.widget.ImageView listItemImage
        , android.widget.TextView listItemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemButton = listItemButton;
        this.listItemImage = listItemImage;
        this.listItemName = listItemName;
    }
    public abstract void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItem Data);
    @Nullable
    public com.prilalio.kassaklassa.viewmodel.listitem.VMListItem getData() {
        return mData;
    }
    @NonNull
    public static ListItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the returned root view to its parent.
        return (ListItemBtnBinding)ViewDataBinding.inflateInternal(inflater, com.prilalio.kassaklassa.R.layout.list_item__btn, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is not attached and gets no layout parameters from a parent.
        return (ListItemBtnBinding)ViewDataBinding.inflateInternal(inflater
            , com.prilalio.kassaklassa.R.layout.list_item__btn, null, false, component);
    }
    /**
     * Binds a view tree already inflated from list_item__btn rather than inflating a new one.
     */
    public static ListItemBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBtnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemBtnBinding)bind(component, view, com.prilalio.kassaklassa.R.layout.list_item__btn);
    }
}
