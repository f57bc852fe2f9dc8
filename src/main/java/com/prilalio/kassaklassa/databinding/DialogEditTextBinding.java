/*
 * Declares the typed binding for the dialog_edit_text layout. It exposes final references to the
 * layout's EditText, question TextView and TextInputLayout, holds the bindable VMDialog that a
 * concrete subclass sets, and offers static factories. The overloads without a component pass
 * DataBindingUtil's default component to deprecated variants, which hand R.layout.dialog_edit_text
 * to ViewDataBinding to inflate a new binding or to bind an existing view.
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
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

/**
 * Абстрактный класс Binding() для dialog_edit_text.xml
 * Связь значений с VMDialog и ViewModelBase
 */
public abstract class DialogEditTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView question;
    @NonNull
    public final TextInputLayout til;

    @Bindable
    protected VMDialog mVmDialog;

    protected DialogEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText, TextView question, TextInputLayout til) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.question = question;
        this.til = til;
    }

    public abstract void setVmDialog(@Nullable VMDialog vmDialog);

    @Nullable
    public VMDialog getVmDialog() {
        return mVmDialog;
    }

    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot chooses between adding the inflated view to root and only using root for
        // layout parameters.
        return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attachment; the caller is left to add the returned root view.
        return ViewDataBinding.<DialogEditTextBinding>inflateInternal(inflater, R.layout.dialog_edit_text, null, false, component);
    }

    public static DialogEditTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, narrowed to this type.
        return (DialogEditTextBinding)bind(component, view, R.layout.dialog_edit_text);
    }
}
