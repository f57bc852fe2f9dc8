/*
 * Holds the two text views of a balance list row and the VMListItemBalance shown in it, with
 * factories that inflate or bind R.layout.list_item_balance. setData is left to a subclass. The
 * inflate overloads without a component use DataBindingUtil's default one, and those without a
 * parent inflate unattached.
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
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemBalance;

public abstract class ListItemBalanceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView listItemAmount;

  @NonNull
  public final TextView listItemName;

  /**
   * The row's current model, read through getData and written by the subclass's setData; it may be
   * null.
   */
  @Bindable
  protected VMListItemBalance mData;

  /**
   * Stores the views passed by the subclass in parameter order; _localFieldCount goes to the base
   * class as the number of observable slots.
   */
  protected ListItemBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemAmount, TextView listItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemAmount = listItemAmount;
    this.listItemName = listItemName;
  }

  public abstract void setData(@Nullable VMListItemBalance data);

  @Nullable
  public VMListItemBalance getData() {
    return mData;
  }

  /**
   * Inflates a row under root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBalanceBinding>inflateInternal(inflater, R.layout.list_item_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBalanceBinding>inflateInternal(inflater, R.layout.list_item_balance, null, false, component);
  }

  /**
   * Wraps an already inflated list_item_balance row instead of creating views; the result of bind
   * is cast to this type.
   */
  public static ListItemBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBalanceBinding)bind(component, view, R.layout.list_item_balance);
  }
}
