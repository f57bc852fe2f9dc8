/*
 * Gives typed access to the arrow, circle and text views of the banner_balloon_main_menu layout
 * and to a bindable VMBalloonMainMenu. The inflate and bind overloads forward to ViewDataBinding
 * with R.layout.banner_balloon_main_menu, which builds the subclass that implements setData.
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
import com.prilalio.kassaklassa.viewmodel.banner.VMBalloonMainMenu;

public abstract class BannerBalloonMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView balloonMainMenuArrow;

  @NonNull
  public final ImageView balloonMainMenuCircle;

  @NonNull
  public final TextView balloonMainMenuText;

  /**
   * Holds the last model given to setData; getData returns it, and it is null before any call.
   */
  @Bindable
  protected VMBalloonMainMenu mData;

  /**
   * Receives the three views already found by the subclass. The layout's button is kept only by
   * the subclass.
   */
  protected BannerBalloonMainMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView balloonMainMenuArrow, ImageView balloonMainMenuCircle,
      TextView balloonMainMenuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonMainMenuArrow = balloonMainMenuArrow;
    this.balloonMainMenuCircle = balloonMainMenuCircle;
    this.balloonMainMenuText = balloonMainMenuText;
  }

  public abstract void setData(@Nullable VMBalloonMainMenu data);

  @Nullable
  public VMBalloonMainMenu getData() {
    return mData;
  }

  @NonNull
  public static BannerBalloonMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerBalloonMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerBalloonMainMenuBinding>inflateInternal(inflater, R.layout.banner_balloon_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static BannerBalloonMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerBalloonMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned unattached.
    return ViewDataBinding.<BannerBalloonMainMenuBinding>inflateInternal(inflater, R.layout.banner_balloon_main_menu, null, false, component);
  }

  public static BannerBalloonMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerBalloonMainMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from banner_balloon_main_menu, as the cast assumes.
    return (BannerBalloonMainMenuBinding)bind(component, view, R.layout.banner_balloon_main_menu);
  }
}
