/*
 * Declares the view handles and the view-model slot for the payment status history layout, along
 * with static helpers that either inflate that layout or attach to an already inflated view and
 * return the binding. The constructor only stores the views it receives. Storing and observing the
 * model is left to the abstract setVmPaymentHistory, and getVmPaymentHistory returns
 * mVmPaymentHistory, which this class never writes itself.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMPaymentStatusHistory;

/**
 * Each view field is final and set once in the constructor. Most come in value/label pairs for the
 * created, confirmed, cancelling, cancelled and rejected stages.
 */
public abstract class FragmentPaymentStatusHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierHistory;

  @NonNull
  public final TextView cancelledBy;

  @NonNull
  public final TextView cancelledByLabel;

  @NonNull
  public final TextView cancelledOn;

  @NonNull
  public final TextView cancelledOnLabel;

  @NonNull
  public final TextView cancellingBy;

  @NonNull
  public final TextView cancellingByLabel;

  @NonNull
  public final TextView cancellingOn;

  @NonNull
  public final TextView cancellingOnLabel;

  @NonNull
  public final TextView confirmedBy;

  @NonNull
  public final TextView confirmedByLabel;

  @NonNull
  public final TextView confirmedOn;

  @NonNull
  public final TextView confirmedOnLabel;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final TextView createdByLabel;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final TextView createdOnLabel;

  @NonNull
  public final TextView rejectedBy;

  @NonNull
  public final TextView rejectedByLabel;

  @NonNull
  public final TextView rejectedOn;

  @NonNull
  public final TextView rejectedOnLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected VMPaymentStatusHistory mVmPaymentHistory;

  protected FragmentPaymentStatusHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierHistory, TextView cancelledBy,
      TextView cancelledByLabel, TextView cancelledOn, TextView cancelledOnLabel,
      TextView cancellingBy, TextView cancellingByLabel, TextView cancellingOn,
      TextView cancellingOnLabel, TextView confirmedBy, TextView confirmedByLabel,
      TextView confirmedOn, TextView confirmedOnLabel, TextView createdBy, TextView createdByLabel,
      TextView createdOn, TextView createdOnLabel, TextView rejectedBy, TextView rejectedByLabel,
      TextView rejectedOn, TextView rejectedOnLabel, ConstraintLayout rootLayout) {
    // _localFieldCount tells the base class how many observable objects the concrete binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHistory = barrierHistory;
    this.cancelledBy = cancelledBy;
    this.cancelledByLabel = cancelledByLabel;
    this.cancelledOn = cancelledOn;
    this.cancelledOnLabel = cancelledOnLabel;
    this.cancellingBy = cancellingBy;
    this.cancellingByLabel = cancellingByLabel;
    this.cancellingOn = cancellingOn;
    this.cancellingOnLabel = cancellingOnLabel;
    this.confirmedBy = confirmedBy;
    this.confirmedByLabel = confirmedByLabel;
    this.confirmedOn = confirmedOn;
    this.confirmedOnLabel = confirmedOnLabel;
    this.createdBy = createdBy;
    this.createdByLabel = createdByLabel;
    this.createdOn = createdOn;
    this.createdOnLabel = createdOnLabel;
    this.rejectedBy = rejectedBy;
    this.rejectedByLabel = rejectedByLabel;
    this.rejectedOn = rejectedOn;
    this.rejectedOnLabel = rejectedOnLabel;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored, observed and rebound.
   */
  public abstract void setVmPaymentHistory(@Nullable VMPaymentStatusHistory vmPaymentHistory);

  @Nullable
  public VMPaymentStatusHistory getVmPaymentHistory() {
    return mVmPaymentHistory;
  }

  @NonNull
  public static FragmentPaymentStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_payment_status_history; when attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentPaymentStatusHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_status_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentStatusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the parent's layout params are not applied
    // to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentStatusHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentStatusHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_status_history, null, false, component);
  }

  @NonNull
  public static FragmentPaymentStatusHistoryBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentStatusHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment_status_history.
    return (FragmentPaymentStatusHistoryBinding)bind(component, view, R.layout.fragment_payment_status_history);
  }
}
