/*
 * Wires the button of the banner_balloon_main_menu layout to the bound VMBalloonMainMenu. setData
 * subscribes to the model and marks it dirty. executeBindings then points the button at one
 * reusable OnClickListenerImpl, which forwards each click to the model's onButtonClick.
 * mDirtyFlags, guarded by the object's lock, records whether a new model or a full invalidate
 * needs a pass.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;

public class BannerBalloonMainMenuBindingImpl extends BannerBalloonMainMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from ids. Slots 0 and 1, the root and the button, have no id entries
        // here, and the constructor clears their tags.
        sViewsWithIds.put(R.id.balloon_main_menu_circle, 2);
        sViewsWithIds.put(R.id.balloon_main_menu_arrow, 3);
        sViewsWithIds.put(R.id.balloon_main_menu_text, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the button that receives the click listener; no public field exposes it.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mDataOnButtonClickAndroidViewViewOnClickListener;

    public BannerBalloonMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BannerBalloonMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2. That bit falls inside the 0x3
                // mask, so a full invalidate reattaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.banner.VMBalloonMainMenu) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.banner.VMBalloonMainMenu Data) {
        // Replaces the change subscription at local field 0 with one on the new model.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.prilalio.kassaklassa.viewmodel.banner.VMBalloonMainMenu) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.prilalio.kassaklassa.viewmodel.banner.VMBalloonMainMenu Data, int fieldId) {
        // Field id 0 marks the whole model as changed. Other property ids are ignored, since
        // executeBindings reads only the model's click method from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilalio.kassaklassa.viewmodel.banner.VMBalloonMainMenu Data = mData;
        android.view.View.OnClickListener dataOnButtonClickAndroidViewViewOnClickListener = null;
        // Both bits lead to the same work: with 0x1 for a new model or 0x2 for an invalidate, the
        // listener is rebuilt from the current Data.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created on the first bind and kept in a field, so later
                // rebinds only swap its model instead of allocating a new listener. When Data is
                // null the local stays null, and the button's click listener is cleared.
                if (Data != null) {
                    // read Data::onButtonClick
                    dataOnButtonClickAndroidViewViewOnClickListener = (((mDataOnButtonClickAndroidViewViewOnClickListener == null) ? (mDataOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataOnButtonClickAndroidViewViewOnClickListener).setValue(Data));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(dataOnButtonClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prilalio.kassaklassa.viewmodel.banner.VMBalloonMainMenu value;
        /**
         * Returns null for a null model, so the caller sets no listener rather than one with no
         * model to call.
         */
        public OnClickListenerImpl setValue(com.prilalio.kassaklassa.viewmodel.banner.VMBalloonMainMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to whichever model setValue stored last.
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
