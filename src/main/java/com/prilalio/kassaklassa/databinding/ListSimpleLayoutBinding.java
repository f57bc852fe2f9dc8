/*
 * Gives typed access to the views of the list_simple_layout layout: a RecyclerView, a count text
 * view, an empty-state text view and an underline view. It also holds the ViewModelList bound to
 * them. Overloads without a component argument pass the default binding component to the overload
 * that takes one. That overload inflates or binds the layout through ViewDataBinding. setVmList is
 * abstract, so a subclass decides how the list model drives these views.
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

public abstract class ListSimpleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listCount;

  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final View listUnderline;

  @Bindable
  protected ViewModelList mVmList;

  protected ListSimpleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView listCount, TextView listEmptyView, View listUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.listCount = listCount;
    this.listEmptyView = listEmptyView;
    this.listUnderline = listUnderline;
  }

  /**
   * Takes null, leaving it to the subclass to decide what the views show without a model.
   */
  public abstract void setVmList(@Nullable ViewModelList vmList);

  @Nullable
  public ViewModelList getVmList() {
    return mVmList;
  }

  @NonNull
  public static ListSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSimpleLayoutBinding>inflateInternal(inflater, R.layout.list_simple_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must place the root view.
    return ViewDataBinding.<ListSimpleLayoutBinding>inflateInternal(inflater, R.layout.list_simple_layout, null, false, component);
  }

  public static ListSimpleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSimpleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_simple_layout.
    return (ListSimpleLayoutBinding)bind(component, view, R.layout.list_simple_layout);
  }
}
