/*
 * Gives typed access to the single label text view of the list_item_title layout, and holds the
 * VMListItem bound to it. Each inflate and bind overload without a component argument passes the
 * default binding component to the overload that takes one. That overload inflates or binds the
 * layout through ViewDataBinding. setData is left to a subclass, while getData returns the stored
 * field.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public abstract class ListItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView listItemLabel;

  @Bindable
  protected VMListItem mData;

  protected ListItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemLabel = listItemLabel;
  }

  /**
   * The parameter type is the base VMListItem, so any subtype of it can be bound to this item.
   */
  public abstract void setData(@Nullable VMListItem data);

  @Nullable
  public VMListItem getData() {
    return mData;
  }

  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTitleBinding>inflateInternal(inflater, R.layout.list_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemTitleBinding>inflateInternal(inflater, R.layout.list_item_title, null, false, component);
  }

  public static ListItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_title.
    return (ListItemTitleBinding)bind(component, view, R.layout.list_item_title);
  }
}
