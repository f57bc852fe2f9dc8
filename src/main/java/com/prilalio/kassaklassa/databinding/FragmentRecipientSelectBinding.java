/*
 * Holds the four views of the fragment_recipient_select layout and its VMRecipientSelect variable,
 * and offers static factories to inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.fragment_recipient_select. A subclass supplies
 * setVmRecipientSelect.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.list.VMRecipientSelect;

public abstract class FragmentRecipientSelectBinding extends ViewDataBinding {
    @NonNull
    public final Button addRecipientButton;
    @NonNull
    public final TextView addRecipientHint;
    @NonNull
    public final ConstraintLayout frameLayout;
    @NonNull
    public final RecyclerView list;
    /**
     * Protected so the subclass can assign it when the variable is set; it stays null until then.
     */
    @Bindable
    protected VMRecipientSelect mVmRecipientSelect;

    /**
     * _localFieldCount is the number of observed slots the subclass will register; the four views
     * are stored unchanged.
     */
    protected FragmentRecipientSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addRecipientButton
        , TextView addRecipientHint
        , ConstraintLayout frameLayout
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRecipientButton = addRecipientButton;
        this.addRecipientHint = addRecipientHint;
        this.frameLayout = frameLayout;
        this.list = list;
    }
    public abstract void setVmRecipientSelect(@Nullable VMRecipientSelect vmRecipientSelect);
    @Nullable
    public VMRecipientSelect getVmRecipientSelect() {
        return mVmRecipientSelect;
    }

    @NonNull
    public static FragmentRecipientSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecipientSelectBinding>inflateInternal(inflater, R.layout.fragment_recipient_select, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecipientSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with a null parent and attachToRoot false, so the returned root view
        // is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecipientSelectBinding>inflateInternal(inflater, R.layout.fragment_recipient_select, null, false, component);
    }
    @NonNull
    public static FragmentRecipientSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecipientSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_recipient_select, the id passed in the
        // same call.
        return (FragmentRecipientSelectBinding)bind(component, view, R.layout.fragment_recipient_select);
    }
}
