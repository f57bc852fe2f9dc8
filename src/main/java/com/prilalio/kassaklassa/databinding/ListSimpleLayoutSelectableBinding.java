/*
 * Declares the abstract binding for the list_simple_layout_selectable layout: it holds the four
 * views found in that layout plus the bound ViewModelList. Its static inflate and bind methods
 * create or attach the concrete binding for that layout. getVmList returns whatever a subclass's
 * setVmList last stored in mVmList.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;

public abstract class ListSimpleLayoutSelectableBinding extends ViewDataBinding {
  @Bindable
  protected ViewModelList mVmList;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final TextView listCount;
  @NonNull
  public final TextView listEmptyView;
  @NonNull
  public final View listUnderline;

  /**
   * The views arrive from the subclass already cast; _localFieldCount sizes the set of observed
   * objects.
   */
  protected ListSimpleLayoutSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView listCount, TextView listEmptyView, View listUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listCount = listCount;
    this.listEmptyView = listEmptyView;
    this.listUnderline = listUnderline;
  }

  public abstract void setVmList(@Nullable ViewModelList vmList);

  @Nullable
  public ViewModelList getVmList() {
    return mVmList;
  }

  @NonNull
  public static ListSimpleLayoutSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads pass DataBindingUtil's default component to the deprecated variants that
    // take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListSimpleLayoutSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ListSimpleLayoutSelectableBinding)inflateInternal(inflater, R.layout.list_simple_layout_selectable, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ListSimpleLayoutSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListSimpleLayoutSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the view is inflated detached, so the caller must add the binding's root to a
    // hierarchy itself.
    return (ListSimpleLayoutSelectableBinding)inflateInternal(inflater, R.layout.list_simple_layout_selectable, null, false, bindingComponent);
  }
  @NonNull
  public static ListSimpleLayoutSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ListSimpleLayoutSelectableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from list_simple_layout_selectable; the cast relies on
    // that layout.
    return (ListSimpleLayoutSelectableBinding)bind(bindingComponent, view, R.layout.list_simple_layout_selectable);
  }
}
