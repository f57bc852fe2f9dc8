/*
 * Declares the typed binding for the dialog_edit_amount layout. It exposes the amount EditText and
 * its TextInputLayout as public fields and holds the bound VMDialog. The static inflate and bind
 * factories all resolve with R.layout.dialog_edit_amount, the short forms adding DataBindingUtil's
 * default component. DialogEditAmountBindingImpl fills the view fields through this constructor
 * and implements setVmDialog.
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

public abstract class DialogEditAmountBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's binding array. The subclass attaches its digit filter, text
   * watcher and focus listener to this view.
   */
  @NonNull
  public final EditText editAmount;
  @NonNull
  public final TextInputLayout til;
  @Bindable
  protected VMDialog mVmDialog;

  /**
   * editAmount and til arrive already cast from the inflated views, so the constructor only stores
   * them.
   */
  protected DialogEditAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText editAmount, TextInputLayout til) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAmount = editAmount;
    this.til = til;
  }

  public abstract void setVmDialog(@Nullable VMDialog vmDialog);

  @Nullable
  public VMDialog getVmDialog() {
    // Null until setVmDialog has been called with a model.
    return mVmDialog;
  }

  @NonNull
  public static DialogEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditAmountBinding>inflateInternal(inflater, R.layout.dialog_edit_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent; the caller must place getRoot() itself.
    return ViewDataBinding.<DialogEditAmountBinding>inflateInternal(inflater, R.layout.dialog_edit_amount, null, false, component);
  }

  public static DialogEditAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from dialog_edit_amount, because the base bind resolves the binding by
    // that layout id.
    return (DialogEditAmountBinding)bind(component, view, R.layout.dialog_edit_amount);
  }
}
