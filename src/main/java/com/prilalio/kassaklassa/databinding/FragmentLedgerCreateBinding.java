/*
 * Holds typed references to the views with ids in the fragment_ledger_create layout, plus the
 * VMLedgerCreate model that a subclass binds into them. The static inflate methods build the view
 * tree from that layout, and the bind methods attach to a view already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component before delegating. The model is
 * kept in mVmLedgerCreate and read through getVmLedgerCreate, while storing it and pushing it to
 * the views is left to the abstract setVmLedgerCreate.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMLedgerCreate;

public abstract class FragmentLedgerCreateBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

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
  public final TextView listItemCollectedAmount;

  @NonNull
  public final TextView listItemCollectedAmountLabel;

  @NonNull
  public final TextView listItemMaxAmount;

  @NonNull
  public final TextView listItemMaxAmountLabel;

  @NonNull
  public final EditText notes;

  @NonNull
  public final TextView parent;

  @NonNull
  public final TextView parentLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView targetLabel;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextView toChild;

  @NonNull
  public final TextView toChildLabel;

  @NonNull
  public final TextView toTarget;

  @NonNull
  public final TextView toTargetLabel;

  @Bindable
  protected VMLedgerCreate mVmLedgerCreate;

  /**
   * The caller supplies each view already located in the inflated tree; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass registers.
   */
  protected FragmentLedgerCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, Barrier barrier, TextView child, TextView childLabel, TextView fromChild,
      TextView fromChildLabel, TextView fromTarget, TextView fromTargetLabel,
      TextView listItemCollectedAmount, TextView listItemCollectedAmountLabel,
      TextView listItemMaxAmount, TextView listItemMaxAmountLabel, EditText notes, TextView parent,
      TextView parentLabel, ConstraintLayout rootLayout, TextView target, TextView targetLabel,
      TextInputLayout tilAmount, TextInputLayout tilNotes, TextView toChild, TextView toChildLabel,
      TextView toTarget, TextView toTargetLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.barrier = barrier;
    this.child = child;
    this.childLabel = childLabel;
    this.fromChild = fromChild;
    this.fromChildLabel = fromChildLabel;
    this.fromTarget = fromTarget;
    this.fromTargetLabel = fromTargetLabel;
    this.listItemCollectedAmount = listItemCollectedAmount;
    this.listItemCollectedAmountLabel = listItemCollectedAmountLabel;
    this.listItemMaxAmount = listItemMaxAmount;
    this.listItemMaxAmountLabel = listItemMaxAmountLabel;
    this.notes = notes;
    this.parent = parent;
    this.parentLabel = parentLabel;
    this.rootLayout = rootLayout;
    this.target = target;
    this.targetLabel = targetLabel;
    this.tilAmount = tilAmount;
    this.tilNotes = tilNotes;
    this.toChild = toChild;
    this.toChildLabel = toChildLabel;
    this.toTarget = toTarget;
    this.toTargetLabel = toTargetLabel;
  }

  public abstract void setVmLedgerCreate(@Nullable VMLedgerCreate vmLedgerCreate);

  @Nullable
  public VMLedgerCreate getVmLedgerCreate() {
    // Returns null until a subclass assigns a model.
    return mVmLedgerCreate;
  }

  @NonNull
  public static FragmentLedgerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLedgerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters and, when attachToRoot is
    // true, also becomes the parent of the inflated tree.
    return ViewDataBinding.<FragmentLedgerCreateBinding>inflateInternal(inflater, R.layout.fragment_ledger_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLedgerCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLedgerCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned tree is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentLedgerCreateBinding>inflateInternal(inflater, R.layout.fragment_ledger_create, null, false, component);
  }

  @NonNull
  public static FragmentLedgerCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLedgerCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding built, so the view must be the root of a
    // fragment_ledger_create hierarchy.
    return (FragmentLedgerCreateBinding)bind(component, view, R.layout.fragment_ledger_create);
  }
}
