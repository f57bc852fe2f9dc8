/*
 * Editable line of a payment being created: a contribution, transfer, contribution refund or
 * handover. Each type has its own factory that fills the fields that type needs. The amount is
 * nullable so an empty input can be held. Edits go through setAmountNullable, which notifies the
 * owning VMPaymentCreate only when the value changes. transLineContract turns the line into the
 * command contract for its type. Every line shows a delete button.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.TransLineType;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransLineContractContributionRefund;
import com.solrevia.data.msg.commands.ext.TransLineContractHandover;
import com.solrevia.data.msg.commands.ext.TransLineContractTransfer;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.calc.PaymentSuggestLine;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate;

public class VMListItemPaymentCreateLine extends VMListItem {

  public final TransLineType lineType;
  private final String title;
  private Double amount;
  /**
   * transient keeps this back reference out of Java serialization; it must be set through
   * setVMPaymentCreate before change callbacks can reach the owner.
   */
  private transient VMPaymentCreate vmPaymentCreate;
  /**
   * Set only by constructTransfer; on other lines it stays null, so getMaxAmountStr returns null.
   */
  private Double maxAmount;
  public String targetId;
  public String childId;
  private double collectedAmount;
  /**
   * These three figures are filled only by constructContributionRefund and stay 0 on other lines.
   */
  private double thresholdAmount;
  private double refundAmount;


  private VMListItemPaymentCreateLine(String id, TransLineType lineType, double amount, String name, String title) {
    super(id, name, 0);
    this.lineType = lineType;
    this.amount = amount;
    this.title = title;

    setButtonVisible(true);
    setButtonImage(R.drawable.ic_delete);
  }

  /**
   * The row name is the target name and the title is the child name, both taken from the
   * suggestion together with the amount and ids.
   */
  public static VMListItemPaymentCreateLine constructContribution(String id, PaymentSuggestLine contributionLine) {
    VMListItemPaymentCreateLine ret = new VMListItemPaymentCreateLine(id, TransLineType.Contribution, contributionLine.amount, contributionLine.targetName, contributionLine.childName);
    ret.targetId = contributionLine.targetId;
    ret.childId = contributionLine.childId;
    return ret;
  }

  public static VMListItemPaymentCreateLine constructTransfer(String id, double amount, double maxAmount, String childId, String name, String childName) {
    VMListItemPaymentCreateLine ret = new VMListItemPaymentCreateLine(id, TransLineType.Transfer, amount, name, childName);
    ret.childId = childId;
    ret.maxAmount = maxAmount;
    return ret;
  }

  public static VMListItemPaymentCreateLine constructContributionRefund(String id, double collectedAmount,
                                                                        double thresholdAmount, String childId, String targetId, String childName, String targetName) {
    // Both the starting amount and refundAmount are collected minus threshold. For example,
    // collected 1200 and threshold 1000 give 200. Only amount changes if the user edits it later.
    VMListItemPaymentCreateLine ret = new VMListItemPaymentCreateLine(id, TransLineType.ContributionRefund, collectedAmount - thresholdAmount, targetName, childName);

    ret.childId = childId;
    ret.targetId = targetId;

    ret.collectedAmount = collectedAmount;
    ret.thresholdAmount = thresholdAmount;
    ret.refundAmount = collectedAmount - thresholdAmount;

    return ret;
  }

  /**
   * No title is given, so getTitleVisibility hides the title row.
   */
  public static VMListItemPaymentCreateLine constructHandover(String id, double amount, String name) {
    return new VMListItemPaymentCreateLine(id, TransLineType.Handover, amount, name, null);
  }

  public TransLineContract transLineContract() {
    // A cleared amount goes out as 0.
    double amountNonNull = getAmount();
    switch (lineType) {
      case Contribution:
        return TransLineContractContribution.construct(amountNonNull, childId, targetId);
      case Handover:
        return TransLineContractHandover.construct(amountNonNull);
      case Transfer:
        // A transfer contract receives only amount and child id; the last two arguments are null.
        return TransLineContractTransfer.construct(amountNonNull, this.childId, null, null);
      case ContributionRefund:
        return TransLineContractContributionRefund.construct(amountNonNull,
            this.childId, this.targetId);
      default:
        // Reached only for a line type none of the four factories produces.
        throw new RuntimeException("Произошла ошибка при обработке команды.");
    }
  }


  public void setVMPaymentCreate(VMPaymentCreate vmPaymentCreate) {
    this.vmPaymentCreate = vmPaymentCreate;
  }

  @Bindable
  public String getTitle() {
    return title;
  }

  @Bindable
  public int getTitleVisibility() {
    return this.title != null ? View.VISIBLE : View.GONE;
  }


  @Bindable
  public Double getAmountNullable() {
    return amount;
  }

  @Bindable
  public String getMaxAmountStr() {
    return maxAmount != null ? Converter.doubleToString(maxAmount) : null;
  }

  @Bindable
  public Double getMaxAmount() {
    return maxAmount;
  }


  public double getAmount() {
    return amount != null ? amount : 0;
  }

  /**
   * The field is updated before the callback, so the owner reads the new amount. Setting a value
   * equal to the current one skips the callback.
   */
  public void setAmountNullable(Double amount) {
    boolean modified = !A.equals(this.amount, amount);
    this.amount = amount;
    if (modified && vmPaymentCreate != null)
      vmPaymentCreate.amountModified(this);
  }

  @Bindable
  public boolean isRefund() {
    return lineType == TransLineType.ContributionRefund;
  }

  @Bindable
  public String getCollectedAmount() {
    return Converter.doubleToString(collectedAmount);
  }

  @Bindable
  public String getThresholdAmount() {
    return Converter.doubleToString(thresholdAmount);
  }

  @Bindable
  public String getRefundAmount() {
    return Converter.doubleToString(refundAmount);
  }

  @Override
  protected int getLayoutIdButton() {
    return R.layout.list_item_payment_create_line;
  }

}
