/*
 * Concrete start-page binding that observes one VMStartPage and pushes its state into the nine
 * text views. Setting the model, or a change event from it, ORs bits into mDirtyFlags under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * rereads only the properties whose mask matches. Bit 0x20 from invalidateAll matches every mask,
 * so the first pass after construction writes all views. All hint views share one IOpenLinkImpl,
 * which forwards link taps to the current model.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.cards.VMStartPage;

public class FragmentStartPageBindingImpl extends FragmentStartPageBinding {

    /**
     * Both tables are null, so mapBindings gets no include table and no id table and collects only
     * the views tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private IOpenLinkImpl mOpenLink;

    /**
     * The array has ten slots. Index 0 is the NestedScrollView root, and 1 to 9 are the text views
     * in the order the private constructor unpacks them.
     */
    public FragmentStartPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStartPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count: only the view model is observed, under local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags drops the layout markers that mapBindings used to find the views, and
        // setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.startPageCreateHint.setTag(null);
        this.startPageEditJoinRequestMultiple.setTag(null);
        this.startPageEditJoinRequestSingle.setTag(null);
        this.startPageEditProfile.setTag(null);
        this.startPageHelpHint.setTag(null);
        this.startPageJoinHint.setTag(null);
        this.startPageNoClassesJoinHint.setTag(null);
        this.startPageSignOutHint.setTag(null);
        this.startPageWelcome.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer, so its all-ones start value is
        // replaced by 0x20 before any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so it forces a full rebind. Any
                // finer bits it overwrites are covered by that full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The read takes the same lock as
            // the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id this binding accepts. Any other id is ignored and reported
        // by returning false.
        if (173 == variableId) {
            setVmStartPage((VMStartPage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmStartPage(@Nullable VMStartPage VmStartPage) {
        // Moves observation from the previous model to the new one under local id 0, so the new
        // model's change events reach onFieldChange.
        updateRegistration(0, VmStartPage);
        this.mVmStartPage = VmStartPage;
        synchronized(this) {
            // Bit 0x1 is in every output mask, so the next pass rereads all five model-driven
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registered observable. A true result means a dirty bit
                // was set.
                return onChangeVmStartPage((VMStartPage) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStartPage(VMStartPage VmStartPage, int fieldId) {
        // fieldId 0 means the whole model changed and sets the same bit as replacing it. Each
        // other recognized id sets one property bit from the flag mapping below, so only that
        // property's views refresh. Unknown ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means changes arriving during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every read below is skipped. The title then stays null and all
        // visibility inputs stay false, except the no-classes input, which becomes true as the
        // negation of false.
        boolean vmStartPageSingleJoinRequest = false;
        com.prilalio.kassaklassa.admin.interfaces.IOpenLink vmStartPageOpenLink = null;
        boolean vmStartPageHasClasses = false;
        java.lang.String vmStartPageTitle = null;
        boolean vmStartPageMultipleJoinRequests = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmStartPageHasClasses = false;
        com.prilalio.kassaklassa.viewmodel.cards.VMStartPage vmStartPage = mVmStartPage;
        boolean vmStartPageAll = false;

        // 0x3f is the union of all six bits, and the blocks below narrow it. Each mask is 0x1 plus
        // 0x20 plus at most one property bit; for example, 0x23 covers the model, the title and a
        // full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x29L) != 0)) {
                    if (vmStartPage != null) {
                        // read vmStartPage.singleJoinRequest
                        vmStartPageSingleJoinRequest = vmStartPage.isSingleJoinRequest();
                    }
            }
            if (((dirtyFlags & 0x21L) != 0)) {


                    // read vmStartPage::onLinkClicked
                    if (vmStartPage != null) {

                        if (((dirtyFlags & 0x21L) != 0)) {
                            // The listener is created lazily once and reused; setValue only
                            // retargets it to the current model.
                            if (mOpenLink == null) {
                                mOpenLink = new IOpenLinkImpl();
                            }
                            vmStartPageOpenLink = mOpenLink.setValue(vmStartPage);
                        }
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                if (vmStartPage != null) {
                    // read vmStartPage.title
                    vmStartPageTitle = vmStartPage.getTitle();
                }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (vmStartPage != null) {
                        // read vmStartPage.hasClasses
                        vmStartPageHasClasses = vmStartPage.getHasClasses();
                    }


                    // read !vmStartPage.hasClasses
                    vmStartPageAll = !vmStartPageHasClasses;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!vmStartPage.hasClasses)
                    androidxDatabindingViewDataBindingSafeUnboxVmStartPageHasClasses = androidx.databinding.ViewDataBinding.safeUnbox(vmStartPageAll);
            }
            if (((dirtyFlags & 0x31L) != 0)) {


                    if (vmStartPage != null) {
                        // read vmStartPage.multipleJoinRequests
                        vmStartPageMultipleJoinRequests = vmStartPage.isMultipleJoinRequests();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // Every hint view gets the same listener, which is null when there is no model.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setHyperlink(this.startPageHelpHint, vmStartPageOpenLink);

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setHyperlink(this.startPageCreateHint, vmStartPageOpenLink);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setHyperlink(this.startPageEditJoinRequestMultiple, vmStartPageOpenLink);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setHyperlink(this.startPageEditJoinRequestSingle, vmStartPageOpenLink);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setHyperlink(this.startPageEditProfile, vmStartPageOpenLink);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setHyperlink(this.startPageJoinHint, vmStartPageOpenLink);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setHyperlink(this.startPageNoClassesJoinHint, vmStartPageOpenLink);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setHyperlink(this.startPageSignOutHint, vmStartPageOpenLink);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // For example, a change event that sets only 0x10 matches 0x31 here and no other
            // output block, so only this view's visibility is updated.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.startPageEditJoinRequestMultiple, vmStartPageMultipleJoinRequests);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.startPageEditJoinRequestSingle, vmStartPageSingleJoinRequest);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.startPageJoinHint, vmStartPageHasClasses);
            // The no-classes hint always receives the opposite value of the one the join hint
            // receives.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.startPageNoClassesJoinHint, androidxDatabindingViewDataBindingSafeUnboxVmStartPageHasClasses);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Runs when the title bit 0x2, the model bit or the full-rebind bit is set. A null
            // title is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startPageWelcome, vmStartPageTitle);
        }
    }
    // Listener Stub Implementations
    public static class IOpenLinkImpl implements com.prilalio.kassaklassa.admin.interfaces.IOpenLink{
        /**
         * Holds the model that receives link taps; it is replaced on every pass that matches mask
         * 0x21.
         */
        private com.prilalio.kassaklassa.viewmodel.cards.VMStartPage value;
        public IOpenLinkImpl setValue(com.prilalio.kassaklassa.viewmodel.cards.VMStartPage value) {
            this.value = value;
            // For a null model this returns null, so the views get a null listener. The stored
            // value is still overwritten.
            return value == null ? null : this;}
        @Override
        public void openLink(java.lang.String arg0) { 
            // Forwards the tapped link string unchanged to the model's onLinkClicked.
            this.value.onLinkClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmStartPage
        flag 1 (0x2L): vmStartPage.title
        flag 2 (0x4L): vmStartPage.hasClasses
        flag 3 (0x8L): vmStartPage.singleJoinRequest
        flag 4 (0x10L): vmStartPage.multipleJoinRequests
        flag 5 (0x20L): null
    flag mapping end*/
}
