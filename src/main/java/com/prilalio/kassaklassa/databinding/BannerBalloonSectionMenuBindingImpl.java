/*
 * Concrete binding for the balloon section menu. It resolves the five views of the layout, watches
 * the VMBalloonSectionMenu given to setData, and routes the button's clicks to that object's
 * onButtonClick. Changes are only recorded as bits in mDirtyFlags under the instance lock.
 * executeBindings later takes and clears those bits and reassigns the click listener whenever the
 * data bit (0x1) or the invalidate-all bit (0x2) is set. A single OnClickListenerImpl is created
 * lazily and re-pointed at the current data on each pass.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.banner.VMBalloonSectionMenu;

public class BannerBalloonSectionMenuBindingImpl extends BannerBalloonSectionMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the button, are
    // not listed here; they are the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balloon_section_menu_circle, 2);
    sViewsWithIds.put(R.id.balloon_section_menu_arrow, 3);
    sViewsWithIds.put(R.id.balloon_section_menu_text, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout balloonSectionMenuRoot;
  @NonNull
  private final android.widget.Button balloonSectionMenuButton;
  // variables
  private BannerBalloonSectionMenuBindingImpl.OnClickListenerImpl mButtonClickListener;

  // State
  private long mDirtyFlags = -1L;
  /**
   * 5 is the size of the bindings array, one slot each for indices 0 to 4.
   */
  public BannerBalloonSectionMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BannerBalloonSectionMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field: slot 0 observes the data object. Index 3 goes to the arrow and index 2 to the
    // circle, matching the ids placed in sViewsWithIds.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.balloonSectionMenuRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.balloonSectionMenuRoot.setTag(null);
    this.balloonSectionMenuButton = (android.widget.Button) bindings[1];
    this.balloonSectionMenuButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings sets the button listener even if setData
    // is never called. With no data, that listener is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone is enough because 0x2 & 0x3 is non-zero in
        // executeBindings.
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
    // 44 is the only variable id this binding accepts. Any other id returns false and changes
    // nothing. An object of another type under id 44 fails the cast.
    if (44 == variableId) {
      setData((com.prilalio.kassaklassa.viewmodel.banner.VMBalloonSectionMenu) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable VMBalloonSectionMenu Data) {
    // Moves observation slot 0 to the new object, so its later changes reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that its data variable changed, then schedules a rebind.
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.prilalio.kassaklassa.viewmodel.banner.VMBalloonSectionMenu) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(VMBalloonSectionMenu Data, int fieldId) {
    // Only fieldId 0, which stands for all properties, marks the binding dirty. Any other property
    // change returns false, since this layout reads no single property of the data.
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
      // Snapshot and reset under the lock, so changes that arrive while binding set fresh bits for
      // a later pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener dataOnButtonClickAndroidViewViewOnClickListener = null;
    com.prilalio.kassaklassa.viewmodel.banner.VMBalloonSectionMenu data = mData;

    // 0x3 covers both bits. After the constructor, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the
    // listener is built or left null depending on data.
    if ((dirtyFlags & 0x3L) != 0) {



                    if (data != null) {
                        // read data.onButtonClick(android.view.View)
                        dataOnButtonClickAndroidViewViewOnClickListener = (((mButtonClickListener == null) ? (mButtonClickListener = new BannerBalloonSectionMenuBindingImpl.OnClickListenerImpl()) : mButtonClickListener).setValue(data));
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            this.balloonSectionMenuButton.setOnClickListener(dataOnButtonClickAndroidViewViewOnClickListener);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VMBalloonSectionMenu value;
        /**
         * Returns null for null data, so the button gets no listener rather than one bound to
         * nothing.
         */
        public OnClickListenerImpl setValue(VMBalloonSectionMenu value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

                    this.value.onButtonClick(arg0);
        }
    }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
