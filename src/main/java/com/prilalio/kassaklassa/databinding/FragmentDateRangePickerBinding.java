/*
 * Declares the typed handle for the date range picker layout: six view references fixed at
 * construction, plus one bindable VMDateRangePick model held in mData. Instances come from the
 * inflate overloads, which inflate R.layout.fragment_date_range_picker, or from bind on a view
 * already inflated from it. Every overload ends in ViewDataBinding, which builds the concrete
 * subclass. setData is left abstract, and getData returns the stored model as is.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMDateRangePick;

public abstract class FragmentDateRangePickerBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarFromDate;
    @NonNull
    public final CalendarView calendarToDate;
    @NonNull
    public final TextView dateRangeText;
    @NonNull
    public final ConstraintLayout periodLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView triangleImage;
    /**
     * Starts null and stays null until a subclass's setData stores a model, so callers of getData
     * must handle null.
     */
    @Bindable
    protected VMDateRangePick mData;

    /**
     * Each view argument lands in a final field and never changes; _localFieldCount sizes the base
     * class's table of observed objects, and both subclasses in this document pass 1.
     */
    protected FragmentDateRangePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarView calendarFromDate, CalendarView calendarToDate, TextView dateRangeText,
            ConstraintLayout periodLayout, ScrollView scrollView, ImageView triangleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarFromDate = calendarFromDate;
        this.calendarToDate = calendarToDate;
        this.dateRangeText = dateRangeText;
        this.periodLayout = periodLayout;
        this.scrollView = scrollView;
        this.triangleImage = triangleImage;
    }

    public abstract void setData(@Nullable VMDateRangePick Data);

    @Nullable
    public VMDateRangePick getData() {
        return mData;
    }

    /**
     * Uses DataBindingUtil's default component; root may be null, and attachToRoot true adds the
     * inflated tree to root.
     */
    @NonNull
    public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDateRangePickerBinding>inflateInternal(inflater, R.layout.fragment_date_range_picker, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container.
     */
    @NonNull
    @Deprecated
    public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDateRangePickerBinding>inflateInternal(inflater, R.layout.fragment_date_range_picker, null, false, component);
    }
    @NonNull
    public static FragmentDateRangePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of fragment_date_range_picker, since that layout id picks
     * which binding class is built.
     */
    @NonNull
    @Deprecated
    public static FragmentDateRangePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDateRangePickerBinding)bind(component, view, R.layout.fragment_date_range_picker);
    }
}
