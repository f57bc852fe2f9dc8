/*
 * Gives typed access to the views of the list_item_target_trans layout: a barrier and seven text
 * views. It also holds the VMListItemTargetTrans last handed to it. Every inflate and bind
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. That overload inflates or binds the layout through ViewDataBinding. setData is
 * abstract, so a subclass decides how the model reaches the views, while getData only returns the
 * stored field.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetTrans;

public abstract class ListItemTargetTransBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView listItemAmount;

  @NonNull
  public final TextView listItemAnotherChildName;

  @NonNull
  public final TextView listItemAnotherChildNameLabel;

  @NonNull
  public final TextView listItemAnotherTargetName;

  @NonNull
  public final TextView listItemAnotherTargetNameLabel;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final TextView listItemTitle;

  @Bindable
  protected VMListItemTargetTrans mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the binding may watch at
   * once. The view arguments must already be cast to the types declared here.
   */
  protected ListItemTargetTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView listItemAmount, TextView listItemAnotherChildName,
      TextView listItemAnotherChildNameLabel, TextView listItemAnotherTargetName,
      TextView listItemAnotherTargetNameLabel, TextView listItemName, TextView listItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.listItemAmount = listItemAmount;
    this.listItemAnotherChildName = listItemAnotherChildName;
    this.listItemAnotherChildNameLabel = listItemAnotherChildNameLabel;
    this.listItemAnotherTargetName = listItemAnotherTargetName;
    this.listItemAnotherTargetNameLabel = listItemAnotherTargetNameLabel;
    this.listItemName = listItemName;
    this.listItemTitle = listItemTitle;
  }

  /**
   * Takes null; the subclass then leaves the text values null and the enabled state false.
   */
  public abstract void setData(@Nullable VMListItemTargetTrans data);

  @Nullable
  public VMListItemTargetTrans getData() {
    return mData;
  }

  @NonNull
  public static ListItemTargetTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTargetTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the root still supplies layout parameters
    // for the inflated item.
    return ViewDataBinding.<ListItemTargetTransBinding>inflateInternal(inflater, R.layout.list_item_target_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTargetTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTargetTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ListItemTargetTransBinding>inflateInternal(inflater, R.layout.list_item_target_trans, null, false, component);
  }

  public static ListItemTargetTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTargetTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_item_target_trans; any other layout
    // makes the lookup fail.
    return (ListItemTargetTransBinding)bind(component, view, R.layout.list_item_target_trans);
  }
}
