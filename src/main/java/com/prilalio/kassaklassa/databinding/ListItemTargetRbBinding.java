/*
 * Declares the view holder for a selectable target row. It exposes a radio button, a barrier, ten
 * text views and two status images as final fields, and holds the bound VMListItemTarget in mData.
 * The inflate overloads build the row from R.layout.list_item_target_rb, and the bind overloads
 * wrap a row view that already exists. The class is abstract, so the result is always a subclass
 * that implements setData and pushes model values into these views while copying the radio's
 * checked state back.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget;

public abstract class ListItemTargetRbBinding extends ViewDataBinding {
  /**
   * Serves only the layout; no model value is ever written to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView listItemAvailable;

  @NonNull
  public final TextView listItemAvailableLabel;

  @NonNull
  public final TextView listItemCashier;

  @NonNull
  public final TextView listItemCashierLabel;

  @NonNull
  public final TextView listItemDate;

  @NonNull
  public final TextView listItemFeeAmount;

  @NonNull
  public final TextView listItemFeeAmountLabel;

  @NonNull
  public final TextView listItemName;

  /**
   * Bound both ways: the model's selected value sets its checked state, and a user change is
   * written back to the model by the subclass's listener.
   */
  @NonNull
  public final RadioButton listItemRadio;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusHelp;

  @NonNull
  public final ImageView targetStatusHelpImage;

  @NonNull
  public final ImageView targetStatusImage;

  /**
   * Written only by the subclass's setData; it is null until then, and getData returns it as it
   * is.
   */
  @Bindable
  protected VMListItemTarget mData;

  /**
   * Views arrive in field order, not in layout slot order; the subclass decides which array slot
   * feeds each parameter.
   */
  protected ListItemTargetRbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView listItemAvailable, TextView listItemAvailableLabel,
      TextView listItemCashier, TextView listItemCashierLabel, TextView listItemDate,
      TextView listItemFeeAmount, TextView listItemFeeAmountLabel, TextView listItemName,
      RadioButton listItemRadio, TextView status, TextView statusHelp,
      ImageView targetStatusHelpImage, ImageView targetStatusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.listItemAvailable = listItemAvailable;
    this.listItemAvailableLabel = listItemAvailableLabel;
    this.listItemCashier = listItemCashier;
    this.listItemCashierLabel = listItemCashierLabel;
    this.listItemDate = listItemDate;
    this.listItemFeeAmount = listItemFeeAmount;
    this.listItemFeeAmountLabel = listItemFeeAmountLabel;
    this.listItemName = listItemName;
    this.listItemRadio = listItemRadio;
    this.status = status;
    this.statusHelp = statusHelp;
    this.targetStatusHelpImage = targetStatusHelpImage;
    this.targetStatusImage = targetStatusImage;
  }

  public abstract void setData(@Nullable VMListItemTarget Data);

  @Nullable
  public VMListItemTarget getData() {
    return mData;
  }

  @NonNull
  public static ListItemTargetRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTargetRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTargetRbBinding>inflateInternal(inflater, R.layout.list_item_target_rb, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTargetRbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned row is detached until the
    // caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTargetRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTargetRbBinding>inflateInternal(inflater, R.layout.list_item_target_rb, null, false, component);
  }

  public static ListItemTargetRbBinding bind(@NonNull View view) {
    // Wraps a row that was already inflated from list_item_target_rb, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTargetRbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding for this layout to this type.
    return (ListItemTargetRbBinding)bind(component, view, R.layout.list_item_target_rb);
  }
}
