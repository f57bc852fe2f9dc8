/*
 * Declares the typed handle to the start page layout: nine text views exposed as final fields plus
 * a bindable start-page view model. The static inflate and bind factories all resolve to the
 * fragment_start_page layout through ViewDataBinding, which returns the concrete subclass. The
 * view-model setter is left abstract so that subclass can record what changed and schedule the
 * view updates.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMStartPage;

public abstract class FragmentStartPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView startPageCreateHint;

  @NonNull
  public final TextView startPageEditJoinRequestMultiple;

  @NonNull
  public final TextView startPageEditJoinRequestSingle;

  @NonNull
  public final TextView startPageEditProfile;

  @NonNull
  public final TextView startPageHelpHint;

  @NonNull
  public final TextView startPageJoinHint;

  @NonNull
  public final TextView startPageNoClassesJoinHint;

  @NonNull
  public final TextView startPageSignOutHint;

  @NonNull
  public final TextView startPageWelcome;

  /**
   * Only the subclass setter writes this, so getVmStartPage returns null until a model has been
   * set.
   */
  @Bindable
  protected VMStartPage mVmStartPage;

  /**
   * The view references arrive already resolved from the inflated layout, and each is assigned
   * once here. _localFieldCount tells the base class how many observable objects the subclass will
   * track.
   */
  protected FragmentStartPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startPageCreateHint, TextView startPageEditJoinRequestMultiple,
      TextView startPageEditJoinRequestSingle, TextView startPageEditProfile,
      TextView startPageHelpHint, TextView startPageJoinHint, TextView startPageNoClassesJoinHint,
      TextView startPageSignOutHint, TextView startPageWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startPageCreateHint = startPageCreateHint;
    this.startPageEditJoinRequestMultiple = startPageEditJoinRequestMultiple;
    this.startPageEditJoinRequestSingle = startPageEditJoinRequestSingle;
    this.startPageEditProfile = startPageEditProfile;
    this.startPageHelpHint = startPageHelpHint;
    this.startPageJoinHint = startPageJoinHint;
    this.startPageNoClassesJoinHint = startPageNoClassesJoinHint;
    this.startPageSignOutHint = startPageSignOutHint;
    this.startPageWelcome = startPageWelcome;
  }

  public abstract void setVmStartPage(@Nullable VMStartPage vmStartPage);

  @Nullable
  public VMStartPage getVmStartPage() {
    return mVmStartPage;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartPageBinding>inflateInternal(inflater, R.layout.fragment_start_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * returned root view.
   */
  @NonNull
  public static FragmentStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartPageBinding>inflateInternal(inflater, R.layout.fragment_start_page, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_start_page rather than inflating a new
   * one.
   */
  @NonNull
  public static FragmentStartPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartPageBinding)bind(component, view, R.layout.fragment_start_page);
  }
}
