/*
 * Binds a VMDialog amount to an EditText in both directions and copies the hint onto the
 * TextInputLayout. From model to view, setVmDialog and change events set bits, and executeBindings
 * formats getAmountNullable with Converter.doubleToString into the field. From view to model, the
 * text watcher fires amountInverseListener, which parses the text with Converter.stringToDouble
 * and calls setAmountNullable. The 0x8 branch installs the filter, focus listener and watcher, so
 * it must run once, which the constructor's invalidateAll ensures.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelBase;
import com.prilalio.kassaklassa.viewmodel.cards.VMDialog;

public class DialogEditAmountBindingImpl extends DialogEditAmountBinding  {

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
  private DialogEditAmountBindingImpl.OnFocusChangeListenerImpl focusChangeListener;
  /**
   * Runs on every text change of editAmount. With no model set it reads the text and does nothing
   * else.
   */
  private InverseBindingListener amountInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of vmDialog.amountNullable
        String amountAndroidTextAttrChanged = TextViewBindingAdapter.getTextString(editAmount);
        VMDialog vmDialogGetVmDialog = mVmDialog;
        // vmDialog != null
        boolean VmDialogJavaLangObjectNull = false;
        // vmDialog.amountNullable
        Double vmDialogAmountNullable = null;
        // Converter.stringToDouble(editAmount, vmDialog.amountNullable, amount)
        Double vmDialogAmountNullableVmDialogAmountNullableToDoublejavaLangString = null;

        VmDialogJavaLangObjectNull = (vmDialogGetVmDialog) != (null);
        if (VmDialogJavaLangObjectNull) {

            vmDialogAmountNullable = vmDialogGetVmDialog.getAmountNullable();

            // The model's current amount is passed along with the new text, and whatever Double
            // comes back is stored with setAmountNullable.
            vmDialogAmountNullableVmDialogAmountNullableToDoublejavaLangString = Converter.stringToDouble(editAmount, vmDialogAmountNullable, amountAndroidTextAttrChanged);

            vmDialogGetVmDialog.setAmountNullable(vmDialogAmountNullableVmDialogAmountNullableToDoublejavaLangString);
        }
    }
  };

  private DialogEditAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Binding array order is root layout at 0, til at 1 and editAmount at 2. Slot 0 is the one
    // observed local field, the VMDialog.
    super(bindingComponent, root, 1
        , (EditText) bindings[2]
        , (TextInputLayout) bindings[1]
        );
    this.editAmount.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.til.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  public DialogEditAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit and belongs to both the 0xd and 0xb masks. A full pass
        // therefore redoes the amount, the hint and the one-time setup.
        mDirtyFlags = 0x8L;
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
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 75) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 4) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmDialogAmountDoubleToStringvmDialogAmountNullable = null;
    Double vmDialogAmountNullable = null;
    VMDialog vmDialog = mVmDialog;
    String vmDialogHintJavaLangObjectNull = null;
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8, so a new model, an amount change or a full refresh reformats the
        // text. A hint-only change (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vmDialog != null) {
                    // read vmDialog.amountNullable
                    vmDialogAmountNullable = vmDialog.getAmountNullable();
                }


                // read Converter.doubleToString(editAmount, vmDialog.amountNullable, vmDialog.amountNullable)
                vmDialogAmountDoubleToStringvmDialogAmountNullable = Converter.doubleToString(editAmount, vmDialogAmountNullable, vmDialogAmountNullable);


                // read Converter.doubleToString(editAmount, vmDialog.amountNullable, vmDialog.amountNullable)
                vmDialogAmountDoubleToStringvmDialogAmountNullable = Converter.doubleToString(editAmount, vmDialogAmountNullable, vmDialogAmountNullable);
        }
        // 0xb is 0x1|0x2|0x8, so the hint is reread on a new model, a hint change or a full
        // refresh, but not on an amount change.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vmDialog != null) {
                    // read vmDialog.hint
                    vmDialogHintJavaLangObjectNull = vmDialog.getHint();
                }
        }
    }
    // Only a full refresh reaches this branch, so the listeners and filter are installed after
    // construction or invalidateAll, not on ordinary updates.
    if ((dirtyFlags & 0x8L) != 0) {

      ViewModelBase.onFocusChange(this.editAmount, ((focusChangeListener == null) ? (focusChangeListener = new DialogEditAmountBindingImpl.OnFocusChangeListenerImpl()) : focusChangeListener));
      // setDigits installs a key listener that accepts only the listed characters: the ten digits
      // and the space.
      TextViewBindingAdapter.setDigits(this.editAmount, " 0123456789");
      TextViewBindingAdapter.setTextWatcher(this.editAmount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountInverseListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The adapter skips the write when the contents already match. So when the formatted amount
      // equals what the user typed, the update caused by amountInverseListener does not rewrite
      // the field.
      TextViewBindingAdapter.setText(this.editAmount, vmDialogAmountDoubleToStringvmDialogAmountNullable);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      this.til.setHint(vmDialogHintJavaLangObjectNull);
    }
  }
  /**
   * Forwards each focus change of editAmount to Converter.onFocusChanged, with the view and
   * whether it now has focus.
   */
  public static class OnFocusChangeListenerImpl implements View.OnFocusChangeListener{
      @Override
    public void onFocusChange(View arg0, boolean arg1){
      Converter.onFocusChanged(arg0,arg1);
    }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vmDialog
      flag 1 (0x2L): vmDialog.hint
      flag 2 (0x4L): vmDialog.amountNullable
      flag 3 (0x8L): null
    flag mapping end*/
}
