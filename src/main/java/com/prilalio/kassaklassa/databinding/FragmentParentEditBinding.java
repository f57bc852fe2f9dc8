/*
 * Gives typed access to the views of the fragment_parent_edit layout and holds the VMParentEdit
 * model that its bindings read. Callers get an instance through inflate or bind, and these pass
 * the layout id to ViewDataBinding's inflateInternal or bind. The constructor receives every view
 * already located and stores it in a final field, so those references stay fixed for the life of
 * the binding. FragmentParentEditBindingImpl implements setVmParentEdit, which registers for model
 * changes and schedules the work that copies model values into these views.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.prilalio.kassaklassa.viewmodel.cards.VMParentEdit;

public abstract class FragmentParentEditBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView childrenListEmpty;

  @NonNull
  public final TextView childrenListTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView listEmptyView;

  @NonNull
  public final ImageButton makePhoneCallButton;

  @NonNull
  public final TextView parentName;

  @NonNull
  public final TextView parentNameTitle;

  @NonNull
  public final TextView parentNotes;

  @NonNull
  public final TextView parentNotesEmpty;

  @NonNull
  public final TextView parentNotesTitle;

  @NonNull
  public final TextView parentPhone;

  @NonNull
  public final TextView parentPhoneTitle;

  @NonNull
  public final ImageView parentStatusImage;

  @NonNull
  public final TextView parentStatusTitle;

  @NonNull
  public final TextView parentUserStatus;

  @NonNull
  public final ImageView parentUserStatusImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView status;

  /**
   * Read by executeBindings in the subclass on each pass. It should change only through
   * setVmParentEdit so that the change registration and the dirty bits stay in step with it. It
   * may be null, and then the bound views receive empty or zero values.
   */
  @Bindable
  protected VMParentEdit mVmParentEdit;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change callbacks.
   * The subclass passes 1, for the single view model. Each view argument must match the field of
   * the same name, because the subclass picks them out of its bindings array by index.
   */
  protected FragmentParentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView childrenListEmpty, TextView childrenListTitle, RecyclerView list,
      TextView listEmptyView, ImageButton makePhoneCallButton, TextView parentName,
      TextView parentNameTitle, TextView parentNotes, TextView parentNotesEmpty,
      TextView parentNotesTitle, TextView parentPhone, TextView parentPhoneTitle,
      ImageView parentStatusImage, TextView parentStatusTitle, TextView parentUserStatus,
      ImageView parentUserStatusImage, ConstraintLayout rootLayout, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.childrenListEmpty = childrenListEmpty;
    this.childrenListTitle = childrenListTitle;
    this.list = list;
    this.listEmptyView = listEmptyView;
    this.makePhoneCallButton = makePhoneCallButton;
    this.parentName = parentName;
    this.parentNameTitle = parentNameTitle;
    this.parentNotes = parentNotes;
    this.parentNotesEmpty = parentNotesEmpty;
    this.parentNotesTitle = parentNotesTitle;
    this.parentPhone = parentPhone;
    this.parentPhoneTitle = parentPhoneTitle;
    this.parentStatusImage = parentStatusImage;
    this.parentStatusTitle = parentStatusTitle;
    this.parentUserStatus = parentUserStatus;
    this.parentUserStatusImage = parentUserStatusImage;
    this.rootLayout = rootLayout;
    this.status = status;
  }

  /**
   * Implementations must register the new model for change notifications and mark the views dirty,
   * or the screen will keep showing values from the old model.
   */
  public abstract void setVmParentEdit(@Nullable VMParentEdit vmParentEdit);

  @Nullable
  public VMParentEdit getVmParentEdit() {
    return mVmParentEdit;
  }

  @NonNull
  public static FragmentParentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any component-based binding adapters come
    // from that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_parent_edit and returns the binding for its root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentParentEditBinding>inflateInternal(inflater, R.layout.fragment_parent_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParentEditBinding>inflateInternal(inflater, R.layout.fragment_parent_edit, null, false, component);
  }

  @NonNull
  public static FragmentParentEditBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_parent_edit layout, because the cast in the
    // overload below relies on bind returning a binding for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParentEditBinding)bind(component, view, R.layout.fragment_parent_edit);
  }
}
