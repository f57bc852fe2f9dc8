/*
 * Declares the abstract binding for a ledger-transaction list row: it holds final references to
 * the row's views and the bound VMListItemLedgerTrans, leaving setData to a concrete subclass. The
 * static inflate and bind methods build or attach a binding for R.layout.list_item_ledger_trans.
 * The shorter overloads pass DataBindingUtil.getDefaultComponent() to the deprecated forms that
 * take an explicit component.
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

public abstract class ListItemLedgerTransBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView amount;

  /**
   * A ConstraintLayout barrier, a layout helper that the row's views can be constrained against
   * rather than a view that shows content.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView child;

  @NonNull
  public final TextView childLabel;

  @NonNull
  public final TextView fromChild;

  @NonNull
  public final TextView fromChildLabel;

  @NonNull
  public final TextView fromTarget;

  @NonNull
  public final TextView fromTargetLabel;

  @NonNull
  public final TextView listItemDate;

  @NonNull
  public final TextView listItemName;

  @NonNull
  public final TextView listItemTitle;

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

  @NonNull
  public final TextView toChild;

  @NonNull
  public final TextView toChildLabel;

  @NonNull
  public final TextView toTarget;

  @NonNull
  public final TextView toTargetLabel;

  @Bindable
  protected com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans mData;

  /**
   * Only stores the views handed in by the subclass, in the order given. _localFieldCount is the
   * number of observable fields the subclass will register.
   */
  protected ListItemLedgerTransBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView amount, @NonNull Barrier barrier,
      @NonNull TextView child, @NonNull TextView childLabel,
      @NonNull TextView fromChild, @NonNull TextView fromChildLabel,
      @NonNull TextView fromTarget, @NonNull TextView fromTargetLabel,
      @NonNull TextView listItemDate, @NonNull TextView listItemName,
      @NonNull TextView listItemTitle, @NonNull TextView parent,
      @NonNull TextView parentLabel, @NonNull TextView status,
      @NonNull ImageView statusImage, @NonNull TextView target,
      @NonNull TextView targetLabel, @NonNull TextView toChild,
      @NonNull TextView toChildLabel, @NonNull TextView toTarget,
      @NonNull TextView toTargetLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.barrier = barrier;
    this.child = child;
    this.childLabel = childLabel;
    this.fromChild = fromChild;
    this.fromChildLabel = fromChildLabel;
    this.fromTarget = fromTarget;
    this.fromTargetLabel = fromTargetLabel;
    this.listItemDate = listItemDate;
    this.listItemName = listItemName;
    this.listItemTitle = listItemTitle;
    this.parent = parent;
    this.parentLabel = parentLabel;
    this.status = status;
    this.statusImage = statusImage;
    this.target = target;
    this.targetLabel = targetLabel;
    this.toChild = toChild;
    this.toChildLabel = toChildLabel;
    this.toTarget = toTarget;
    this.toTargetLabel = toTargetLabel;
  }

  /**
   * Returns whatever is in mData, or null if nothing has been stored yet.
   */
  @Nullable
  public com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans getData() {
    return mData;
  }

  /**
   * Left to the concrete subclass. getData only reads mData, so an implementation has to store the
   * model there for it to be returned.
   */
  public abstract void setData(@Nullable com.prilalio.kassaklassa.viewmodel.listitem.VMListItemLedgerTrans Data);

  /**
   * attachToRoot decides whether the new row is added to root; with false, root only supplies
   * layout parameters to the inflated view.
   */
  @NonNull
  public static ListItemLedgerTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the component; the non-deprecated overloads
   * reach it with the default component.
   */
  @NonNull
  @Deprecated
  public static ListItemLedgerTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLedgerTransBinding>inflateInternal(inflater, R.layout.list_item_ledger_trans, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached anywhere nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static ListItemLedgerTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLedgerTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLedgerTransBinding>inflateInternal(inflater, R.layout.list_item_ledger_trans, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ListItemLedgerTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLedgerTransBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemLedgerTransBinding)bind(component, view, R.layout.list_item_ledger_trans);
  }
}
