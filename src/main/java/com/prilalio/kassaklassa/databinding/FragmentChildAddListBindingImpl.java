/*
 * Keeps an EditText and a TextView in step with a VMChildAddList, in both directions. Setting the
 * view model, or a change the model reports, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes those bits and pushes only the affected values into the views. Text
 * typed into the EditText flows back through an InverseBindingListener that calls setNames on the
 * current view model. Every read and write of mDirtyFlags is synchronized on the binding, so bits
 * set during a pass are kept for the next one.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.cards.VMChildAddList;

public class FragmentChildAddListBindingImpl extends FragmentChildAddListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 is the TextInputLayout, which has an id but no bound expression, so it is listed
        // here by id.
        sViewsWithIds.put(R.id.addChildList_til_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs on each text change of addChildListList once executeBindings has installed it as the
     * text watcher. It copies the current text into the view model's names and does nothing when
     * no view model is set.
     */
    private InverseBindingListener addChildListListandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmChildAddList.names
            //         is vmChildAddList.setNames((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addChildListList);
            // vmChildAddList
            VMChildAddList vmChildAddList = mVmChildAddList;
            // vmChildAddList != null
            boolean vmChildAddListJavaLangObjectNull = false;



            vmChildAddListJavaLangObjectNull = (vmChildAddList) != (null);
            if (vmChildAddListJavaLangObjectNull) {



                vmChildAddList.setNames(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentChildAddListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root ConstraintLayout, 1 the EditText, 2
        // the count TextView and 3 the TextInputLayout from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChildAddListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the view model, is used.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the bound views now that they are held in fields.
        this.addChildListList.setTag(null);
        this.addChileListCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x8, and the first pass sets both texts and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is part of every mask tested in executeBindings
                // (0xf, 0xb, 0xd, 0x8), so this one bit refreshes every view and re-attaches the
                // text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, that is, until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 155 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (155 == variableId) {
            setVmChildAddList((VMChildAddList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmChildAddList(@Nullable VMChildAddList VmChildAddList) {
        // Observes the new view model under local field 0, replacing any earlier registration, so
        // that its property changes reach onFieldChange.
        updateRegistration(0, VmChildAddList);
        this.mVmChildAddList = VmChildAddList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in both 0xb and 0xd, so a new model refreshes both texts on the next pass.
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmChildAddList((VMChildAddList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChildAddList(VMChildAddList VmChildAddList, int fieldId) {
        // Field id 0 means the whole object changed, which refreshes every view. Ids 91 and 36 set
        // the names bit 0x2 and the count bit 0x4 from the flag mapping. Any other id returns
        // false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change reported while the views
            // are updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChildAddListNames = null;
        java.lang.String vmChildAddListCount = null;
        VMChildAddList vmChildAddList = mVmChildAddList;

        // Example: after id 36 is reported, dirtyFlags is 0x4. Since 0x4 & 0xb is 0, names is not
        // read; since 0x4 & 0xd is non-zero, only the count text is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // With no view model both strings stay null and the views are given null text.
                    if (vmChildAddList != null) {
                        // read vmChildAddList.names
                        vmChildAddListNames = vmChildAddList.getNames();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vmChildAddList != null) {
                        // read vmChildAddList.count
                        vmChildAddListCount = vmChildAddList.getCount();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.addChildListList, vmChildAddListNames);
        }
        // The watcher is set only on a full invalidation, so setting a new view model does not
        // attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.addChildListList, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addChildListListandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.addChileListCount, vmChildAddListCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmChildAddList
        flag 1 (0x2L): vmChildAddList.names
        flag 2 (0x4L): vmChildAddList.count
        flag 3 (0x8L): null
    flag mapping end*/
}
