/*
 * Declares the view fields and factory methods for an expense row: eleven views from the
 * list_item_expense layout, plus the observed VMListItemExpense in mData. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout, and bind wraps a view that is already
 * inflated. A concrete subclass supplies setData and the binding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemExpense;

public abstract class ListItemExpenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView listItemDate;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final TextView listItemNotes;

  @NonNull
  public final TextView parent;

  @NonNull
  public final TextView parentLabel;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView targetLabel;

  @Bindable
  protected VMListItemExpense mData;

  protected ListItemExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, Barrier barrier, TextView listItemDate, TextView listItemName,
      TextView listItemNotes, TextView parent, TextView parentLabel, TextView status,
      ImageView statusImage, TextView target, TextView targetLabel) {
    // _localFieldCount is how many observable objects the subclass may register. The view
    // references are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.barrier = barrier;
    this.listItemDate = listItemDate;
    this.listItemName = listItemName;
    this.listItemNotes = listItemNotes;
    this.parent = parent;
    this.parentLabel = parentLabel;
    this.status = status;
    this.statusImage = statusImage;
    this.target = target;
    this.targetLabel = targetLabel;
  }

  public abstract void setData(@Nullable VMListItemExpense data);

  @Nullable
  public VMListItemExpense getData() {
    return mData;
  }

  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemExpenseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return (ListItemExpenseBinding)ViewDataBinding.<ListItemExpenseBinding>inflateInternal(inflater, R.layout.list_item_expense, null, false, component);
  }

  public static ListItemExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemExpenseBinding)bind(component, view, R.layout.list_item_expense);
  }
}
