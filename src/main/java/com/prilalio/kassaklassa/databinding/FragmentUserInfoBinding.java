/*
 * Declares the abstract binding for the fragment_user_info layout. It holds final references to
 * the layout's views, set once by the constructor, plus the bindable VMUserInfo variable that a
 * subclass fills through setVmUserInfo. The static inflate overloads create the layout together
 * with its binding, and bind wraps a view that is already inflated. The overloads that take no
 * component pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMUserInfo;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addInfo;

  @NonNull
  public final TextView addInfoEmpty;

  @NonNull
  public final TextView addInfoTitle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView childrenEmpty;

  @NonNull
  public final RecyclerView childrenList;

  @NonNull
  public final TextView childrenListEmptyView;

  @NonNull
  public final TextView childrenTitle;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameTitle;

  /**
   * Nothing in this class assigns it, so getVmUserInfo returns whatever a subclass has stored, or
   * null before that.
   */
  @Bindable
  protected VMUserInfo mVmUserInfo;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views arrive already located and are
   * stored exactly as given, so callers must pass them in the declared order, or a view ends up in
   * the wrong field.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addInfo, TextView addInfoEmpty, TextView addInfoTitle, Barrier barrier,
      TextView childrenEmpty, RecyclerView childrenList, TextView childrenListEmptyView,
      TextView childrenTitle, TextView email, TextView emailTitle,
      ConstraintLayout mainLayout, TextView phone, TextView phoneTitle, TextView userName,
      TextView userNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInfo = addInfo;
    this.addInfoEmpty = addInfoEmpty;
    this.addInfoTitle = addInfoTitle;
    this.barrier = barrier;
    this.childrenEmpty = childrenEmpty;
    this.childrenList = childrenList;
    this.childrenListEmptyView = childrenListEmptyView;
    this.childrenTitle = childrenTitle;
    this.email = email;
    this.emailTitle = emailTitle;
    this.mainLayout = mainLayout;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.userName = userName;
    this.userNameTitle = userNameTitle;
  }

  /**
   * Only declared here; the stored value is exposed through getVmUserInfo.
   */
  public abstract void setVmUserInfo(@Nullable VMUserInfo vmUserInfo);

  @Nullable
  public VMUserInfo getVmUserInfo() {
    return mVmUserInfo;
  }

  /**
   * Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_user_info and returns its binding typed as this class.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create or find for this view; the result is
    // cast to this class.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
