/*
 * Gives typed access to the views of the fragment_payment layout, each held in a final field, and
 * holds the VMPayment model that its bindings read. inflate and bind create instances, passing
 * R.layout.fragment_payment and a binding component to ViewDataBinding, and setVmPayment is left
 * for the concrete subclass to implement. The constructor stores views that have already been
 * located, and the view fields are never reassigned afterwards.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.list.VMPayment;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView emptySpaceLines;

  @NonNull
  public final TextView fromParentLabel;

  @NonNull
  public final TextView fromParentName;

  @NonNull
  public final TextView linesLabel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesEmpty;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final TextView recipientLabel;

  @NonNull
  public final TextView recipientName;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountLabel;

  /**
   * Set through setVmPayment in the subclass and read during each binding pass. getVmPayment
   * returns it unchanged, and it may be null.
   */
  @Bindable
  protected VMPayment mVmPayment;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * must follow the declared order, because each is assigned to the field of the same name.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView date, TextView dateLabel, TextView emptySpaceLines,
      TextView fromParentLabel, TextView fromParentName, TextView linesLabel, RecyclerView list,
      TextView notes, TextView notesEmpty, TextView notesLabel, TextView recipientLabel,
      TextView recipientName, ConstraintLayout rootLayout, TextView status, ImageView statusImage,
      TextView statusLabel, TextView totalAmount, TextView totalAmountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.date = date;
    this.dateLabel = dateLabel;
    this.emptySpaceLines = emptySpaceLines;
    this.fromParentLabel = fromParentLabel;
    this.fromParentName = fromParentName;
    this.linesLabel = linesLabel;
    this.list = list;
    this.notes = notes;
    this.notesEmpty = notesEmpty;
    this.notesLabel = notesLabel;
    this.recipientLabel = recipientLabel;
    this.recipientName = recipientName;
    this.rootLayout = rootLayout;
    this.status = status;
    this.statusImage = statusImage;
    this.statusLabel = statusLabel;
    this.totalAmount = totalAmount;
    this.totalAmountLabel = totalAmountLabel;
  }

  /**
   * An implementation has to store the model and schedule a rebind, or the views will go on
   * showing the previous payment.
   */
  public abstract void setVmPayment(@Nullable VMPayment vmPayment);

  @Nullable
  public VMPayment getVmPayment() {
    return mVmPayment;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent that DataBindingUtil provides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the root view has no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_payment layout, because the overload below
    // casts the result of bind to FragmentPaymentBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
