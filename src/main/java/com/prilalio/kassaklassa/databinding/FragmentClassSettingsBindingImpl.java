/*
 * Implements the class-settings binding, which copies VMClassSettings values into the name, owner
 * and welcome-link views and sends clicks on the copy button back to the model. onFieldChange maps
 * each observed property id to one bit of mDirtyFlags. requestRebind later runs executeBindings,
 * which takes and clears the bits under the lock and calls only the getters whose mask hits a set
 * bit. Bit 0x1, a model swap, is in every mask, so replacing the model refreshes everything, while
 * bit 0x100 is set only by invalidateAll. The click listener carries this binding and source id 1
 * and calls _internalCallbackOnClick, which reads mVmClassSettings at the moment of the click.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMClassSettings;

public class FragmentClassSettingsBindingImpl extends FragmentClassSettingsBinding implements com.prilalio.kassaklassa.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions, each mapped to its slot in the 17-entry
        // bindings array; slot 0 and slots 1 to 9 hold the root and the nine expression-bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.class_name_title, 12);
        sViewsWithIds.put(R.id.owner_title, 13);
        sViewsWithIds.put(R.id.administrators_title, 14);
        sViewsWithIds.put(R.id.administrators_empty, 15);
        sViewsWithIds.put(R.id.list_administrators, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Click listener for the copy button, built once in the constructor with source id 1 and
     * attached only on a full-invalidation pass.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentClassSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root, nine bound views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentClassSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the model is observed, under local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of the root and of each of the nine expression-bound views before
        // setRootTag marks the root with this binding.
        this.className.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.owner.setTag(null);
        this.welcomeLink.setTag(null);
        this.welcomeLinkCopy.setTag(null);
        this.welcomeLinkEmpty.setTag(null);
        this.welcomeLinkExpires.setTag(null);
        this.welcomeLinkExpiresEmpty.setTag(null);
        this.welcomeLinkExpiresTitle.setTag(null);
        this.welcomeLinkTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.prilalio.kassaklassa.generated.callback.OnClickListener(this, 1);
        // Called after mCallback2 is assigned, so the pass it schedules attaches a non-null
        // listener; it also replaces the all-ones starting value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No property sets 0x100, so only this path attaches the click listener; because
                // every other mask includes 0x100, it also refreshes every bound value.
                mDirtyFlags = 0x100L;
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
        // 159 is this binding's id for the vmClassSettings variable, the same id passed to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (159 == variableId) {
            setVmClassSettings((VMClassSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmClassSettings(@Nullable VMClassSettings VmClassSettings) {
        // Moves the property-change listener from the previous model to this one under local id 0
        // before the field is replaced.
        updateRegistration(0, VmClassSettings);
        this.mVmClassSettings = VmClassSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClassSettings((VMClassSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClassSettings(VMClassSettings VmClassSettings, int fieldId) {
        // fieldId 0 means all properties changed, so it sets the same 0x1 bit as a model swap;
        // each other recognised id sets one bit from the flag table at the end, and an unknown id
        // returns false so nothing is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen in one locked step, so a change that arrives during
        // the pass sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // welcomeLinkExistsVisibility
        int vmClassSettingsWelcomeLinkExistsVisibility = 0;
        // welcomeLinkTextColor
        int vmClassSettingsWelcomeLinkTextColor = 0;
        // vmClassSettings.ownerName
        java.lang.String vmClassSettingsOwnerName = null;
        // welcomeLinkAdminVisibility
        int vmClassSettingsWelcomeLinkAdminVisibility = 0;
        // vmClassSettings
        VMClassSettings vmClassSettings = mVmClassSettings;
        // vmClassSettings.welcomeLinkExpiresOn
        java.lang.String vmClassSettingsWelcomeLinkExpiresOn = null;
        // vmClassSettings.className
        java.lang.String vmClassSettingsClassName = null;
        // vmClassSettings.welcomeLink
        java.lang.String vmClassSettingsWelcomeLink = null;

        // With no model, each local keeps its default: texts are cleared, visibilities become 0,
        // which is View.VISIBLE, and the text color becomes 0, which is fully transparent.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a change to welcomeLinkExistsVisibility leaves dirtyFlags at 0x40; 0x40 &
            // 0x141 is nonzero, so this getter runs, but 0x40 & 0x103 is zero, so className is
            // neither read nor written.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vmClassSettings != null) {
                        // read vmClassSettings.welcomeLinkExistsVisibility
                        vmClassSettingsWelcomeLinkExistsVisibility = vmClassSettings.getWelcomeLinkExistsVisibility();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vmClassSettings != null) {
                        // read vmClassSettings.welcomeLinkTextColor
                        vmClassSettingsWelcomeLinkTextColor = vmClassSettings.getWelcomeLinkTextColor();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (vmClassSettings != null) {
                        // read vmClassSettings.ownerName
                        vmClassSettingsOwnerName = vmClassSettings.getOwnerName();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vmClassSettings != null) {
                        // read vmClassSettings.welcomeLinkAdminVisibility
                        vmClassSettingsWelcomeLinkAdminVisibility = vmClassSettings.getWelcomeLinkAdminVisibility();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vmClassSettings != null) {
                        // read vmClassSettings.welcomeLinkExpiresOn
                        vmClassSettingsWelcomeLinkExpiresOn = vmClassSettings.getWelcomeLinkExpiresOn();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vmClassSettings != null) {
                        // read vmClassSettings.className
                        vmClassSettingsClassName = vmClassSettings.getClassName();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vmClassSettings != null) {
                        // read vmClassSettings.welcomeLink
                        vmClassSettingsWelcomeLink = vmClassSettings.getWelcomeLink();
                    }
            }
        }
        // These write masks repeat the read masks, so a view is updated only in a pass that read
        // its value.
        if ((dirtyFlags & 0x103L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, vmClassSettingsClassName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.owner, vmClassSettingsOwnerName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeLink, vmClassSettingsWelcomeLink);
        }
        // A single admin-visibility value shows or hides the link, its empty label and its title
        // together.
        if ((dirtyFlags & 0x109L) != 0) {
            this.welcomeLink.setVisibility(vmClassSettingsWelcomeLinkAdminVisibility);
            this.welcomeLinkEmpty.setVisibility(vmClassSettingsWelcomeLinkAdminVisibility);
            this.welcomeLinkTitle.setVisibility(vmClassSettingsWelcomeLinkAdminVisibility);
        }
        // With no model this color is 0, so the link text becomes transparent.
        if ((dirtyFlags & 0x121L) != 0) {
            this.welcomeLink.setTextColor(vmClassSettingsWelcomeLinkTextColor);
        }
        // The listener is set only when 0x100 is set, so it is attached once per full invalidation
        // and not on each property change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.welcomeLinkCopy.setOnClickListener(mCallback2);
        }
        // The copy button and the three expiry views all share the visibility value for whether a
        // link exists.
        if ((dirtyFlags & 0x141L) != 0) {
            this.welcomeLinkCopy.setVisibility(vmClassSettingsWelcomeLinkExistsVisibility);
            this.welcomeLinkExpires.setVisibility(vmClassSettingsWelcomeLinkExistsVisibility);
            this.welcomeLinkExpiresEmpty.setVisibility(vmClassSettingsWelcomeLinkExistsVisibility);
            this.welcomeLinkExpiresTitle.setVisibility(vmClassSettingsWelcomeLinkExistsVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The expiry text is written only on a model swap, a full invalidation or a
            // welcomeLinkExpiresOn change, mask 0x181.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeLinkExpires, vmClassSettingsWelcomeLinkExpiresOn);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmClassSettings != null
        boolean vmClassSettingsJavaLangObjectNull = false;
        // vmClassSettings
        VMClassSettings vmClassSettings = mVmClassSettings;

        // The model is read at click time, so a click after a model swap reaches the new model and
        // a click with no model does nothing; sourceId is not checked because mCallback2 is the
        // only callback this binding creates.
        vmClassSettingsJavaLangObjectNull = (vmClassSettings) != (null);
        if (vmClassSettingsJavaLangObjectNull) {
            vmClassSettings.copyWelcomeLink();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmClassSettings
        flag 1 (0x2L): vmClassSettings.className
        flag 2 (0x4L): vmClassSettings.ownerName
        flag 3 (0x8L): vmClassSettings.welcomeLinkAdminVisibility
        flag 4 (0x10L): vmClassSettings.welcomeLink
        flag 5 (0x20L): vmClassSettings.welcomeLinkTextColor
        flag 6 (0x40L): vmClassSettings.welcomeLinkExistsVisibility
        flag 7 (0x80L): vmClassSettings.welcomeLinkExpiresOn
        flag 8 (0x100L): null
    flag mapping end*/
}
