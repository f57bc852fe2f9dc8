package com.prilalio.kassaklassa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemRecipientSelect;

/**
 * Base binding for a recipient row: name, radio, totals label and amount, and a nested list of
 * lines for the same item.
 */
public abstract class ListItemRecipientSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView listItemName;

  @NonNull
  public final RadioButton listItemRadio;

  @NonNull
  public final RecyclerView subList;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalLabel;

  /**
   * Written only by setData in the generated subclass; getData returns whatever was last set,
   * possibly null.
   */
  @Bindable
  protected VMListItemRecipientSelect mData;

  /**
   * _localFieldCount is the number of observed slots the subclass registers; the Impl passes 1 for
   * the data item.
   */
  protected ListItemRecipientSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemName, RadioButton listItemRadio, RecyclerView subList, TextView totalAmount,
      TextView totalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemName = listItemName;
    this.listItemRadio = listItemRadio;
    this.subList = subList;
    this.totalAmount = totalAmount;
    this.totalLabel = totalLabel;
  }

  /**
   * Accepts null, which clears every bound view to its default.
   */
  public abstract void setData(@Nullable VMListItemRecipientSelect item);

  @Nullable
  public VMListItemRecipientSelect getData() {
    return mData;
  }

  @NonNull
  public static ListItemRecipientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other variant of inflate and explicitly pass in a null
   * DataBindingComponent if you must.
   */
  @Deprecated
  @NonNull
  public static ListItemRecipientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_recipient_select and returns the generated subclass bound to it.
    return ViewDataBinding.<ListItemRecipientSelectBinding>inflateInternal(inflater, R.layout.list_item_recipient_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecipientSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other variant of inflate and explicitly pass in a null
   * DataBindingComponent if you must.
   */
  @Deprecated
  @NonNull
  public static ListItemRecipientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ListItemRecipientSelectBinding>inflateInternal(inflater, R.layout.list_item_recipient_select, null, false, component);
  }

  /**
   * Binds a view that was already inflated from list_item_recipient_select.
   */
  public static ListItemRecipientSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use the other variant of bind and explicitly pass in a null
   * DataBindingComponent if you must.
   */
  @Deprecated
  public static ListItemRecipientSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; another layout yields a different
    // binding class.
    return (ListItemRecipientSelectBinding)bind(component, view, R.layout.list_item_recipient_select);
  }
}
