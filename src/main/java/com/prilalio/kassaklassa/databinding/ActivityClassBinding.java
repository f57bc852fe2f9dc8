/*
 * Gives typed access to the views of the activity_class layout and holds the VMActivity that the
 * layout binds to. The static inflate and bind methods only choose an inflater, a parent and a
 * binding component, then hand the work to ViewDataBinding together with R.layout.activity_class.
 * ViewDataBinding returns the concrete subclass that implements setData. That subclass finds the
 * views and passes them to the constructor, which keeps them in public final fields so callers
 * reach each view directly instead of looking it up by id.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMActivity;

public abstract class ActivityClassBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout balloonMainMenu;

  @NonNull
  public final FrameLayout balloonSectionMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragFrame;

  @NonNull
  public final FrameLayout helper;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final View subTitleUnderline;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last given to setData; getData returns it unchanged, and it is null before any
   * call.
   */
  @Bindable
  protected VMActivity mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may watch.
   * Every view argument is already found in the inflated tree and is fixed for the binding's
   * lifetime.
   */
  protected ActivityClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout balloonMainMenu, FrameLayout balloonSectionMenu, DrawerLayout drawerLayout,
      FrameLayout fragFrame, FrameLayout helper, NavigationView navView, TextView subTitle,
      View subTitleUnderline, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonMainMenu = balloonMainMenu;
    this.balloonSectionMenu = balloonSectionMenu;
    this.drawerLayout = drawerLayout;
    this.fragFrame = fragFrame;
    this.helper = helper;
    this.navView = navView;
    this.subTitle = subTitle;
    this.subTitleUnderline = subTitleUnderline;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable VMActivity data);

  @Nullable
  public VMActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it inflates the same layout as the overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassBinding>inflateInternal(inflater, R.layout.activity_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created unattached and no parent layout params are
    // applied to it.
    return ViewDataBinding.<ActivityClassBinding>inflateInternal(inflater, R.layout.activity_class, null, false, component);
  }

  public static ActivityClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_class, as the cast assumes.
    return (ActivityClassBinding)bind(component, view, R.layout.activity_class);
  }
}
