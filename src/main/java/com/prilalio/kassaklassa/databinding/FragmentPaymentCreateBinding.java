/*
 * Declares the view references and the model holder for the payment creation layout, along with
 * factory methods that either inflate that layout or attach to a view already inflated from it.
 * The view fields are final and are set once in the constructor from views that a concrete
 * subclass has located. setVmPaymentCreate is left to that subclass, while getVmPaymentCreate
 * returns the mVmPaymentCreate field. Each inflate or bind overload that takes no component fills
 * in DataBindingUtil's default component and delegates to its deprecated twin.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.tools.BaselineLastLineTextView;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate;

/**
 * The constructor is protected, so callers obtain instances only through inflate or bind.
 */
public abstract class FragmentPaymentCreateBinding extends ViewDataBinding {

    @NonNull
    public final Button addLineButton;
    @NonNull
    public final Button addPaymentReceiptLineButton;
    @NonNull
    public final Button addPaymentRefundLineButton;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView emptySpace;
    @NonNull
    public final TextView fromParentAvailable;
    @NonNull
    public final BaselineLastLineTextView fromParentAvailableLabel;
    @NonNull
    public final TextView fromParentLabel;
    @NonNull
    public final TextView fromParentName;
    @NonNull
    public final TextView linesLabel;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final EditText notes;
    @NonNull
    public final TextView recipientLabel;
    @NonNull
    public final TextView recipientName;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputLayout tilNotes;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final BaselineLastLineTextView totalAmountLabel;
  @Nullable
  @Bindable
  protected VMPaymentCreate mVmPaymentCreate;

  /**
   * _localFieldCount tells the base class how many observed objects may be registered. The view
   * arguments arrive in the same order as the fields they are assigned to below.
   */
  protected FragmentPaymentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addLineButton, Button addPaymentReceiptLineButton, Button addPaymentRefundLineButton,
      Barrier barrier, TextView emptySpace, TextView fromParentAvailable,
      BaselineLastLineTextView fromParentAvailableLabel, TextView fromParentLabel,
      TextView fromParentName, TextView linesLabel, RecyclerView list, EditText notes,
      TextView recipientLabel, TextView recipientName, ConstraintLayout rootLayout,
      TextInputLayout tilNotes, TextView totalAmount, BaselineLastLineTextView totalAmountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLineButton = addLineButton;
    this.addPaymentReceiptLineButton = addPaymentReceiptLineButton;
    this.addPaymentRefundLineButton = addPaymentRefundLineButton;
    this.barrier = barrier;
    this.emptySpace = emptySpace;
    this.fromParentAvailable = fromParentAvailable;
    this.fromParentAvailableLabel = fromParentAvailableLabel;
    this.fromParentLabel = fromParentLabel;
    this.fromParentName = fromParentName;
    this.linesLabel = linesLabel;
    this.list = list;
    this.notes = notes;
    this.recipientLabel = recipientLabel;
    this.recipientName = recipientName;
    this.rootLayout = rootLayout;
    this.tilNotes = tilNotes;
    this.totalAmount = totalAmount;
    this.totalAmountLabel = totalAmountLabel;
  }

  public abstract void setVmPaymentCreate(@Nullable VMPaymentCreate vmPaymentCreate);

  @Nullable
  public VMPaymentCreate getVmPaymentCreate() {
    return mVmPaymentCreate;
  }

  @NonNull
  public static FragmentPaymentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_payment_create and returns the binding created
    // for it with the given component.
    return ViewDataBinding.<FragmentPaymentCreateBinding>inflateInternal(inflater, R.layout.fragment_payment_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the view comes back detached and no parent is
    // consulted for its layout parameters.
    return ViewDataBinding.<FragmentPaymentCreateBinding>inflateInternal(inflater, R.layout.fragment_payment_create, null, false, component);
  }

  @NonNull
  public static FragmentPaymentCreateBinding bind(@NonNull View view) {
    // Binds to a view that was inflated from fragment_payment_create, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds, and the result is cast to this
    // type.
    return (FragmentPaymentCreateBinding)bind(component, view, R.layout.fragment_payment_create);
  }
}
