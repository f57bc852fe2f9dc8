/*
 * Toggles two TextViews from VMDialog's isError flag. errorText gets the flag and infoText its
 * negation, both through ViewModelBase.setIsVisible. Assigning the model or a change event sets
 * bits in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, then
 * applies both values when any of the three is set.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.viewmodel.ViewModelBase;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public class DialogBoxBindingImpl extends DialogBoxBinding {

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
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView errorText;
  @NonNull
  private final TextView infoText;

  public DialogBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings yields 3 views: root at 0, errorText at 1, infoText at 2. The private
    // constructor relies on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.errorText = (TextView) bindings[1];
    this.errorText.setTag(null);
    this.infoText = (TextView) bindings[2];
    this.infoText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing drops other pending bits, which is harmless because 0x4
        // alone forces the whole 0x7 branch.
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
    // Only variable id 160, the id setVmDialog notifies, is accepted. Any other id returns false,
    // so the caller learns this layout has no such variable.
    if (160 == variableId) {
      setVmDialog((VMDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVmDialog(@Nullable VMDialog VmDialog) {
    updateRegistration(0, VmDialog);
    this.mVmDialog = VmDialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmDialog((VMDialog) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmDialog(VMDialog VmDialog, int fieldId) {
    // Field id 0 sets 0x1 and id 53 sets 0x2, and both lead to the same full reread. Other ids
    // return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 53) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VMDialog vmDialog = mVmDialog;
    boolean vmDialogIsErrorVmDialogIsErrorInfoInfo = false;
    boolean vmDialogIsError = false;
    if ((dirtyFlags & 0x7L) != 0) {

        // With no model isError stays false, so errorText gets false and infoText true. For
        // example, setVmDialog(null) leaves only the info text flagged.
        if (vmDialog != null) {
          // read vmDialog.isError
          vmDialogIsError = vmDialog.isError();
        }
      // read !vmDialog.isError
      vmDialogIsErrorVmDialogIsErrorInfoInfo = !vmDialogIsError;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      ViewModelBase.setIsVisible(this.errorText, vmDialogIsError);
      ViewModelBase.setIsVisible(this.infoText, vmDialogIsErrorVmDialogIsErrorInfoInfo);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vmDialog
      flag 1 (0x2L): vmDialog.isError
      flag 2 (0x4L): null
    flag mapping end*/
}
