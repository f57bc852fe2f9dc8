/*
 * Declares the base binding for the fragment_help layout. It exposes the layout's WebView, holds
 * the VMHelp variable, and provides static inflate and bind factories. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which route through ViewDataBinding with R.layout.fragment_help. Subclasses must implement
 * setVmHelp.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMHelp;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Holds the help view model; subclasses write it in setVmHelp, and getVmHelp returns it.
   */
  @Bindable
  protected VMHelp mVmHelp;

  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVmHelp(@Nullable VMHelp vmHelp);

  @Nullable
  public VMHelp getVmHelp() {
    return mVmHelp;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_help rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
