/*
 * Holds typed references to the list input, its TextInputLayout and the count TextView of
 * fragment_child_add_list, plus the VMChildAddList model that subclasses set through
 * setVmChildAddList. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms that take it as an Object.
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
import com.prilalio.kassaklassa.viewmodel.cards.VMChildAddList;

public abstract class FragmentChildAddListBinding extends ViewDataBinding {
    @NonNull
    public final EditText addChildListList;
    @NonNull
    public final TextInputLayout addChildListTilList;
    @NonNull
    public final TextView addChileListCount;
    @Bindable
    protected VMChildAddList mVmChildAddList;

    /**
     * The three views are stored as given in final fields, so each argument must be the matching
     * view of fragment_child_add_list.
     */
    protected FragmentChildAddListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText addChildListList, TextInputLayout addChildListTilList,
            TextView addChileListCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addChildListList = addChildListList;
        this.addChildListTilList = addChildListTilList;
        this.addChileListCount = addChileListCount;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed by the annotation.
     */
    public abstract void setVmChildAddList(@Nullable VMChildAddList vmChildAddList);

    @Nullable
    public VMChildAddList getVmChildAddList() {
        return mVmChildAddList;
    }

    @NonNull
    public static FragmentChildAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller attaches
        // the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentChildAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_child_add_list and returns the binding made for that
        // layout.
        return ViewDataBinding.<FragmentChildAddListBinding>inflateInternal(inflater, R.layout.fragment_child_add_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildAddListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the tree is neither attached nor given a container's layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentChildAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag match the one-argument overload, so both give an unattached
        // tree.
        return ViewDataBinding.<FragmentChildAddListBinding>inflateInternal(inflater, R.layout.fragment_child_add_list, null, false, component);
    }

    @NonNull
    public static FragmentChildAddListBinding bind(@NonNull View view) {
        // For a view tree that was already inflated from fragment_child_add_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentChildAddListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view belongs to fragment_child_add_list, because bind
        // resolves the binding by that layout id.
        return (FragmentChildAddListBinding)bind(component, view, R.layout.fragment_child_add_list);
    }
}
