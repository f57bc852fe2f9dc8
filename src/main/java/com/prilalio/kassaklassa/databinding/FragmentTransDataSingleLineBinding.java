/*
 * Declares the binding for the fragment_trans_data_single_line layout. It holds one final
 * reference for each view in the layout and a bindable VMTransDataSingleLine variable. The static
 * inflate and bind methods create or attach an instance, and each overload without a component
 * uses DataBindingUtil's default component. A subclass supplies setVmTransData and the logic that
 * writes the view-model values to these views. The constructor only receives views that have
 * already been resolved.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMTransDataSingleLine;

/**
 * Abstract so that callers use these fields and factories while the concrete subclass keeps the
 * change tracking and binding pass.
 */
public abstract class FragmentTransDataSingleLineBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView amountLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.TextView cancelledBy;
    @NonNull
    public final android.widget.TextView cancelledByLabel;
    @NonNull
    public final android.widget.TextView cancelledOn;
    @NonNull
    public final android.widget.TextView cancelledOnLabel;
    @NonNull
    public final android.widget.TextView child;
    @NonNull
    public final android.widget.TextView childLabel;
    @NonNull
    public final android.widget.TextView createdBy;
    @NonNull
    public final android.widget.TextView createdByLabel;
    @NonNull
    public final android.widget.TextView createdOn;
    @NonNull
    public final android.widget.TextView createdOnLabel;
    @NonNull
    public final android.widget.TextView fromChild;
    @NonNull
    public final android.widget.TextView fromChildLabel;
    @NonNull
    public final android.widget.TextView fromTarget;
    @NonNull
    public final android.widget.TextView fromTargetLabel;
    @NonNull
    public final android.widget.TextView notes;
    @NonNull
    public final android.widget.TextView notesEmpty;
    @NonNull
    public final android.widget.TextView notesLabel;
    @NonNull
    public final android.widget.TextView parent;
    @NonNull
    public final android.widget.TextView parentLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.ImageView statusImage;
    @NonNull
    public final android.widget.TextView statusLabel;
    @NonNull
    public final android.widget.TextView target;
    @NonNull
    public final android.widget.TextView targetLabel;
    @NonNull
    public final android.widget.TextView toChild;
    @NonNull
    public final android.widget.TextView toChildLabel;
    @NonNull
    public final android.widget.TextView toTarget;
    @NonNull
    public final android.widget.TextView toTargetLabel;
    @NonNull
    public final android.widget.TextView transName;
    @NonNull
    public final android.widget.TextView transNameTitle;
    // variables
    @Bindable
    protected VMTransDataSingleLine mVmTransData;

    /**
     * Receives each view already resolved from the layout, in exactly this parameter order, and
     * _localFieldCount, the number of observables the subclass tracks. Reordering the parameters
     * would require matching changes at every subclass call.
     */
    protected FragmentTransDataSingleLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount
        , android.widget.TextView amountLabel
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView cancelledBy
        , android.widget.TextView cancelledByLabel
        , android.widget.TextView cancelledOn
        , android.widget.TextView cancelledOnLabel
        , android.widget.TextView child
        , android.widget.TextView childLabel
        , android.widget.TextView createdBy
        , android.widget.TextView createdByLabel
        , android.widget.TextView createdOn
        , android.widget.TextView createdOnLabel
        , android.widget.TextView fromChild
        , android.widget.TextView fromChildLabel
        , android.widget.TextView fromTarget
        , android.widget.TextView fromTargetLabel
        , android.widget.TextView notes
        , android.widget.TextView notesEmpty
        , android.widget.TextView notesLabel
        , android.widget.TextView parent
        , android.widget.TextView parentLabel
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView status
        , android.widget.ImageView statusImage
        , android.widget.TextView statusLabel
        , android.widget.TextView target
        , android.widget.TextView targetLabel
        , android.widget.TextView toChild
        , android.widget.TextView toChildLabel
        , android.widget.TextView toTarget
        , android.widget.TextView toTargetLabel
        , android.widget.TextView transName
        , android.widget.TextView transNameTitle
    ) {
        // The base class needs the component, root and observable count before the view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.amountLabel = amountLabel;
        this.barrier = barrier;
        this.cancelledBy = cancelledBy;
        this.cancelledByLabel = cancelledByLabel;
        this.cancelledOn = cancelledOn;
        this.cancelledOnLabel = cancelledOnLabel;
        this.child = child;
        this.childLabel = childLabel;
        this.createdBy = createdBy;
        this.createdByLabel = createdByLabel;
        this.createdOn = createdOn;
        this.createdOnLabel = createdOnLabel;
        this.fromChild = fromChild;
        this.fromChildLabel = fromChildLabel;
        this.fromTarget = fromTarget;
        this.fromTargetLabel = fromTargetLabel;
        this.notes = notes;
        this.notesEmpty = notesEmpty;
        this.notesLabel = notesLabel;
        this.parent = parent;
        this.parentLabel = parentLabel;
        this.rootLayout = rootLayout;
        this.status = status;
        this.statusImage = statusImage;
        this.statusLabel = statusLabel;
        this.target = target;
        this.targetLabel = targetLabel;
        this.toChild = toChild;
        this.toChildLabel = toChildLabel;
        this.toTarget = toTarget;
        this.toTargetLabel = toTargetLabel;
        this.transName = transName;
        this.transNameTitle = transNameTitle;
    }
    /**
     * Implemented by the subclass, which decides how the new view model is observed and when the
     * views are refreshed.
     */
    public abstract void setVmTransData(@Nullable VMTransDataSingleLine VmTransData);
    @Nullable
    public VMTransDataSingleLine getVmTransData() {
        return mVmTransData;
    }
    @NonNull
    public static FragmentTransDataSingleLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTransDataSingleLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding made for it. The cast
        // relies on R.layout.fragment_trans_data_single_line being bound by a subclass of this
        // class.
        return (FragmentTransDataSingleLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trans_data_single_line, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTransDataSingleLineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere and the caller must
        // add the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTransDataSingleLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null as parent and false for attachToRoot, so the view is created detached.
        // Layout params that depend on a parent are not applied.
        return (FragmentTransDataSingleLineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trans_data_single_line, null, false, component);
    }
    /**
     * For a view already inflated from this layout, such as one inflated without data binding; it
     * uses the default component.
     */
    public static FragmentTransDataSingleLineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTransDataSingleLineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds the given view as this layout and casts the result to this type. The view is
        // expected to come from fragment_trans_data_single_line.
        return (FragmentTransDataSingleLineBinding)bind(component, view, R.layout.fragment_trans_data_single_line);
    }
}
