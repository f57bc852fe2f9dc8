/*
 * Connects a VMActivity to the drawer, the two balloon menus, the helper frame and a click-filter
 * container of the activity_class layout. setData subscribes to the model and marks it dirty.
 * Property change events arrive through onFieldChange and each sets one dirty bit. executeBindings
 * later takes all bits at once and pushes only the affected values into the views through static
 * ViewModelBase helpers. The shared state is mDirtyFlags, which is read and written under the
 * object's lock because notifications and the rebind pass come from separate calls.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;

public class ActivityClassBindingImpl extends ActivityClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 4
        // have no id entry here; those views are located another way, and the constructor clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.sub_title_underline, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
        sViewsWithIds.put(R.id.frag_frame, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of slots, 0 to 10, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the data model, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.balloonMainMenu.setTag(null);
        this.balloonSectionMenu.setTag(null);
        this.drawerLayout.setTag(null);
        this.helper.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the model's values, or the false defaults if
        // no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x40 alone. Every mask in
                // executeBindings includes 0x40, so one pass rereads every property and also runs
                // the toolbar anchoring, which no other bit triggers.
                mDirtyFlags = 0x40L;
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
        // 44 is the variable id this layout uses for its data; any other id is reported back as
        // not set.
        if (44 == variableId) {
            setData((com.prilalio.kassaklassa.viewmodel.cards.VMActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.prilalio.kassaklassa.viewmodel.cards.VMActivity Data) {
        // Moves the change subscription from the previous model to the new one at local field 0,
        // so later property events reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the data variable changed, then schedules
        // executeBindings instead of running it right away.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.prilalio.kassaklassa.viewmodel.cards.VMActivity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.prilalio.kassaklassa.viewmodel.cards.VMActivity Data, int fieldId) {
        // Field id 0 marks the whole model as changed, so it sets the same bit as setData. Each
        // other accepted id sets the bit of one property, and returning true lets ViewDataBinding
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Ids not listed are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when Data is null: every value stays false and is still written to its
        // view.
        boolean dataBalloonMainMenuVisible = false;
        boolean dataBalloonSectionMenuVisible = false;
        boolean dataHelperVisible = false;
        boolean dataDrawerLocked = false;
        com.prilalio.kassaklassa.viewmodel.cards.VMActivity Data = mData;
        boolean dataClickFilterVisible = false;

        // 0x7f covers all seven bits. Each inner mask is the property's own bit plus 0x1 for a new
        // model and 0x40 for a full invalidate. For example, an event for field 29 sets 0x8: 0x8 &
        // 0x49 is nonzero, so clickFilterVisible is reread, while 0x8 & 0x51 is zero, so the main
        // menu value is left alone.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0 && Data != null) {
                    // read Data.balloonSectionMenuVisible
                    dataBalloonSectionMenuVisible = Data.isBalloonSectionMenuVisible();
                }
                if ((dirtyFlags & 0x45L) != 0 && Data != null) {
                    // read Data.helperVisible
                    dataHelperVisible = Data.isHelperVisible();
                }
                if ((dirtyFlags & 0x43L) != 0 && Data != null) {
                    // read Data.drawerLocked
                    dataDrawerLocked = Data.isDrawerLocked();
                }
                if ((dirtyFlags & 0x51L) != 0 && Data != null) {
                    // read Data.balloonMainMenuVisible
                    dataBalloonMainMenuVisible = Data.isBalloonMainMenuVisible();
                }
                if ((dirtyFlags & 0x49L) != 0 && Data != null) {
                    // read Data.clickFilterVisible
                    dataClickFilterVisible = Data.isClickFilterVisible();
                }
        }
        // Anchoring the balloons to the toolbar depends on no model value, so it runs only after
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setAnchorToolbarMainMenu(this.balloonMainMenu, toolbar);
                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setAnchorToolbarSectionMenu(this.balloonSectionMenu, toolbar);
        }
        // Each view update uses the same mask as its read, so a view is written only when its
        // value was reread in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.balloonMainMenu, dataBalloonMainMenuVisible);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.balloonSectionMenu, dataBalloonSectionMenuVisible);
        }
        if ((dirtyFlags & 0x43L) != 0) {

                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setDrawerLocked(this.drawerLayout, dataDrawerLocked);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.helper, dataHelperVisible);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.mboundView2, dataClickFilterVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.drawerLocked
        flag 2 (0x4L): data.helperVisible
        flag 3 (0x8L): data.clickFilterVisible
        flag 4 (0x10L): data.balloonMainMenuVisible
        flag 5 (0x20L): data.balloonSectionMenuVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
