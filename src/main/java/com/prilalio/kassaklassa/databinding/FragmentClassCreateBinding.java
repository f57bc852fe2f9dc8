/*
 * Declares the view fields and the VMClassCreate variable for the fragment_class_create layout,
 * along with static inflate and bind helpers. The helpers without a component argument call the
 * deprecated overloads with DataBindingUtil's default component. Those overloads get the binding
 * from ViewDataBinding for this layout id.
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
import com.prilalio.kassaklassa.viewmodel.cards.VMClassCreate;

public abstract class FragmentClassCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView classCreateClassNameHint;

  @NonNull
  public final EditText classCreateName;

  @NonNull
  public final TextInputLayout classCreateTil;

  /**
   * Holds the model last given to setVmClassCreate; it is null until one is set.
   */
  @Bindable
  protected VMClassCreate mVmClassCreate;

  /**
   * The three views are stored as given and never reassigned.
   */
  protected FragmentClassCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classCreateClassNameHint, EditText classCreateName,
      TextInputLayout classCreateTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classCreateClassNameHint = classCreateClassNameHint;
    this.classCreateName = classCreateName;
    this.classCreateTil = classCreateTil;
  }

  public abstract void setVmClassCreate(@Nullable VMClassCreate vmClassCreate);

  @Nullable
  public VMClassCreate getVmClassCreate() {
    return mVmClassCreate;
  }

  @NonNull
  public static FragmentClassCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassCreateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassCreateBinding>inflateInternal(inflater, R.layout.fragment_class_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentClassCreateBinding>inflateInternal(inflater, R.layout.fragment_class_create, null, false, component);
  }

  public static FragmentClassCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the fragment_class_create layout id and casts the result to this type.
    return (FragmentClassCreateBinding)bind(component, view, R.layout.fragment_class_create);
  }
}
