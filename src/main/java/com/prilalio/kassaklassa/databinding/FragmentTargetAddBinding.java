/*
 * Declares the typed handle to the add-target form layout: five text fields, the five
 * TextInputLayout wrappers around them, two edit image buttons and a bindable add-target view
 * model. The static inflate and bind factories all resolve to the fragment_target_add layout
 * through ViewDataBinding, which returns the concrete subclass. The view-model setter is abstract,
 * so the subclass decides how setting a model updates the views.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMTargetAdd;

public abstract class FragmentTargetAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFeeAmount;

  @NonNull
  public final EditText targetCashierName;

  @NonNull
  public final ImageButton targetEditCashierButton;

  @NonNull
  public final ImageButton targetEditResponsibleButton;

  @NonNull
  public final EditText targetResponsibleName;

  @NonNull
  public final EditText targetTargetName;

  @NonNull
  public final EditText targetTargetNotes;

  @NonNull
  public final TextInputLayout targetTilCashierName;

  @NonNull
  public final TextInputLayout targetTilFeeAmount;

  @NonNull
  public final TextInputLayout targetTilName;

  @NonNull
  public final TextInputLayout targetTilNotes;

  @NonNull
  public final TextInputLayout targetTilResponsibleName;

  /**
   * Only a subclass can write this, so getVmTargetAdd returns null until a model has been set
   * through setVmTargetAdd.
   */
  @Bindable
  protected VMTargetAdd mVmTargetAdd;

  /**
   * The view references arrive already resolved from the inflated layout, and each is assigned
   * once here. _localFieldCount tells the base class how many observable objects the subclass will
   * track.
   */
  protected FragmentTargetAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFeeAmount, EditText targetCashierName, ImageButton targetEditCashierButton,
      ImageButton targetEditResponsibleButton, EditText targetResponsibleName,
      EditText targetTargetName, EditText targetTargetNotes, TextInputLayout targetTilCashierName,
      TextInputLayout targetTilFeeAmount, TextInputLayout targetTilName,
      TextInputLayout targetTilNotes, TextInputLayout targetTilResponsibleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFeeAmount = editFeeAmount;
    this.targetCashierName = targetCashierName;
    this.targetEditCashierButton = targetEditCashierButton;
    this.targetEditResponsibleButton = targetEditResponsibleButton;
    this.targetResponsibleName = targetResponsibleName;
    this.targetTargetName = targetTargetName;
    this.targetTargetNotes = targetTargetNotes;
    this.targetTilCashierName = targetTilCashierName;
    this.targetTilFeeAmount = targetTilFeeAmount;
    this.targetTilName = targetTilName;
    this.targetTilNotes = targetTilNotes;
    this.targetTilResponsibleName = targetTilResponsibleName;
  }

  public abstract void setVmTargetAdd(@Nullable VMTargetAdd vmTargetAdd);

  @Nullable
  public VMTargetAdd getVmTargetAdd() {
    return mVmTargetAdd;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentTargetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant, and both pass the fixed layout id
   * fragment_target_add to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentTargetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetAddBinding>inflateInternal(inflater, R.layout.fragment_target_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * returned root view.
   */
  @NonNull
  public static FragmentTargetAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTargetAddBinding>inflateInternal(inflater, R.layout.fragment_target_add, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_target_add rather than inflating a new
   * one.
   */
  @NonNull
  public static FragmentTargetAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this layout's binding
    // type.
    return (FragmentTargetAddBinding)bind(component, view, R.layout.fragment_target_add);
  }
}
