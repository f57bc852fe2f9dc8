/*
 * Declares the view holder for one poll-target list row. It exposes three child views, two images
 * and a name label, as final fields, and holds the bound VMListItemTargetPoll in mData. The static
 * inflate overloads create the row from R.layout.list_item_target_poll, and the bind overloads
 * wrap a row view that already exists. The class is abstract, so every path returns a subclass
 * that implements setData and keeps the views in step with the model.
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
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemTargetPoll;

public abstract class ListItemTargetPollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final ImageView listItemVoteImage;

  /**
   * The subclass's setData is the only code here that writes this field, so getData returns null
   * until setData has been called.
   */
  @Bindable
  protected VMListItemTargetPoll mData;

  protected ListItemTargetPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView listItemImage, TextView listItemName, ImageView listItemVoteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemImage = listItemImage;
    this.listItemName = listItemName;
    this.listItemVoteImage = listItemVoteImage;
  }

  public abstract void setData(@Nullable VMListItemTargetPoll Data);

  @Nullable
  public VMListItemTargetPoll getData() {
    return mData;
  }

  @NonNull
  public static ListItemTargetPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTargetPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTargetPollBinding>inflateInternal(inflater, R.layout.list_item_target_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTargetPollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached (attachToRoot is false) and the caller
    // must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTargetPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTargetPollBinding>inflateInternal(inflater, R.layout.list_item_target_poll, null, false, component);
  }

  public static ListItemTargetPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTargetPollBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view inflated from list_item_target_poll and narrows it to
    // this type.
    return (ListItemTargetPollBinding)bind(component, view, R.layout.list_item_target_poll);
  }
}
