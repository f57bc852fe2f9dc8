/*
 * Row for one refund line of a transaction, showing the recipient, who created it, the date, the
 * type and the amount.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.tools.Converter;

import org.bson.types.ObjectId;

public class VMListItemRefund extends VMListItem {
  public final ObjectId transId;
  private final double amount;
  private final String createdByName;
  private final String createdByTitle;
  private final String type;
  private final long createdOn;

  public VMListItemRefund(ObjectId transId, String lineNum, String recipientName,
                          String createdByName, String createdByTitle,
                          long createdOn, String type, double amount, int image) {

    // Appending the line number to the transaction id gives each line of the same transaction its
    // own row id; transId must be non-null.
    super(transId.toString() + lineNum, recipientName, image);
    this.transId = transId;
    this.createdByName = createdByName;
    this.createdByTitle = createdByTitle;
    this.createdOn = createdOn;

    this.amount = amount;
    this.type = type;
  }

  @Bindable
  public String getCreatedByName() {
    return createdByName;
  }

  @Bindable
  public String getCreatedByTitle() {
    return createdByTitle;
  }

  /**
   * Raw timestamp, next to getCreatedOnStr which formats it as a date only.
   */
  public long getCreatedOn() {
    return createdOn;
  }

  @Bindable
  public String getCreatedOnStr() {
    return Converter.longToDate(createdOn);
  }

  @Bindable
  public String getAmount() {
    return Converter.doubleToString(amount);
  }

  @Bindable
  public String getType() {
    return type;
  }

  @Override
  protected int getLayoutIdNormal() {
    return R.layout.list_item_refund;
  }

  @Override
  public boolean isInFilter(String query) {
    // Lowercases only the names, so the query must already be lowercase to match. The '|' keeps a
    // match from spanning both names unless the query itself contains '|'.
    return (name + "|" + createdByName).toLowerCase().contains(query);
  }
}
