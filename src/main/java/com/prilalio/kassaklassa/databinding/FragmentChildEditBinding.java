/*
 * Declares the view fields and the VMChildEdit variable for the fragment_child_edit layout, and
 * offers static ways to get a binding for it. inflate builds the layout and bind attaches to a
 * view that is already inflated. Both return an instance that ViewDataBinding makes for this
 * layout id. The overloads without a component pass DataBindingUtil's default one. A subclass
 * fills the view fields through the constructor and implements setVmChildEdit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMChildEdit;

public abstract class FragmentChildEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView childName;

  @NonNull
  public final TextView childNameTitle;

  @NonNull
  public final ImageView childStatusImage;

  @NonNull
  public final TextView childStatusTitle;

  @NonNull
  public final TextView freeBalance;

  @NonNull
  public final TextView freeBalanceTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final TextView parentsListEmpty;

  @NonNull
  public final TextView parentsListTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView status;

  /**
   * Holds the model last passed to setVmChildEdit; it is null until one is set.
   */
  @Bindable
  protected VMChildEdit mVmChildEdit;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass registers. The
   * view arguments are stored exactly as given.
   */
  protected FragmentChildEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView balanceTitle, Barrier barrier, TextView childName,
      TextView childNameTitle, ImageView childStatusImage, TextView childStatusTitle,
      TextView freeBalance, TextView freeBalanceTitle, RecyclerView list, TextView listEmptyView,
      TextView parentsListEmpty, TextView parentsListTitle, ConstraintLayout rootLayout,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.barrier = barrier;
    this.childName = childName;
    this.childNameTitle = childNameTitle;
    this.childStatusImage = childStatusImage;
    this.childStatusTitle = childStatusTitle;
    this.freeBalance = freeBalance;
    this.freeBalanceTitle = freeBalanceTitle;
    this.list = list;
    this.listEmptyView = listEmptyView;
    this.parentsListEmpty = parentsListEmpty;
    this.parentsListTitle = parentsListTitle;
    this.rootLayout = rootLayout;
    this.status = status;
  }

  /**
   * Accepts null; the shown implementation then binds null texts, image resource 0 and hasParents
   * false.
   */
  public abstract void setVmChildEdit(@Nullable VMChildEdit vmChildEdit);

  @Nullable
  public VMChildEdit getVmChildEdit() {
    return mVmChildEdit;
  }

  @NonNull
  public static FragmentChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildEditBinding>inflateInternal(inflater, R.layout.fragment_child_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until it is added.
    return ViewDataBinding.<FragmentChildEditBinding>inflateInternal(inflater, R.layout.fragment_child_edit, null, false, component);
  }

  /**
   * For a view already inflated from fragment_child_edit; passes the default component.
   */
  public static FragmentChildEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_child_edit and casts the result to this type.
    return (FragmentChildEditBinding)bind(component, view, R.layout.fragment_child_edit);
  }
}
