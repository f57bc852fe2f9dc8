/*
 * List row for a class collection target, with a normal layout and a radio-button selectable
 * layout. The constructor copies id and name, looks up the cashier's name in the class, and reads
 * the available amount from the class balance. Status text and icon come from TargetHelper, and
 * sorting reuses TargetData's comparator.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import androidx.databinding.Bindable;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyApplication;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.misc.TargetHelper;

import java.util.Comparator;

public class VMListItemTarget extends VMListItem {

  private final TargetData targetData;
  private final MyApplication myApplication;
  private final String cashierName;
  private final double availableAmount;

  public VMListItemTarget(SchoolClass schoolClass, TargetData targetData, String childId, MyApplication myApplication) {
    super();
    this.id = targetData.targetId;
    this.name = targetData.name;
    this.image = getImage(targetData);

    this.myApplication = myApplication;

    this.targetData = targetData;

    ParentData cashierData = schoolClass.parent(targetData.parentIdCashier);

    // If the cashier id resolves to no parent, the cashier name stays null.
    this.cashierName = cashierData != null ? cashierData.name : null;


    // A null childId takes the whole target balance; otherwise only that child's balance for the
    // target.
    if (childId == null)
      this.availableAmount = schoolClass.balanceA.getTargetBalanceAmt(targetData.targetId).amount();
    else
      this.availableAmount = schoolClass.balanceA.getTargetChildBalance(targetData.targetId, childId);
  }

  private int getImage(TargetData targetData) {

    return TargetHelper.getStatusImage(targetData.status, myApplication);
  }

  @Override
  protected int getLayoutIdNormal() {
    return R.layout.list_item_target;
  }

  @Override
  protected int getLayoutIdSelectable() {
    return R.layout.list_item_target_rb;
  }

  public TargetData getTargetData() {
    return targetData;
  }

  /**
   * Rows sort exactly as their underlying targets do.
   */
  public static Comparator<VMListItemTarget> getComparator() {
    return (o1, o2) -> TargetData.getComparator().compare(o1.targetData, o2.targetData);
  }

  @Bindable
  public String getDate() {
    return Converter.longToDate(targetData.createdOn);
  }

  @Bindable
  public String getCashierName() {
    return cashierName;
  }

  @Bindable
  public String getFeeAmount() {
    return Converter.doubleToString(targetData.feeAmount);
  }

  @Bindable
  public String getAvailableAmount() {
    return Converter.doubleToString(availableAmount);
  }

  @Bindable
  public String getStatus() {
    return TargetHelper.getStatus(targetData.status, myApplication);
  }

  @Bindable
  public boolean isStatusHelpVisible() {
    // The status help hint is shown only for Draft targets.
    return targetData.status == TargetStatus.Draft;
  }
}
