/*
 * Declares the binding type for the list_item__rb row, which shows an image, a name and a radio
 * button for a VMListItem. The inflate overloads build the row from that layout, and bind wraps a
 * view already inflated from it. All of them delegate to ViewDataBinding, and an implementing
 * class supplies setData.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

/**
 * Holds only the view references and the factories; a separate implementing class supplies the
 * binding logic.
 */
public abstract class ListItemRbBinding extends ViewDataBinding {
    @NonNull
    public final ImageView listItemImage;
    @NonNull
    public final TextView listItemName;
    @NonNull
    public final RadioButton listItemRadio;
    /**
     * Set through setData; getData returns null until then.
     */
    @Bindable
    protected VMListItem mData;

    /**
     * Stores view references that the caller has already found in the inflated layout.
     */
    protected ListItemRbBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView listItemImage,
            TextView listItemName, RadioButton listItemRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemImage = listItemImage;
        this.listItemName = listItemName;
        this.listItemRadio = listItemRadio;
    }

    public abstract void setData(@Nullable VMListItem Data);

    @Nullable
    public VMListItem getData() {
        return mData;
    }

    @NonNull
    public static ListItemRbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Always inflates list_item__rb, so any binding returned here has these three views.
        return (ListItemRbBinding) ViewDataBinding.<ListItemRbBinding>inflateInternal(inflater, R.layout.list_item__rb,
                root, attachToRoot, component);
    }

    @NonNull
    public static ListItemRbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so parent-specific layout params are
        // not applied.
        return (ListItemRbBinding) ViewDataBinding.<ListItemRbBinding>inflateInternal(inflater,
                R.layout.list_item__rb, null, false, component);
    }

    @NonNull
    public static ListItemRbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRbBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the base bind can return the binding class that matches this
        // layout.
        return (ListItemRbBinding) bind(component, view, R.layout.list_item__rb);
    }
}
