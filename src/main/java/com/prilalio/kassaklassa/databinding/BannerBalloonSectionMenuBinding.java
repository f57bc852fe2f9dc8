/*
 * Abstract binding for the banner_balloon_section_menu layout. It exposes the arrow, circle and
 * text views as public fields and holds a bindable VMBalloonSectionMenu. The static inflate and
 * bind factories pass the layout id to ViewDataBinding and return the binding it creates. setData
 * is left to the subclass, which stores the value in mData for getData to return.
 */
package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.banner.VMBalloonSectionMenu;

public abstract class BannerBalloonSectionMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView balloonSectionMenuArrow;

  @NonNull
  public final ImageView balloonSectionMenuCircle;

  @NonNull
  public final TextView balloonSectionMenuText;

  /**
   * Written by the subclass's setData. It stays null until then, so getData can return null.
   */
  @Bindable
  protected VMBalloonSectionMenu mData;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is the number of
   * observable slots the base class tracks; the subclass passes 1, for the data object.
   */
  protected BannerBalloonSectionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView balloonSectionMenuArrow, ImageView balloonSectionMenuCircle,
      TextView balloonSectionMenuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonSectionMenuArrow = balloonSectionMenuArrow;
    this.balloonSectionMenuCircle = balloonSectionMenuCircle;
    this.balloonSectionMenuText = balloonSectionMenuText;
  }

  public abstract void setData(@Nullable VMBalloonSectionMenu data);

  @Nullable
  public VMBalloonSectionMenu getData() {
    return mData;
  }

  @NonNull
  public static BannerBalloonSectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerBalloonSectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding to return. The
    // component argument may be null.
    return ViewDataBinding.<BannerBalloonSectionMenuBinding>inflateInternal(inflater, R.layout.banner_balloon_section_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BannerBalloonSectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerBalloonSectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<BannerBalloonSectionMenuBinding>inflateInternal(inflater, R.layout.banner_balloon_section_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BannerBalloonSectionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerBalloonSectionMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BannerBalloonSectionMenuBinding)bind(component, view, R.layout.banner_balloon_section_menu);
  }
}
