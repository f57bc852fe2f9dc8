/*
 * List row for the payments list: either a section title or one payment shown as a receipt, an
 * outgoing payment or an own payment. Rows are built only through the two static factories, which
 * call the private constructor. The constructor derives creation time, icon and status icon from
 * the payment once. Bindable getters feed the layout, and the cancelled and unconfirmed checks
 * classify rows by type-specific status rules.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineType;
import com.solrevia.data.TransStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.fragments.args.PaymentsListArgs;
import com.prilalio.kassaklassa.tools.Converter;

public class VMListItemPayment extends VMListItem {
  public enum Type {
    Title,
    Payment,
    Receipt,
    OwnPayment
  }

  private double amount;
  public final Type type;
  private final String typeStr;
  public final long createdOn;
  public final TransDataPayment payment;
  private final String status;
  private final int statusImage;

  private VMListItemPayment(String id, String name, TransDataPayment payment, Type type, String typeStr, String status) {
    super(id, name, 0);
    this.payment = payment;
    this.type = type;
    this.typeStr = typeStr;
    this.status = status;
    // Title rows have no payment, so their creation time is 0.
    this.createdOn = payment != null ? payment.createdOn : 0;
    this.image = getImage(payment, type);
    this.statusImage = PaymentsListArgs.getPaymentStatusImage(payment, type);
  }


  /**
   * The name doubles as the id, and there is no payment, type text or status, so getImage yields
   * 0.
   */
  public static VMListItemPayment constructTitle(String name) {
    return new VMListItemPayment(name, name, null, Type.Title, null, null);
  }


  /**
   * The amount is set after construction because the constructor does not take it; payment must be
   * non-null since its id is read.
   */
  public static VMListItemPayment constructPayment(TransDataPayment payment, String name, double amount, Type type, String typeStr, String status) {
    VMListItemPayment ret = new VMListItemPayment(payment.id.toString(), name, payment, type , typeStr, status);
    ret.amount = amount;
    return ret;
  }

  private int getImage(TransDataPayment payment, Type type) {
    if (payment == null)
      return 0;
    boolean isCancelled = payment.transStatus.status == TransStatus.Cancelled;

    // Title rows fall through to 0. For the other types a gray variant marks a cancelled payment.
    switch (type) {
      case Receipt:
        return isCancelled ? R.drawable.ic_pmt_receipt_gray : R.drawable.ic_pmt_receipt;
      case Payment:
        return isCancelled ? R.drawable.ic_pmt_payment_gray : R.drawable.ic_pmt_payment;
      case OwnPayment:
        return isCancelled ? R.drawable.ic_pmt_own_payment_gray : R.drawable.ic_pmt_own_payment;
    }

    return 0;
  }

  @Bindable
  public int getStatusImage() {
    return statusImage;
  }


  @Bindable
  public String getAmount() {
    return Converter.doubleToString(this.amount);
  }

  /**
   * Formatted creation time and status joined by four spaces.
   */
  @Bindable
  public String getTitle() {
    return String.format("%s    %s", Converter.longToDateTime(createdOn), status);
  }

  @Bindable
  public String getStatus() {
    return status;
  }

  @Bindable
  public String getCreatedOn() {
    return Converter.longToDateTime(createdOn);
  }

  @Bindable
  public String getTitle1() {
    return typeStr;
  }

  /**
   * Reads the payment directly, so this expects a payment row rather than a title row.
   */
  @Bindable
  public boolean isNotCancelledRefund() {
    return this.payment.transStatus.status != TransStatus.Cancelled && this.payment.isRefund();
  }


  @Override
  protected int getLayoutIdNormal() {
    return type == Type.Title ? R.layout.list_item_title : R.layout.list_item_payment;
  }

  /**
   * Titles pass every query so section headers stay in the filtered list.
   */
  @Override
  public boolean isInFilter(String query) {
    return type == Type.Title || super.isInFilter(query);
  }

  /**
   * Receipts also count Rejected as cancelled; Payment and OwnPayment count only Cancelled.
   */
  public boolean isCancelled() {
    if (payment == null)
      return false;

    if (type == Type.OwnPayment)
      return payment.transStatus.status == TransStatus.Cancelled;
    else if (type == Type.Payment)
      return payment.transStatus.status == TransStatus.Cancelled;
    else
      return payment.transStatus.status == TransStatus.Cancelled || payment.transStatus.status == TransStatus.Rejected;
  }

  /**
   * Own payments are unconfirmed in any non-cancelled state but Confirmed. An outgoing Payment in
   * CancelRejected is not unconfirmed, while a receipt in that state is.
   */
  public boolean isUnconfirmed() {
    if (payment == null)
      return false;
    if (this.isCancelled())
      return false;
    if (type == Type.OwnPayment)
      return payment.transStatus.status != TransStatus.Confirmed;
    boolean isOutPaym = type == Type.Payment;

    return payment.transStatus.status != TransStatus.Confirmed && !(isOutPaym && payment.transStatus.status == TransStatus.CancelRejected);
  }

  public boolean isUnconfirmedReceipt() {
    // True only for a receipt row whose payment reports itself unconfirmed and has at least one
    // Contribution or Handover line.
    return payment != null && payment.isUnconfirmed() && type == Type.Receipt && A.getFirst(payment.lines.values(), line -> line.getLineType() == TransLineType.Contribution || line.getLineType() == TransLineType.Handover) != null;
  }

  public double getUnconfirmedReceiptAmount() {
    // Sums only Contribution and Handover lines. For example, Contribution 100, Handover 50 and
    // another line of 30 give 150.
    return isUnconfirmedReceipt() ? A.sum(payment.lines.values(), line -> line.amount,
        line -> line.getLineType() == TransLineType.Contribution || line.getLineType() == TransLineType.Handover) : 0;
  }

  /**
   * Overwrites the amount shown by getAmount with that sum, which is 0 when the row is not an
   * unconfirmed receipt.
   */
  public void setDisplayUnconfirmedReceipt() {
    this.amount = getUnconfirmedReceiptAmount();
  }

  /**
   * Sets light red text only when the flag is true; otherwise the current color is left unchanged.
   */
  public static void isNotCancelledRefund(TextView textView, boolean isRefund) {
    if(!isRefund)
      return;
    int colorAdmin = ContextCompat.getColor(textView.getContext(), R.color.light_light_red);
    textView.setTextColor(colorAdmin);
  }

}
