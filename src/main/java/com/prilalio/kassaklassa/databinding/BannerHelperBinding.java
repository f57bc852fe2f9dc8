/*
 * Abstract binding for the banner_helper layout. It exposes seven of the layout's views as public
 * fields and holds a bindable VMHelper. The inflate and bind factories hand the layout id to
 * ViewDataBinding and return the binding it creates. setData is implemented by the subclass, which
 * stores the value that getData returns.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.banner.VMHelper;

public abstract class BannerHelperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout helperBody;

  @NonNull
  public final Button helperButtonCollapse;

  @NonNull
  public final Button helperButtonExpand;

  /**
   * A plain View, not a widget subclass; the subclass maps it by id and never binds a value to it.
   */
  @NonNull
  public final View helperLine;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView helperTitle;

  @NonNull
  public final ImageView helperTitleImage;

  /**
   * Written by the subclass's setData. It is null until then, so getData can return null.
   */
  @Bindable
  protected VMHelper mData;

  /**
   * All seven views are resolved by the subclass from the inflated layout before this runs.
   * _localFieldCount is 1 there, for the observed data object.
   */
  protected BannerHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout helperBody, Button helperButtonCollapse, Button helperButtonExpand,
      View helperLine, TextView helperText, TextView helperTitle, ImageView helperTitleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helperBody = helperBody;
    this.helperButtonCollapse = helperButtonCollapse;
    this.helperButtonExpand = helperButtonExpand;
    this.helperLine = helperLine;
    this.helperText = helperText;
    this.helperTitle = helperTitle;
    this.helperTitleImage = helperTitleImage;
  }

  public abstract void setData(@Nullable VMHelper data);

  @Nullable
  public VMHelper getData() {
    return mData;
  }

  @NonNull
  public static BannerHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects banner_helper for both inflation and the binding returned. The
    // component may be null.
    return ViewDataBinding.<BannerHelperBinding>inflateInternal(inflater, R.layout.banner_helper, root, attachToRoot, component);
  }

  @NonNull
  public static BannerHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot() in a view tree.
    return ViewDataBinding.<BannerHelperBinding>inflateInternal(inflater, R.layout.banner_helper, null, false, component);
  }

  /**
   * Wraps an existing view inflated from banner_helper instead of inflating a new one.
   */
  public static BannerHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerHelperBinding)bind(component, view, R.layout.banner_helper);
  }
}
