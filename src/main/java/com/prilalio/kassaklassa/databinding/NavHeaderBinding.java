/*
 * Declares the abstract binding for the nav_header layout: three text views and their
 * ConstraintLayout root, all found when the layout is bound, plus the VMNavHeader they display.
 * The static inflate and bind overloads produce the concrete binding for that layout.
 * setVmNavHeader, left to subclasses, stores the model that getVmNavHeader returns.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMNavHeader;

public abstract class NavHeaderBinding extends ViewDataBinding {
  @Bindable
  protected VMNavHeader mVmNavHeader;
  @NonNull
  public final TextView navHeaderClassName;
  @NonNull
  public final TextView navHeaderEmail;
  @NonNull
  public final TextView navHeaderName;
  /**
   * The layout's root view is kept as a field of its own, so callers can reach it with its
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout navHeaderRoot;

  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navHeaderClassName, TextView navHeaderEmail, TextView navHeaderName,
      ConstraintLayout navHeaderRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHeaderClassName = navHeaderClassName;
    this.navHeaderEmail = navHeaderEmail;
    this.navHeaderName = navHeaderName;
    this.navHeaderRoot = navHeaderRoot;
  }

  public abstract void setVmNavHeader(@Nullable VMNavHeader vmNavHeader);

  @Nullable
  public VMNavHeader getVmNavHeader() {
    return mVmNavHeader;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates nav_header into root, attaching only when attachToRoot is true, with the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NavHeaderBinding)inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the view is not attached and no parent supplies its layout
    // params.
    return (NavHeaderBinding)inflateInternal(inflater, R.layout.nav_header, null, false, bindingComponent);
  }
  @NonNull
  public static NavHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static NavHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from nav_header; the cast relies on that
    // layout.
    return (NavHeaderBinding)bind(bindingComponent, view, R.layout.nav_header);
  }
}
