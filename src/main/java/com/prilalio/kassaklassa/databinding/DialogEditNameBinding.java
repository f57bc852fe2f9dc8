/*
 * Declares the typed binding for the dialog_edit_name layout. It exposes the name EditText and its
 * TextInputLayout as public final fields and keeps the bound VMDialog. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in the base bind, both keyed by
 * R.layout.dialog_edit_name. The short forms supply DataBindingUtil's default component.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public abstract class DialogEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;
  @NonNull
  public final TextInputLayout til;
  /**
   * Returned by getVmDialog; it stays null until an implementation of setVmDialog stores a model.
   */
  @Bindable
  protected VMDialog mVmDialog;

  /**
   * The caller passes the views already cast from the inflated layout; they are stored once and
   * never reassigned.
   */
  protected DialogEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editText, TextInputLayout til) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.til = til;
  }

  public abstract void setVmDialog(@Nullable VMDialog vmDialog);

  @Nullable
  public VMDialog getVmDialog() {
    return mVmDialog;
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<DialogEditNameBinding>inflateInternal(inflater, R.layout.dialog_edit_name, null, false, component);
  }

  public static DialogEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_edit_name, since the base bind looks up the binding by that
    // layout id.
    return (DialogEditNameBinding)bind(component, view, R.layout.dialog_edit_name);
  }
}
