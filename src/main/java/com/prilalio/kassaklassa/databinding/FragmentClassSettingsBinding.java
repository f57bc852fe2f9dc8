/*
 * Declares typed handles for the sixteen views of fragment_class_settings and a slot for the
 * VMClassSettings model whose values the subclass writes into them. Each static inflate or bind
 * overload resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_class_settings, using the default binding component unless a component is
 * passed in. The concrete subclass passes every view through the protected constructor and
 * implements setVmClassSettings, the method that stores mVmClassSettings.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.prilalio.kassaklassa.viewmodel.cards.VMClassSettings;

public abstract class FragmentClassSettingsBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings never writes this view, administratorsTitle, barrier or
   * listAdministrators; they are exposed here only as handles.
   */
  @NonNull
  public final TextView administratorsEmpty;

  @NonNull
  public final TextView administratorsTitle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classNameTitle;

  @NonNull
  public final RecyclerView listAdministrators;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView ownerTitle;

  /**
   * The subclass drives this view's text, text color and visibility from the model.
   */
  @NonNull
  public final TextView welcomeLink;

  /**
   * A click calls the model's copyWelcomeLink through the subclass's callback, and the button's
   * visibility follows welcomeLinkExistsVisibility.
   */
  @NonNull
  public final ImageButton welcomeLinkCopy;

  /**
   * It gets the same admin visibility value as welcomeLink and welcomeLinkTitle, but no text is
   * bound to it.
   */
  @NonNull
  public final TextView welcomeLinkEmpty;

  @NonNull
  public final TextView welcomeLinkExpires;

  /**
   * It is shown and hidden together with welcomeLinkExpires, welcomeLinkExpiresTitle and the copy
   * button.
   */
  @NonNull
  public final TextView welcomeLinkExpiresEmpty;

  @NonNull
  public final TextView welcomeLinkExpiresTitle;

  @NonNull
  public final TextView welcomeLinkTitle;

  /**
   * Null until setVmClassSettings is called; while it is null, the subclass writes default values
   * into the bound views.
   */
  @Bindable
  protected VMClassSettings mVmClassSettings;

  /**
   * The parameter order must match the subclass's casts from its bindings array; swapping two
   * TextView arguments would still compile but would wire the wrong views.
   */
  protected FragmentClassSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView administratorsEmpty, TextView administratorsTitle,
      Barrier barrier, TextView className, TextView classNameTitle, RecyclerView listAdministrators,
      ConstraintLayout mainLayout, TextView owner, TextView ownerTitle, TextView welcomeLink,
      ImageButton welcomeLinkCopy, TextView welcomeLinkEmpty, TextView welcomeLinkExpires,
      TextView welcomeLinkExpiresEmpty, TextView welcomeLinkExpiresTitle,
      TextView welcomeLinkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.administratorsEmpty = administratorsEmpty;
    this.administratorsTitle = administratorsTitle;
    this.barrier = barrier;
    this.className = className;
    this.classNameTitle = classNameTitle;
    this.listAdministrators = listAdministrators;
    this.mainLayout = mainLayout;
    this.owner = owner;
    this.ownerTitle = ownerTitle;
    this.welcomeLink = welcomeLink;
    this.welcomeLinkCopy = welcomeLinkCopy;
    this.welcomeLinkEmpty = welcomeLinkEmpty;
    this.welcomeLinkExpires = welcomeLinkExpires;
    this.welcomeLinkExpiresEmpty = welcomeLinkExpiresEmpty;
    this.welcomeLinkExpiresTitle = welcomeLinkExpiresTitle;
    this.welcomeLinkTitle = welcomeLinkTitle;
  }

  /**
   * The subclass implements this to move its observer to the new model, store the model and
   * schedule a rebind.
   */
  public abstract void setVmClassSettings(@Nullable VMClassSettings vmClassSettings);

  @Nullable
  public VMClassSettings getVmClassSettings() {
    return mVmClassSettings;
  }

  @NonNull
  public static FragmentClassSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassSettingsBinding>inflateInternal(inflater, R.layout.fragment_class_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached.
    return ViewDataBinding.<FragmentClassSettingsBinding>inflateInternal(inflater, R.layout.fragment_class_settings, null, false, component);
  }

  public static FragmentClassSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_class_settings instead of inflating a new
    // one.
    return (FragmentClassSettingsBinding)bind(component, view, R.layout.fragment_class_settings);
  }
}
