/*
 * Declares the view fields and the view-model slot for the add-parent layout, and offers static
 * inflate and bind factories; the concrete subclass supplies setVmParentAdd and the binding logic.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMParentAdd;

public abstract class FragmentParentAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText addParentName;
    @NonNull
    public final TextInputLayout addParentTilName;
    /**
     * Read by getVmParentAdd and by the subclass when it refreshes the name field and writes typed
     * names back.
     */
    @Bindable
    protected VMParentAdd mVmParentAdd;

    /**
     * _localFieldCount tells the base class how many observed objects this binding can register.
     */
    protected FragmentParentAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText addParentName, TextInputLayout addParentTilName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addParentName = addParentName;
        this.addParentTilName = addParentTilName;
    }
    public abstract void setVmParentAdd(@Nullable VMParentAdd vmParentAdd);
    @Nullable
    public VMParentAdd getVmParentAdd() {
        return mVmParentAdd;
    }
    @NonNull
    public static FragmentParentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentParentAddBinding>inflateInternal(inflater, R.layout.fragment_parent_add, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentParentAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentParentAddBinding>inflateInternal(inflater, R.layout.fragment_parent_add, null, false, component);
    }
    /**
     * Binds an already-inflated view of this layout instead of inflating a new one.
     */
    public static FragmentParentAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentParentAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentParentAddBinding)bind(component, view, R.layout.fragment_parent_add);
    }
}
