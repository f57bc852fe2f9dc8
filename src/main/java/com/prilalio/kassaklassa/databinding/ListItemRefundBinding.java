/*
 * Declares the typed view holder for the list_item_refund layout. It keeps one final reference to
 * each bound view and the current VMListItemRefund, and it offers static factories that either
 * inflate the layout or wrap a view that is already inflated. Each factory ends in the
 * ViewDataBinding inflateInternal or bind helper with R.layout.list_item_refund, which returns the
 * concrete binding for that layout. Storing and watching the model is left to setData in the
 * subclass.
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
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRefund;

public abstract class ListItemRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView listItemCreatedByName;

  @NonNull
  public final TextView listItemCreatedByTitle;

  @NonNull
  public final TextView listItemCreatedOn;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final TextView type;

  @Bindable
  protected VMListItemRefund mData;

  /**
   * The subclass passes in views it has already looked up from the inflated layout; the int is the
   * number of observable objects the subclass may watch.
   */
  protected ListItemRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView listItemCreatedByName, TextView listItemCreatedByTitle,
      TextView listItemCreatedOn, ImageView listItemImage, TextView listItemName, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.listItemCreatedByName = listItemCreatedByName;
    this.listItemCreatedByTitle = listItemCreatedByTitle;
    this.listItemCreatedOn = listItemCreatedOn;
    this.listItemImage = listItemImage;
    this.listItemName = listItemName;
    this.type = type;
  }

  /**
   * Implementations store the model, watch it for property changes and schedule a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable VMListItemRefund Data);

  @Nullable
  public VMListItemRefund getData() {
    return mData;
  }

  @NonNull
  public static ListItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRefundBinding>inflateInternal(inflater, R.layout.list_item_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<ListItemRefundBinding>inflateInternal(inflater, R.layout.list_item_refund, null, false, component);
  }

  public static ListItemRefundBinding bind(@NonNull View view) {
    // Builds the binding around a root view already inflated from list_item_refund instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ListItemRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRefundBinding)bind(component, view, R.layout.list_item_refund);
  }
}
