/*
 * Keeps the date range picker views and a VMDateRangePick in step in both directions. Model
 * notices arrive through onFieldChange, which turns each changed property into a bit in
 * mDirtyFlags. requestRebind later runs executeBindings, which takes and clears the flags under
 * the lock, calls only the getters whose bits are set and pushes the results to the calendars, the
 * range text and the period click handler. In the other direction, two InverseBindingListeners
 * wired on the first pass copy a calendar's date back into the model. The 0x10 bit set by
 * invalidateAll forces every update plus that one-time wiring.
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

public class FragmentDateRangePickerBindingImpl extends FragmentDateRangePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created on the first pass that has a model and reused afterwards; setValue points it at
     * whichever model is current.
     */
    private OnClickListenerImpl mPeriodClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener calendarFromDatedateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fired when the first calendar reports a new date; the value is read through
            // ViewModelBase.getDate and reaches setFromDate only when mData is non-null, so a date
            // picked while no model is bound is dropped.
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
            // Same path for the second calendar, ending in setToDate.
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

    public FragmentDateRangePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six tagged views into objs, with index 0 the root
        // ScrollView and 4 and 5 the two calendars; with no includes and no id-only views, both
        // static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDateRangePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 1
            , (CalendarView) objs[4]
            , (CalendarView) objs[5]
            , (TextView) objs[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) objs[1]
            , (ScrollView) objs[0]
            , (ImageView) objs[3]
            );
        this.calendarFromDate.setTag(null);
        this.calendarToDate.setTag(null);
        this.dateRangeText.setTag(null);
        this.periodLayout.setTag(null);
        this.scrollView.setTag(null);
        this.triangleImage.setTag(null);
        setRootTag(view);
        // Sets only 0x10 and queues the first pass, which wires the listeners and, if no model has
        // arrived by then, writes zero dates, null text and no click handler.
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
            // mDirtyFlags begins at -1 with all bits set, so the binding reports pending work from
            // construction; any nonzero value counts.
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

    public void setData(@Nullable VMDateRangePick Data) {
        // Puts Data in observed slot 0 in place of the previous model, so its property notices
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every mask of executeBindings, so a new model refreshes all bound views,
            // while the listener wiring, keyed on 0x10, is not repeated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((VMDateRangePick) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(VMDateRangePick Data, int fieldId) {
        // fieldId 0 is the data binding code for all properties changed and is handled like a new
        // model; each other accepted id sets one property bit, and returning true tells the base
        // class to schedule a rebind.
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
            // Reading and zeroing the flags in one locked step lets notices that arrive during
            // this pass set bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataFromDate = 0;
        String dataRange = null;
        long dataToDate = 0;
        String dataRangeGet = null;
        android.view.View.OnClickListener periodClickListener = null;
        VMDateRangePick Data = mData;

        // Each mask pairs 0x1 and 0x10 with one property bit. A fieldId 140 notice sets only 0x8:
        // 0x8 & 0x15 and 0x8 & 0x13 are 0, but 0x8 & 0x19 is 0x8, so only getToDate is read and
        // only calendarToDate is updated.
        if ((dirtyFlags & 0x1fL) != 0) {



            if (((dirtyFlags & 0x15L) != 0)) {

                if (Data != null) {
                    dataFromDate = Data.getFromDate();
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                if (Data != null) {
                    dataRangeGet = Data.getRange();
                }
                dataRange = dataRangeGet;
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                if (Data != null) {
                    dataToDate = Data.getToDate();
                }
            }
            if (((dirtyFlags & 0x11L) != 0)) {
                // With no model the listener stays null, and setOnClickListener(null) below
                // removes any earlier handler from periodLayout.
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
        // Reached only on the constructor's and invalidateAll's passes, since setData and
        // onChangeData never set 0x10.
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
         * Returns null for a null model so no handler gets installed; otherwise returns itself,
         * now aimed at the new model.
         */
        public OnClickListenerImpl setValue(VMDateRangePick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPeriodClick(arg0); 
        }
    }
}
