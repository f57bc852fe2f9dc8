/*
 * Declares the typed binding for the dialog_app_rate layout, holding the VMDialog it shows. Each
 * inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in the
 * base bind, both keyed by R.layout.dialog_app_rate. The shorter forms add DataBindingUtil's
 * default component. setVmDialog is left abstract; DialogAppRateBindingImpl implements it and does
 * the view updates.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public abstract class DialogAppRateBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVmDialog and read back by getVmDialog; null until a model is set.
   */
  @Bindable
  protected VMDialog mVmDialog;

  protected DialogAppRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVmDialog(@Nullable VMDialog vmDialog);

  @Nullable
  public VMDialog getVmDialog() {
    return mVmDialog;
  }

  @NonNull
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppRateBinding>inflateInternal(inflater, R.layout.dialog_app_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root with no parent, so the caller must attach getRoot()
    // itself, for example to a dialog.
    return ViewDataBinding.<DialogAppRateBinding>inflateInternal(inflater, R.layout.dialog_app_rate, null, false, component);
  }

  public static DialogAppRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_app_rate, since the base bind looks up the binding by that
    // layout id.
    return (DialogAppRateBinding)bind(component, view, R.layout.dialog_app_rate);
  }
}
