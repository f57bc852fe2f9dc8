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
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelectLine;

/**
 * Base binding for a line inside a recipient row: child name, list name and amount.
 */
public abstract class ListItemRecipientSelectLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView listAmount;

  @NonNull
  public final TextView listName;

  /**
   * Set only through setData in the generated subclass; may be null.
   */
  @Bindable
  protected VMListItemRecipientSelectLine mData;

  /**
   * _localFieldCount is the number of observed slots; the Impl passes 1.
   */
  protected ListItemRecipientSelectLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView childName, TextView listAmount, TextView listName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childName = childName;
    this.listAmount = listAmount;
    this.listName = listName;
  }

  /**
   * Null clears the bound views to their defaults.
   */
  public abstract void setData(@Nullable VMListItemRecipientSelectLine item);

  @Nullable
  public VMListItemRecipientSelectLine getData() {
    return mData;
  }

  @NonNull
  public static ListItemRecipientSelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other variant of inflate and explicitly pass in a null
   * DataBindingComponent if you must.
   */
  @Deprecated
  @NonNull
  public static ListItemRecipientSelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_recipient_select_line and returns its generated binding.
    return ViewDataBinding.<ListItemRecipientSelectLineBinding>inflateInternal(inflater, R.layout.list_item_recipient_select_line, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecipientSelectLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other variant of inflate and explicitly pass in a null
   * DataBindingComponent if you must.
   */
  @Deprecated
  @NonNull
  public static ListItemRecipientSelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the root has no parent layout params.
    return ViewDataBinding.<ListItemRecipientSelectLineBinding>inflateInternal(inflater, R.layout.list_item_recipient_select_line, null, false, component);
  }

  /**
   * For views already inflated from list_item_recipient_select_line.
   */
  public static ListItemRecipientSelectLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other variant of bind and explicitly pass in a null
   * DataBindingComponent if you must.
   */
  @Deprecated
  public static ListItemRecipientSelectLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from this layout.
    return (ListItemRecipientSelectLineBinding)bind(component, view, R.layout.list_item_recipient_select_line);
  }
}
