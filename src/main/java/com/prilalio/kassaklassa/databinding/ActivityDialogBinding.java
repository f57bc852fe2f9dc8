/*
 * Gives typed access to the toolbar, subtitle, underline, swipe refresh container and fragment
 * frame of the activity_dialog layout, together with a VMActivity slot. The inflate and bind
 * overloads forward to ViewDataBinding with R.layout.activity_dialog, which returns the subclass
 * that implements setData. The constructor stores the views that subclass has already located.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMActivity;

public abstract class ActivityDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogSubTitle;

  @NonNull
  public final View dialogSubTitleUnderline;

  @NonNull
  public final Toolbar dialogToolbar;

  @NonNull
  public final FrameLayout fragFrame;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the model last passed to setData; getData returns it as is, and it is null before any
   * call.
   */
  @Bindable
  protected VMActivity mData;

  /**
   * The views arrive already found in the inflated tree, and the final fields keep them for the
   * binding's lifetime.
   */
  protected ActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogSubTitle, View dialogSubTitleUnderline, Toolbar dialogToolbar,
      FrameLayout fragFrame, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSubTitle = dialogSubTitle;
    this.dialogSubTitleUnderline = dialogSubTitleUnderline;
    this.dialogToolbar = dialogToolbar;
    this.fragFrame = fragFrame;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setData(@Nullable VMActivity data);

  @Nullable
  public VMActivity getData() {
    return mData;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves attachment to the caller.
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, null, false, component);
  }

  public static ActivityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_dialog, as the cast assumes.
    return (ActivityDialogBinding)bind(component, view, R.layout.activity_dialog);
  }
}
