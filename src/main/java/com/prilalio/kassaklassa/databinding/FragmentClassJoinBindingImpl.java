/*
 * Implements the join-class binding, which keeps the invitation-link EditText and the model's
 * welcomeLink in two-way sync. Model changes arrive through onFieldChange and set bits in
 * mDirtyFlags. requestRebind later runs executeBindings, which takes and clears those bits under
 * the lock of this and pushes welcomeLink into the field. Text the user types flows back through
 * the InverseBindingListener, which is attached only on a full-invalidation pass. Every read or
 * write of mDirtyFlags shown here holds the monitor of this, because the setter, the change
 * callbacks and executeBindings all share it.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMClassJoin;

public class FragmentClassJoinBindingImpl extends FragmentClassJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no expressions; the values are their slots in the bindings
        // array, and the private constructor casts slot 2 to the hint and slot 3 to the input
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noClass_joinHint, 2);
        sViewsWithIds.put(R.id.til_no_class_invitation_link, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private InverseBindingListener noClassInvitationLinkandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the link field's text changes and copies the new text into the model;
        // while no model is set, the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vmClassJoin.welcomeLink
            //         is vmClassJoin.setWelcomeLink((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(noClassInvitationLink);
            // localize variables for thread safety
            // vmClassJoin
            VMClassJoin vmClassJoin = mVmClassJoin;
            // vmClassJoin != null
            boolean vmClassJoinJavaLangObjectNull = false;

            vmClassJoinJavaLangObjectNull = (vmClassJoin) != (null);
            if (vmClassJoinJavaLangObjectNull) {
                vmClassJoin.setWelcomeLink(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentClassJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root scroll view, slot 1 is the bound
        // EditText, and slots 2 and 3 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClassJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the model is observed, under local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.noClassInvitationLink.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass this schedules carries only flag 0x4, which passes every mask, so the first
        // pass writes the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No property sets 0x4, so this is the only path that reattaches the text watcher;
                // ordinary model changes skip that step.
                mDirtyFlags = 0x4L;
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
        // 158 is this binding's id for the vmClassJoin variable, the same id that setVmClassJoin
        // passes to notifyPropertyChanged; any other id returns false and changes nothing.
        if (158 == variableId) {
            setVmClassJoin((VMClassJoin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmClassJoin(@Nullable VMClassJoin VmClassJoin) {
        // Moves the property-change listener from the previous model to this one under local id 0
        // before the field is replaced.
        updateRegistration(0, VmClassJoin);
        this.mVmClassJoin = VmClassJoin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClassJoin((VMClassJoin) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmClassJoin(VMClassJoin VmClassJoin, int fieldId) {
        // fieldId 0 means the whole model changed, so it reuses flag 0x1; id 179 sets 0x2, which
        // the flag table names welcomeLink; any other id returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step, so a change that lands during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vmClassJoin
        VMClassJoin vmClassJoin = mVmClassJoin;
        // vmClassJoin.welcomeLink
        java.lang.String vmClassJoinWelcomeLink = null;

        // Mask 0x7 covers all three flags, so any change re-reads welcomeLink; with no model the
        // value stays null and the field's text is cleared.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vmClassJoin != null) {
                    // read vmClassJoin.welcomeLink
                    vmClassJoinWelcomeLink = vmClassJoin.getWelcomeLink();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value that came from the user's typing is not written back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noClassInvitationLink, vmClassJoinWelcomeLink);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only when 0x4 is set, so it is added once per full
            // invalidation rather than on every change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noClassInvitationLink, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noClassInvitationLinkandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmClassJoin
        flag 1 (0x2L): vmClassJoin.welcomeLink
        flag 2 (0x4L): null
    flag mapping end*/
}
