/*
 * Declares the base binding for the class list row layout. It holds the row's two images and its
 * name view, together with the bound VMListItemClassOrJoinRequest. Its static inflate and bind
 * helpers create or attach a binding for list_item_class, and a concrete subclass supplies setData
 * and the view updates.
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
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest;

public abstract class ListItemClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final ImageView listItemImageAlert;

  @NonNull
  public final TextView listItemName;

  /**
   * Set by the subclass's setData and returned by getData. It is null until set.
   */
  @Bindable
  protected VMListItemClassOrJoinRequest mData;

  /**
   * The three views come already located from the subclass; _localFieldCount is the number of
   * observed objects, passed straight to ViewDataBinding.
   */
  protected ListItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView listItemImage, ImageView listItemImageAlert, TextView listItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemImage = listItemImage;
    this.listItemImageAlert = listItemImageAlert;
    this.listItemName = listItemName;
  }

  public abstract void setData(@Nullable VMListItemClassOrJoinRequest Data);

  @Nullable
  public VMListItemClassOrJoinRequest getData() {
    return mData;
  }

  @NonNull
  public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_class into root. When attachToRoot is false the view only takes layout
    // parameters from root and is not added.
    return ViewDataBinding.<ListItemClassBinding>inflateInternal(inflater, R.layout.list_item_class, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ListItemClassBinding>inflateInternal(inflater, R.layout.list_item_class, null, false, component);
  }

  public static ListItemClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_class layout for the cast to hold.
    return (ListItemClassBinding)bind(component, view, R.layout.list_item_class);
  }
}
