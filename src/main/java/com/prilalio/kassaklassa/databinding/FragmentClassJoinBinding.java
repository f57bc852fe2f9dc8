/*
 * Declares typed handles for the three views of fragment_class_join and a slot for the VMClassJoin
 * model that feeds them. Each static inflate or bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_class_join, using the default binding component
 * unless a component is passed in. The concrete subclass hands the views to the protected
 * constructor and implements setVmClassJoin, the method that stores mVmClassJoin.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMClassJoin;

public abstract class FragmentClassJoinBinding extends ViewDataBinding {
  /**
   * The subclass keeps this field's text in two-way sync with the model's welcome link.
   */
  @NonNull
  public final EditText noClassInvitationLink;

  @NonNull
  public final TextView noClassJoinHint;

  @NonNull
  public final TextInputLayout tilNoClassInvitationLink;

  /**
   * Null until setVmClassJoin is called, and the getter returns it unchanged.
   */
  @Bindable
  protected VMClassJoin mVmClassJoin;

  protected FragmentClassJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText noClassInvitationLink, TextView noClassJoinHint,
      TextInputLayout tilNoClassInvitationLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noClassInvitationLink = noClassInvitationLink;
    this.noClassJoinHint = noClassJoinHint;
    this.tilNoClassInvitationLink = tilNoClassInvitationLink;
  }

  /**
   * The subclass implements this to move its change registration to the new model, store the model
   * and schedule a rebind.
   */
  public abstract void setVmClassJoin(@Nullable VMClassJoin vmClassJoin);

  @Nullable
  public VMClassJoin getVmClassJoin() {
    return mVmClassJoin;
  }

  @NonNull
  public static FragmentClassJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassJoinBinding>inflateInternal(inflater, R.layout.fragment_class_join, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached.
    return ViewDataBinding.<FragmentClassJoinBinding>inflateInternal(inflater, R.layout.fragment_class_join, null, false, component);
  }

  public static FragmentClassJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_class_join instead of inflating a new one.
    return (FragmentClassJoinBinding)bind(component, view, R.layout.fragment_class_join);
  }
}
