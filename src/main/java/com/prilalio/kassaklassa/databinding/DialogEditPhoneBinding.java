/*
 * Declares the typed binding for the dialog_edit_phone layout: public references to its EditText
 * and TextInputLayout, the VMDialog slot that a concrete subclass fills through setVmDialog, and
 * static factories. Each inflate or bind overload without a component passes DataBindingUtil's
 * default component to its deprecated twin, which calls ViewDataBinding to build or look up the
 * binding for R.layout.dialog_edit_phone.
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
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

/**
 * Concrete behaviour, including how setVmDialog refreshes the views, lives in a subclass; this
 * type fixes only the view references and the factories.
 */
public abstract class DialogEditPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextInputLayout til;

    @Bindable
    protected VMDialog mVmDialog;

    protected DialogEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, TextInputLayout til) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.til = til;
    }

    public abstract void setVmDialog(@Nullable VMDialog vmDialog);

    @Nullable
    public VMDialog getVmDialog() {
        return mVmDialog;
    }

    @NonNull
    public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The type argument fixes the returned binding type. attachToRoot decides whether the
        // inflated view is added to root or root only supplies layout parameters.
        return ViewDataBinding.<DialogEditPhoneBinding>inflateInternal(inflater, R.layout.dialog_edit_phone, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<DialogEditPhoneBinding>inflateInternal(inflater, R.layout.dialog_edit_phone, null, false, component);
    }

    public static DialogEditPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from this layout and narrows it to
        // this type.
        return (DialogEditPhoneBinding)bind(component, view, R.layout.dialog_edit_phone);
    }
}
