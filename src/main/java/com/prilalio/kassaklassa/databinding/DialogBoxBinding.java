/*
 * Declares the typed binding for the dialog_box layout, holding the VMDialog it reflects. The
 * inflate overloads all reach ViewDataBinding.inflateInternal, and the bind overloads reach the
 * base bind, each with R.layout.dialog_box. The short forms supply DataBindingUtil's default
 * component. DialogBoxBindingImpl supplies setVmDialog and the view updates.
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

public abstract class DialogBoxBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setVmDialog; getVmDialog returns it, or null if none was
   * set.
   */
  @Bindable
  protected VMDialog mVmDialog;

  protected DialogBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVmDialog(@Nullable VMDialog vmDialog);

  @Nullable
  public VMDialog getVmDialog() {
    return mVmDialog;
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBoxBinding>inflateInternal(inflater, R.layout.dialog_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated root detached; the caller adds getRoot()
    // wherever it is shown.
    return ViewDataBinding.<DialogBoxBinding>inflateInternal(inflater, R.layout.dialog_box, null, false, component);
  }

  public static DialogBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_box, since the base bind finds the
    // binding by that layout id.
    return (DialogBoxBinding)bind(component, view, R.layout.dialog_box);
  }
}
