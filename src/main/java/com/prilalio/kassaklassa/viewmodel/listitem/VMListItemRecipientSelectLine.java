/*
 * Read-only sub-row showing an amount and, optionally, a child name. The short constructor leaves
 * the child name null and hidden.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import android.view.View;

import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.tools.Converter;

public class VMListItemRecipientSelectLine extends VMListItem {
  private final double amount;
  private final String childName;
  /**
   * Controls visibility independently of childName, so a non-null name can still be hidden and a
   * shown row may carry a null name.
   */
  private final boolean childNameVisible;

  public VMListItemRecipientSelectLine(String id, String name, double amount, String childName, boolean childNameVisible) {
    super(id, name, 0);
    this.amount = amount;
    this.childName = childName;
    this.childNameVisible = childNameVisible;
  }

  public VMListItemRecipientSelectLine(String id, String name, double amount) {
    this(id, name, amount, null, false);
  }

  public double getAmount() {
    return this.amount;
  }

  @Bindable
  public String getAmountStr() {
    return Converter.doubleToString(amount);
  }

  @Bindable
  public String getChildName() {
    return childName;
  }

  @Bindable
  public int getChildNameVisibility() {
    // Visibility follows the flag alone, not whether childName is set.
    return childNameVisible ? View.VISIBLE : View.GONE;
  }

  @Override
  protected int getLayoutIdNormal() {
    return R.layout.list_item_recipient_select_line;
  }
}
