/*
 * Declares the base binding for the enum value list row. It holds a description view, a name view
 * and a radio button, plus the bound VMListItemEnumValue. Its static inflate and bind helpers
 * create or attach a binding for list_item_enum_value, and a concrete subclass supplies setData
 * and the view updates.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemEnumValue;

public abstract class ListItemEnumValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView listItemDescription;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final RadioButton listItemRadio;

  /**
   * Assigned by the subclass's setData and read back by getData. It is null until set.
   */
  @Bindable
  protected VMListItemEnumValue mData;

  /**
   * The subclass locates the three views and passes them in; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ListItemEnumValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemDescription, TextView listItemName, RadioButton listItemRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemDescription = listItemDescription;
    this.listItemName = listItemName;
    this.listItemRadio = listItemRadio;
  }

  public abstract void setData(@Nullable VMListItemEnumValue Data);

  @Nullable
  public VMListItemEnumValue getData() {
    return mData;
  }

  @NonNull
  public static ListItemEnumValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEnumValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_enum_value under root, adding it only when attachToRoot is true.
    return ViewDataBinding.<ListItemEnumValueBinding>inflateInternal(inflater, R.layout.list_item_enum_value, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEnumValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEnumValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ListItemEnumValueBinding>inflateInternal(inflater, R.layout.list_item_enum_value, null, false, component);
  }

  public static ListItemEnumValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEnumValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_enum_value layout for the cast to succeed.
    return (ListItemEnumValueBinding)bind(component, view, R.layout.list_item_enum_value);
  }
}
