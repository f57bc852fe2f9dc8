/*
 * Declares the view fields and factory methods for the join-request screen built from
 * R.layout.fragment_user_join_request, with its VMUserJoinRequest held in mVmJoinRequest. A
 * subclass supplies setVmJoinRequest. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, using DataBindingUtil's default
 * component unless one is passed in.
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
import com.prilalio.kassaklassa.viewmodel.cards.VMUserJoinRequest;

public abstract class FragmentUserJoinRequestBinding extends androidx.databinding.ViewDataBinding {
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
   * The current view model, read through getVmJoinRequest and written by the subclass's
   * setVmJoinRequest; it may be null.
   */
  @Bindable
  protected VMUserJoinRequest mVmJoinRequest;

  /**
   * Only stores the views the subclass hands in, in parameter order; _localFieldCount goes to the
   * base class as the number of objects the binding can observe.
   */
  protected FragmentUserJoinRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView className, TextView classNameTitle, TextView createdOn,
      TextView createdOnTitle, TextView notes, TextView notesEmpty, TextView notesTitle,
      ImageView requestStatusImage, TextView requestStatusTitle, ConstraintLayout rootLayout,
      TextView status, TextView userName, TextView userNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * The implementation in FragmentUserJoinRequestBindingImpl registers the model for change
   * events, stores it in mVmJoinRequest and requests a rebind.
   */
  public abstract void setVmJoinRequest(@Nullable VMUserJoinRequest vmJoinRequest);

  @Nullable
  public VMUserJoinRequest getVmJoinRequest() {
    return mVmJoinRequest;
  }

  /**
   * Creates the views from the layout under root, attaching them only when attachToRoot is true;
   * root may be null.
   */
  @NonNull
  public static FragmentUserJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component lets a caller supply its own binding component; the overloads without it pass
   * DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static FragmentUserJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserJoinRequestBinding>inflateInternal(inflater, R.layout.fragment_user_join_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentUserJoinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserJoinRequestBinding>inflateInternal(inflater, R.layout.fragment_user_join_request, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_user_join_request instead of inflating a new one;
   * the result of bind is cast to this type.
   */
  public static FragmentUserJoinRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserJoinRequestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserJoinRequestBinding)bind(component, view, R.layout.fragment_user_join_request);
  }
}
