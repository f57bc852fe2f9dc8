/*
 * Declares the base binding for the fragment_join_request layout. Its fourteen final fields hold
 * the layout's views: a barrier, the root ConstraintLayout, one ImageView for the request status,
 * and text views for titles and values. A subclass constructor supplies the views in parameter
 * order. The class also keeps the VMJoinRequest variable. Its static inflate and bind factories
 * resolve the layout as R.layout.fragment_join_request, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMJoinRequest;

public abstract class FragmentJoinRequestBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNameTitle;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final TextView createdOnTitle;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesEmpty;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final ImageView requestStatusImage;

  @NonNull
  public final TextView requestStatusTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameTitle;

  /**
   * Holds the join-request view model; the subclass's setVmJoinRequest writes it, and
   * getVmJoinRequest returns it.
   */
  @Bindable
  protected VMJoinRequest mVmJoinRequest;

  protected FragmentJoinRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView className, TextView classNameTitle, TextView createdOn,
      TextView createdOnTitle, TextView notes, TextView notesEmpty, TextView notesTitle,
      ImageView requestStatusImage, TextView requestStatusTitle, ConstraintLayout rootLayout,
      TextView status, TextView userName, TextView userNameTitle) {
    // _localFieldCount tells ViewDataBinding how many observable objects the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are assigned in parameter order, so a subclass must pass them in exactly this
    // sequence or fields would point at the wrong views.
    this.barrier = barrier;
    this.className = className;
    this.classNameTitle = classNameTitle;
    this.createdOn = createdOn;
    this.createdOnTitle = createdOnTitle;
    this.notes = notes;
    this.notesEmpty = notesEmpty;
    this.notesTitle = notesTitle;
    this.requestStatusImage = requestStatusImage;
    this.requestStatusTitle = requestStatusTitle;
    this.rootLayout = rootLayout;
    this.status = status;
    this.userName = userName;
    this.userNameTitle = userNameTitle;
  }

  /**
   * Subclasses decide how setting the model marks views dirty and schedules a rebind.
   */
  public abstract void setVmJoinRequest(@Nullable VMJoinRequest vmJoinRequest);

  @Nullable
  public VMJoinRequest getVmJoinRequest() {
    return mVmJoinRequest;
  }

  @NonNull
  public static FragmentJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_join_request and returns its binding cast to this type.
    return ViewDataBinding.<FragmentJoinRequestBinding>inflateInternal(inflater, R.layout.fragment_join_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinRequestBinding>inflateInternal(inflater, R.layout.fragment_join_request, null, false, component);
  }

  public static FragmentJoinRequestBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_join_request instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_join_request, since the base bind looks up a
    // binding for that layout id.
    return (FragmentJoinRequestBinding)bind(component, view, R.layout.fragment_join_request);
  }
}
