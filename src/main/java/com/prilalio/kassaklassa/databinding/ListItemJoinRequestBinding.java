/*
 * Declares the view fields and factory methods for a join request row: six views from the
 * list_item_join_request layout, plus the row's VMListItemClassOrJoinRequest in mData. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout, and bind wraps a view
 * that is already inflated. setData is left to a concrete subclass.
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

public abstract class ListItemJoinRequestBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinRequestCreatedOn;

  @NonNull
  public final TextView joinRequestStatus;

  @NonNull
  public final ImageView joinRequestStatusImage;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final TextView listItemNotes;

  /**
   * Exposed as a bindable property and returned by getData as is, so callers must handle null.
   */
  @Bindable
  protected VMListItemClassOrJoinRequest mData;

  /**
   * The view references are final and set once here. _localFieldCount tells the base class how
   * many observable objects it may register.
   */
  protected ListItemJoinRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinRequestCreatedOn, TextView joinRequestStatus, ImageView joinRequestStatusImage,
      ImageView listItemImage, TextView listItemName, TextView listItemNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinRequestCreatedOn = joinRequestCreatedOn;
    this.joinRequestStatus = joinRequestStatus;
    this.joinRequestStatusImage = joinRequestStatusImage;
    this.listItemImage = listItemImage;
    this.listItemName = listItemName;
    this.listItemNotes = listItemNotes;
  }

  public abstract void setData(@Nullable VMListItemClassOrJoinRequest data);

  @Nullable
  public VMListItemClassOrJoinRequest getData() {
    return mData;
  }

  @NonNull
  public static ListItemJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemJoinRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_join_request, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemJoinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return (ListItemJoinRequestBinding)ViewDataBinding.<ListItemJoinRequestBinding>inflateInternal(inflater, R.layout.list_item_join_request, null, false, component);
  }

  public static ListItemJoinRequestBinding bind(@NonNull View view) {
    // Expects a view inflated from list_item_join_request and resolves the binding through that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemJoinRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemJoinRequestBinding)bind(component, view, R.layout.list_item_join_request);
  }
}
