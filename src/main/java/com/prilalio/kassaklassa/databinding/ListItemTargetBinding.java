/*
 * Declares the typed view holder for the list_item_target layout. It keeps final references to
 * thirteen views, among them a constraint Barrier and two ImageViews, plus the current
 * VMListItemTarget. The static inflate and bind factories go through the ViewDataBinding helpers
 * with R.layout.list_item_target and return the concrete binding for that layout. Storing and
 * observing the model is left to setData in the subclass.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTarget;

public abstract class ListItemTargetBinding extends ViewDataBinding {
  /**
   * A layout helper that no model value is written to; it is exposed like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView listItemAvailable;

  /**
   * Label views like this one take only the enabled state from the model, never their text.
   */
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

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusHelp;

  @NonNull
  public final ImageView targetStatusHelpImage;

  @NonNull
  public final ImageView targetStatusImage;

  @Bindable
  protected VMListItemTarget mData;

  /**
   * Receives views already looked up from the inflated layout, in the parameter order declared
   * here; the int is the number of watched observables.
   */
  protected ListItemTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView listItemAvailable, TextView listItemAvailableLabel,
      TextView listItemCashier, TextView listItemCashierLabel, TextView listItemDate,
      TextView listItemFeeAmount, TextView listItemFeeAmountLabel, TextView listItemName,
      TextView status, TextView statusHelp, ImageView targetStatusHelpImage,
      ImageView targetStatusImage) {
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
    this.status = status;
    this.statusHelp = statusHelp;
    this.targetStatusHelpImage = targetStatusHelpImage;
    this.targetStatusImage = targetStatusImage;
  }

  /**
   * Implementations store the model, watch its properties and schedule a rebind; passing null
   * clears the model.
   */
  public abstract void setData(@Nullable VMListItemTarget Data);

  @Nullable
  public VMListItemTarget getData() {
    return mData;
  }

  @NonNull
  public static ListItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTargetBinding>inflateInternal(inflater, R.layout.list_item_target, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<ListItemTargetBinding>inflateInternal(inflater, R.layout.list_item_target, null, false, component);
  }

  public static ListItemTargetBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from list_item_target instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTargetBinding)bind(component, view, R.layout.list_item_target);
  }
}
