/*
 * Gives typed access to the views of the fragment_target_edit layout and holds the VMTargetEdit
 * that a subclass binds to them. Every view reference is a final field set once by the
 * constructor. The static inflate and bind methods create an instance from that layout or attach
 * one to an already inflated view. Instances come from those factories rather than from the
 * protected constructor. Binding a model goes through setVmTargetEdit, which subclasses implement;
 * getVmTargetEdit returns the stored model.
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
import com.prilalio.kassaklassa.viewmodel.cards.VMTargetEdit;

public abstract class FragmentTargetEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableAmount;

  @NonNull
  public final TextView availableAmountTitle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cashierName;

  @NonNull
  public final TextView cashierNameTitle;

  @NonNull
  public final TextView collectedAmount;

  @NonNull
  public final TextView collectedAmountTitle;

  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final TextView feeAmountTitle;

  @NonNull
  public final TextView movedAmount;

  @NonNull
  public final TextView movedAmountTitle;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesEmpty;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final TextView responsibleName;

  @NonNull
  public final TextView responsibleNameTitle;

  @NonNull
  public final TextView spentAmount;

  @NonNull
  public final TextView spentAmountTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView targetConfirmedImage;

  @NonNull
  public final TextView targetConfirmedStatus;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final TextView targetNameTitle;

  @NonNull
  public final ImageView targetRejectedImage;

  @NonNull
  public final TextView targetRejectedStatus;

  @NonNull
  public final TextView targetStatusConfirmedTitle;

  @NonNull
  public final ImageView targetStatusImage;

  @NonNull
  public final TextView targetStatusRejectedTitle;

  @NonNull
  public final TextView targetStatusTitle;

  /**
   * The currently bound model; stays null until a subclass's setVmTargetEdit stores one.
   */
  @Bindable
  protected VMTargetEdit mVmTargetEdit;

  /**
   * Parameters arrive in a fixed order that callers must match exactly. Swapping two TextView
   * arguments compiles but attaches each field to the wrong view.
   */
  protected FragmentTargetEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableAmount, TextView availableAmountTitle, Barrier barrier,
      TextView cashierName, TextView cashierNameTitle, TextView collectedAmount,
      TextView collectedAmountTitle, TextView feeAmount, TextView feeAmountTitle,
      TextView movedAmount, TextView movedAmountTitle, TextView notes, TextView notesEmpty,
      TextView notesTitle, TextView responsibleName, TextView responsibleNameTitle,
      TextView spentAmount, TextView spentAmountTitle, TextView status,
      ImageView targetConfirmedImage, TextView targetConfirmedStatus, TextView targetName,
      TextView targetNameTitle, ImageView targetRejectedImage, TextView targetRejectedStatus,
      TextView targetStatusConfirmedTitle, ImageView targetStatusImage,
      TextView targetStatusRejectedTitle, TextView targetStatusTitle) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableAmount = availableAmount;
    this.availableAmountTitle = availableAmountTitle;
    this.barrier = barrier;
    this.cashierName = cashierName;
    this.cashierNameTitle = cashierNameTitle;
    this.collectedAmount = collectedAmount;
    this.collectedAmountTitle = collectedAmountTitle;
    this.feeAmount = feeAmount;
    this.feeAmountTitle = feeAmountTitle;
    this.movedAmount = movedAmount;
    this.movedAmountTitle = movedAmountTitle;
    this.notes = notes;
    this.notesEmpty = notesEmpty;
    this.notesTitle = notesTitle;
    this.responsibleName = responsibleName;
    this.responsibleNameTitle = responsibleNameTitle;
    this.spentAmount = spentAmount;
    this.spentAmountTitle = spentAmountTitle;
    this.status = status;
    this.targetConfirmedImage = targetConfirmedImage;
    this.targetConfirmedStatus = targetConfirmedStatus;
    this.targetName = targetName;
    this.targetNameTitle = targetNameTitle;
    this.targetRejectedImage = targetRejectedImage;
    this.targetRejectedStatus = targetRejectedStatus;
    this.targetStatusConfirmedTitle = targetStatusConfirmedTitle;
    this.targetStatusImage = targetStatusImage;
    this.targetStatusRejectedTitle = targetStatusRejectedTitle;
    this.targetStatusTitle = targetStatusTitle;
  }

  /**
   * Subclasses store the model, register for its changes and schedule a rebind.
   */
  public abstract void setVmTargetEdit(@Nullable VMTargetEdit vmTargetEdit);

  @Nullable
  public VMTargetEdit getVmTargetEdit() {
    // May return null when no model has been set.
    return mVmTargetEdit;
  }

  @NonNull
  public static FragmentTargetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_target_edit into root. When attachToRoot is true the new views are added
    // to root, and the binding for them is returned.
    return ViewDataBinding.<FragmentTargetEditBinding>inflateInternal(inflater, R.layout.fragment_target_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTargetEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned views must be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentTargetEditBinding>inflateInternal(inflater, R.layout.fragment_target_edit, null, false, component);
  }

  public static FragmentTargetEditBinding bind(@NonNull View view) {
    // Used when the layout was inflated elsewhere and needs a binding for its root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTargetEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as fragment_target_edit before the result is
    // cast to this type.
    return (FragmentTargetEditBinding)bind(component, view, R.layout.fragment_target_edit);
  }
}
