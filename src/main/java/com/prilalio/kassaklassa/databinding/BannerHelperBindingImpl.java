/*
 * Concrete binding for the helper banner. It resolves eleven views, watches the VMHelper given to
 * setData, and pushes title, text, body visibility, collapse state, button visibility and click
 * handlers into them. Each observed property has its own bit in mDirtyFlags, set by onChangeData;
 * 0x1 stands for a new data object and 0x100 for invalidate-all. executeBindings takes and clears
 * the bits, reads from data only the values whose mask matches, then writes only those views, so
 * one property change touches only its own views. Five lazily created callback objects forward
 * clicks and link taps to the current VMHelper.
 */
package com.prilalio.kassaklassa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.banner.VMHelper;

public class BannerHelperBindingImpl extends BannerHelperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the title image and the line are mapped by id, at slots 9 and 10. Slots 0 to 8 are the
    // nine views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.helper_title_image, 9);
    sViewsWithIds.put(R.id.helper_line, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout helperRoot;
  @NonNull
  private final android.widget.Button helperBackButton;
  @NonNull
  private final android.widget.Button helperNextButton;
  @NonNull
  private final android.widget.Button helperCloseButton;
  // variables
  private BannerHelperBindingImpl.OnClickListenerImpl3 mHelperBackButtonClickListener;
  private BannerHelperBindingImpl.OnClickListenerImpl mHelperNextButtonClickListener;
  private BannerHelperBindingImpl.OnClickListenerImpl2 mHelperCloseButtonClickListener;
  private BannerHelperBindingImpl.OnClickListenerImpl1 mHelperExpandCollapsedClickListener;
  private BannerHelperBindingImpl.IOpenLinkImpl mOpenLinkListener;

  // State
  private long mDirtyFlags = -1L;
  public BannerHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the bindings array size, covering slots 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BannerHelperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: only the VMHelper in slot 0 is observed. Its separate properties are told
    // apart by fieldId, not by extra slots.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        );
    this.helperBody.setTag(null);
    this.helperButtonCollapse.setTag(null);
    this.helperButtonExpand.setTag(null);
    this.helperText.setTag(null);
    this.helperTitle.setTag(null);
    this.helperRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.helperRoot.setTag(null);
    this.helperBackButton = (android.widget.Button) bindings[6];
    this.helperBackButton.setTag(null);
    this.helperNextButton = (android.widget.Button) bindings[7];
    this.helperNextButton.setTag(null);
    this.helperCloseButton = (android.widget.Button) bindings[8];
    this.helperCloseButton.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings writes every view even if setData is never called, leaving
    // listeners null and flags false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x100, which alone refreshes every view because each mask in executeBindings
        // includes it. For example, 0x100 & 0x121 = 0x100, so the back button is updated.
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
    // 44 is the only variable id handled. Any other id returns false, and a non-VMHelper under id
    // 44 fails the cast.
    if (44 == variableId) {
      setData((com.prilalio.kassaklassa.viewmodel.banner.VMHelper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable VMHelper Data) {
    // Moves observation slot 0 to the new object, so its property changes reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 is part of every mask, so a new data object re-reads every property and rebuilds
      // all handlers.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.prilalio.kassaklassa.viewmodel.banner.VMHelper) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(VMHelper Data, int fieldId) {
    // fieldId 0 means all properties changed. It sets 0x1 and so refreshes everything, as a new
    // object would.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 73) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 70) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 68) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 72) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 71) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 69) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    // Any other field id is ignored and returns false, so no rebind is scheduled for it.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock. Bits set by changes during this pass survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener dataHelperBackButtonClickAndroidViewViewOnClickListener = null;
    boolean dataHelperCloseButtonVisible = false;
    com.prilalio.kassaklassa.viewmodel.banner.VMHelper data = mData;
    android.view.View.OnClickListener dataHelperNextButtonClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener dataHelperExpandCollapsedClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener dataHelperCloseButtonClickAndroidViewViewOnClickListener = null;
    com.prilalio.kassaklassa.admin.interfaces.IOpenLink dataOnLinkClickComYutaKassaklassaAdminInterfacesIOpenLink = null;
    boolean dataHelperCollapsed = false;
    boolean dataHelperCollapsedJavaLangBooleanFalse = false;
    boolean dataHelperBackButtonVisible = false;
    android.text.Spanned dataHelperText = null;
    boolean dataHelperBodyVisible = false;
    java.lang.String dataHelperTitle = null;
    boolean dataHelperNextButtonVisible = false;

    // 0x1ff is the union of all nine bits. Values not read stay at their defaults, but they are
    // also not written below, because the write phase uses the same masks.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Handlers depend only on which object is bound, so they are rebuilt on 0x1 or 0x100 and
        // never on a single property change.
        if ((dirtyFlags & 0x101L) != 0) {



                    // With null data, all five listener locals stay null. The write phase then
                    // sets null click listeners and a null link handler.
                    if (data != null) {
                        // read data::helperNextButtonClick
                        dataHelperNextButtonClickAndroidViewViewOnClickListener = (((mHelperNextButtonClickListener == null) ? (mHelperNextButtonClickListener = new BannerHelperBindingImpl.OnClickListenerImpl()) : mHelperNextButtonClickListener).setValue(data));
                        // read data::helperExpandCollapsedClick
                        dataHelperExpandCollapsedClickAndroidViewViewOnClickListener = (((mHelperExpandCollapsedClickListener == null) ? (mHelperExpandCollapsedClickListener = new BannerHelperBindingImpl.OnClickListenerImpl1()) : mHelperExpandCollapsedClickListener).setValue(data));
                        // read data::helperCloseButtonClick
                        dataHelperCloseButtonClickAndroidViewViewOnClickListener = (((mHelperCloseButtonClickListener == null) ? (mHelperCloseButtonClickListener = new BannerHelperBindingImpl.OnClickListenerImpl2()) : mHelperCloseButtonClickListener).setValue(data));
                        // read data::onLinkClicked
                        dataOnLinkClickComYutaKassaklassaAdminInterfacesIOpenLink = (((mOpenLinkListener == null) ? (mOpenLinkListener = new BannerHelperBindingImpl.IOpenLinkImpl()) : mOpenLinkListener).setValue(data));
                        // read data::helperBackButtonClick
                        dataHelperBackButtonClickAndroidViewViewOnClickListener = (((mHelperBackButtonClickListener == null) ? (mHelperBackButtonClickListener = new BannerHelperBindingImpl.OnClickListenerImpl3()) : mHelperBackButtonClickListener).setValue(data));
                    }
        }
        if ((dirtyFlags & 0x181L) != 0) {

                    if (data != null) {
                        // read data.helperCloseButtonVisible
                        dataHelperCloseButtonVisible = data.isHelperCloseButtonVisible();
                    }
        }
        // Example: a change with fieldId 70 leaves dirtyFlags at 0x4. 0x4 & 0x105 = 0x4 re-reads
        // helperCollapsed, while 0x4 & 0x103 = 0 leaves the title untouched.
        if ((dirtyFlags & 0x105L) != 0) {

                    if (data != null) {
                        // read data.helperCollapsed
                        dataHelperCollapsed = data.isHelperCollapsed();
                    }

                        // read !data.helperCollapsed
                        dataHelperCollapsedJavaLangBooleanFalse = (dataHelperCollapsed) == false;
        }
        if ((dirtyFlags & 0x103L) != 0) {

                    if (data != null) {
                        // read data.helperTitle
                        dataHelperTitle = data.getHelperTitle();
                    }
        }
        if ((dirtyFlags & 0x121L) != 0) {

                    if (data != null) {
                        // read data.helperBackButtonVisible
                        dataHelperBackButtonVisible = data.isHelperBackButtonVisible();
                    }
        }
        if ((dirtyFlags & 0x141L) != 0) {

                    if (data != null) {
                        // read data.helperNextButtonVisible
                        dataHelperNextButtonVisible = data.isHelperNextButtonVisible();
                    }
        }
        if ((dirtyFlags & 0x109L) != 0) {

                    if (data != null) {
                        // read data.helperBodyVisible
                        dataHelperBodyVisible = data.isHelperBodyVisible();
                    }
        }
        if ((dirtyFlags & 0x111L) != 0) {

                    if (data != null) {
                        // read data.helperText
                        dataHelperText = data.getHelperText();
                    }
        }
    }

    // The write phase mirrors the read masks, so each view is written only in the pass that
    // freshly read its value.
    if ((dirtyFlags & 0x109L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.helperBody, dataHelperBodyVisible);
    }
    if ((dirtyFlags & 0x101L) != 0) {

            // Collapse and expand share one listener, so both call helperExpandCollapsedClick.
            this.helperButtonCollapse.setOnClickListener(dataHelperExpandCollapsedClickAndroidViewViewOnClickListener);
            this.helperButtonExpand.setOnClickListener(dataHelperExpandCollapsedClickAndroidViewViewOnClickListener);
            // Passes the IOpenLink that forwards links tapped in helperText to data.onLinkClicked.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setHyperlink(this.helperText, dataOnLinkClickComYutaKassaklassaAdminInterfacesIOpenLink);
            this.helperBackButton.setOnClickListener(dataHelperBackButtonClickAndroidViewViewOnClickListener);
            this.helperNextButton.setOnClickListener(dataHelperNextButtonClickAndroidViewViewOnClickListener);
            this.helperCloseButton.setOnClickListener(dataHelperCloseButtonClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x105L) != 0) {

            // The two buttons always receive opposite flags, both taken from helperCollapsed.
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.helperButtonCollapse, dataHelperCollapsedJavaLangBooleanFalse);
            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.helperButtonExpand, dataHelperCollapsed);
    }
    if ((dirtyFlags & 0x111L) != 0) {

            // The Spanned text goes in as a CharSequence, so its spans are set on the view along
            // with the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperText, dataHelperText);
    }
    if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helperTitle, dataHelperTitle);
    }
    if ((dirtyFlags & 0x121L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.helperBackButton, dataHelperBackButtonVisible);
    }
    if ((dirtyFlags & 0x141L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.helperNextButton, dataHelperNextButtonVisible);
    }
    if ((dirtyFlags & 0x181L) != 0) {

            com.prilalio.kassaklassa.viewmodel.ViewModelBase.setIsVisible(this.helperCloseButton, dataHelperCloseButtonVisible);
    }
  }
  // callback impls
  public static class IOpenLinkImpl implements com.prilalio.kassaklassa.admin.interfaces.IOpenLink{
        private com.prilalio.kassaklassa.viewmodel.banner.VMHelper value;
        /**
         * Returns null for null data, so the view gets no handler instead of one bound to nothing.
         */
        public IOpenLinkImpl setValue(com.prilalio.kassaklassa.viewmodel.banner.VMHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void openLink(String linkText) {
            // The link text is forwarded unchanged to the bound VMHelper.
            this.value.onLinkClicked(linkText);
        }
    }
  /**
   * Class suffixes do not follow view order: the unsuffixed class serves the next button, 1
   * expand/collapse, 2 close, 3 back.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VMHelper value;
        public OnClickListenerImpl setValue(VMHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

                    this.value.helperNextButtonClick(arg0);
        }
    }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private VMHelper value;
        public OnClickListenerImpl3 setValue(VMHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

                    this.value.helperBackButtonClick(arg0);
        }
    }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private VMHelper value;
        public OnClickListenerImpl2 setValue(VMHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

                    this.value.helperCloseButtonClick(arg0);
        }
    }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VMHelper value;
        public OnClickListenerImpl1 setValue(VMHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {

                    this.value.helperExpandCollapsedClick(arg0);
        }
    }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): data.helperTitle
      flag 2 (0x4L): data.helperCollapsed
      flag 3 (0x8L): data.helperBodyVisible
      flag 4 (0x10L): data.helperText
      flag 5 (0x20L): data.helperBackButtonVisible
      flag 6 (0x40L): data.helperNextButtonVisible
      flag 7 (0x80L): data.helperCloseButtonVisible
      flag 8 (0x100L): invalidate all
    flag mapping end*/
}
