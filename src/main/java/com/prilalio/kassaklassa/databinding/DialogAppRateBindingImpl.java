/*
 * Copies VMDialog's spanned text into the layout's single TextView. setVmDialog and model change
 * events OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and, if any is set, pushes getTextSpanned through
 * TextViewBindingAdapter.setText. The constructor's invalidateAll makes the first pass run even
 * before a model is set.
 */
package com.prilalio.kassaklassa.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public class DialogAppRateBindingImpl extends DialogAppRateBinding {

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
  private final TextView textView;

  public DialogAppRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the 2 views of the layout, the ConstraintLayout at index 0 and the
    // TextView at index 1; the private constructor casts them in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogAppRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; it alone passes the 0x7 test in executeBindings.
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
    // Moves the slot-0 listener from the old model to the new one, so later property changes of
    // this model arrive in onFieldChange.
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
    // Field id 0 sets bit 0x1 and id 134 sets bit 0x2. Either way executeBindings rereads the
    // text, because it tests all three bits together.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 134) {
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
      // Clearing inside the lock means a change that lands mid-binding sets fresh bits and causes
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    VMDialog vmDialog = mVmDialog;
    Spanned vmDialogTextJavaLangObjectNull = null;
    if ((dirtyFlags & 0x7L) != 0) {

        // With no model the text stays null, so setText(null) blanks the TextView.
        if (vmDialog != null) {
          // read vmDialog.textSpanned
          vmDialogTextJavaLangObjectNull = vmDialog.getTextSpanned();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.textView, vmDialogTextJavaLangObjectNull);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vmDialog
      flag 1 (0x2L): vmDialog.textSpanned
      flag 2 (0x4L): null
    flag mapping end*/
}
