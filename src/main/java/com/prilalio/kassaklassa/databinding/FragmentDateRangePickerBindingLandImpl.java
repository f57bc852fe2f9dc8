/*
 * Binds a second form of the date range picker layout to a VMDateRangePick in both directions,
 * keeping its root ScrollView in mboundView0. Property notices from the model become bits in
 * mDirtyFlags through onFieldChange and onChangeData. A later executeBindings pass takes and
 * clears those bits, calls only the matching getters and pushes the values into the two calendars,
 * the range text and the period click handler. Two InverseBindingListeners, attached on the 0x10
 * pass, carry calendar dates back into the model. setData and invalidateAll both end in a rebind
 * request, so view updates happen on that pass rather than during the call.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.ViewModelBase;
import com.prilalio.kassaklassa.viewmodel.cards.VMDateRangePick;

public class FragmentDateRangePickerBindingLandImpl extends FragmentDateRangePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built lazily when a pass first sees a model, then reused with its target swapped through
     * setValue.
     */
    private OnClickListenerImpl mPeriodClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener calendarFromDatedateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the first calendar's date changes; ViewModelBase.getDate supplies the
            // value, and it goes to setFromDate only while a model is bound, otherwise the change
            // is ignored.
            long dateGetDate = ViewModelBase.getDate(calendarFromDate);
            VMDateRangePick DataObject = mData;


            boolean DataObjectJavaLangObjectNull = (DataObject) != (null);
            if (DataObjectJavaLangObjectNull) {



                DataObject.setFromDate(dateGetDate);
            }
        }
    };
    private InverseBindingListener calendarToDatedateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Twin of the handler above for the second calendar, writing through setToDate.
            long dateGetDate = ViewModelBase.getDate(calendarToDate);
            VMDateRangePick DataObject = mData;


            boolean DataObjectJavaLangObjectNull = (DataObject) != (null);
            if (DataObjectJavaLangObjectNull) {



                DataObject.setToDate(dateGetDate);
            }
        }
    };
    // dirty flags: 0x1 data, 0x2 range, 0x4 fromDate, 0x8 toDate, 0x10 initial binding
    private long mDirtyFlags = -1L;
    // root scroll view; this layout has no scrollView id
    private final android.widget.ScrollView mboundView0;

    public FragmentDateRangePickerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // objs holds the six tagged views collected by mapBindings: 0 the root ScrollView, 1
        // periodLayout, 2 the range text, 3 the triangle image, 4 and 5 the calendars.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDateRangePickerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objs) {
        // objs[0] is not handed up, so the inherited scrollView field is null in this class and
        // the root is reached through mboundView0.
        super(bindingComponent, view, 1
            , (CalendarView) objs[4]
            , (CalendarView) objs[5]
            , (TextView) objs[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) objs[1]
            , null
            , (ImageView) objs[3]
            );
        this.calendarFromDate.setTag(null);
        this.calendarToDate.setTag(null);
        this.dateRangeText.setTag(null);
        // Assigned here because the base constructor has no slot for it; its tag is cleared like
        // the others.
        this.mboundView0 = (android.widget.ScrollView) objs[0];
        this.mboundView0.setTag(null);
        this.periodLayout.setTag(null);
        this.triangleImage.setTag(null);
        setRootTag(view);
        // Queues the first pass with only 0x10 set, so listeners are attached even before any
        // model is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the initial all-ones value and any bit left by setData or a
            // field notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44: "data" variable id
        if (44 == variableId) {
            setData((VMDateRangePick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VMDateRangePick Data) {
        // Moves observation of slot 0 to the new model so the old one's notices stop marking this
        // binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Marks the model bit so every getter is re-read on the next pass; the 0x10 wiring is
            // left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The constructor declared one local field, so slot 0 is the only one handled and all
            // other ids return false.
            case 0 :
                return onChangeData((VMDateRangePick) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VMDateRangePick Data, int fieldId) {
        // fieldId 0 means every property changed, so it sets the same bit as a new model; ids 103,
        // 60 and 140 set 0x2, 0x4 and 0x8, which executeBindings ties to getRange, getFromDate and
        // getToDate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a notice arriving
            // mid-pass sets bits for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataFromDate = 0;
        java.lang.String dataRange = null;
        long dataToDate = 0;
        android.view.View.OnClickListener periodClickListener = null;
        VMDateRangePick Data = mData;

        // Worked case: a fieldId 103 notice leaves 0x2, and of the masks only 0x13 matches, so
        // just getRange is called and only dateRangeText changes.
        if ((dirtyFlags & 0x1fL) != 0) {



            if (((dirtyFlags & 0x15L) != 0)) {

                if (Data != null) {
                    dataFromDate = Data.getFromDate();
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                if (Data != null) {
                    dataRange = Data.getRange();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                if (Data != null) {
                    dataToDate = Data.getToDate();
                }
            }
            if (((dirtyFlags & 0x11L) != 0)) {
                // A null model leaves periodClickListener null, which the call further down uses
                // to clear the layout's click handler.
                if (Data != null) {

                    if (mPeriodClickListener == null) {
                        mPeriodClickListener = new OnClickListenerImpl();
                    }
                    periodClickListener = mPeriodClickListener.setValue(Data);
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            ViewModelBase.setDate(this.calendarFromDate, dataFromDate);
        }
        // Only a pass carrying 0x10 does this, so the listeners and triangle sizing are set once
        // per invalidateAll rather than on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewModelBase.setDateChangedListener(this.calendarFromDate, calendarFromDatedateAttrChanged);
            ViewModelBase.setDateChangedListener(this.calendarToDate, calendarToDatedateAttrChanged);
            ViewModelBase.setImageSizeFromText(this.triangleImage, dateRangeText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewModelBase.setDate(this.calendarToDate, dataToDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeText, dataRange);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.periodLayout.setOnClickListener(periodClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VMDateRangePick value;
        /**
         * Yields null for a null model so nothing is installed, and otherwise returns this
         * instance now bound to the given model.
         */
        public OnClickListenerImpl setValue(VMDateRangePick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model most recently given to setValue.
            this.value.onPeriodClick(arg0); 
        }
    }
}
