/*
 * Exposes the child-name EditText and its TextInputLayout from fragment_child_add, along with the
 * VMChildAdd model slot that subclasses fill through setVmChildAdd. The inflate overloads build
 * the tree from the layout, and the bind overloads wrap a tree that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms that take
 * it as an Object.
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
import com.prilalio.kassaklassa.viewmodel.cards.VMChildAdd;

public abstract class FragmentChildAddBinding extends ViewDataBinding {
    @NonNull
    public final EditText addChildName;
    @NonNull
    public final TextInputLayout addChildTilName;
    @Bindable
    protected VMChildAdd mVmChildAdd;

    /**
     * The two views are stored as given in final fields, so they must be the matching views of
     * fragment_child_add.
     */
    protected FragmentChildAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText addChildName, TextInputLayout addChildTilName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addChildName = addChildName;
        this.addChildTilName = addChildTilName;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed by the annotation.
     */
    public abstract void setVmChildAdd(@Nullable VMChildAdd vmChildAdd);

    @Nullable
    public VMChildAdd getVmChildAdd() {
        return mVmChildAdd;
    }

    @NonNull
    public static FragmentChildAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentChildAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_child_add and returns the binding made for that
        // layout.
        return ViewDataBinding.<FragmentChildAddBinding>inflateInternal(inflater, R.layout.fragment_child_add, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentChildAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false flag give an unattached tree without parent layout parameters.
        return ViewDataBinding.<FragmentChildAddBinding>inflateInternal(inflater, R.layout.fragment_child_add, null, false, component);
    }

    @NonNull
    public static FragmentChildAddBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_child_add.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentChildAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view comes from fragment_child_add, because bind looks up the
        // binding by that layout id.
        return (FragmentChildAddBinding)bind(component, view, R.layout.fragment_child_add);
    }
}
