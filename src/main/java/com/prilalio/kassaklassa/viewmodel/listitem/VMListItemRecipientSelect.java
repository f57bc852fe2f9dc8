/*
 * Selectable row for one recipient that nests its own sub-list of lines and shows their total. The
 * constructor places the lines in a MyList bound to the sub_list view and sums their amounts once.
 * setRootView must then be called with the row's view so the nested list creates its views.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ParentData;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.listview.MyList;
import com.prilalio.kassaklassa.tools.Converter;

import java.util.List;

public class VMListItemRecipientSelect extends VMListItem {

  private final MyList<VMListItemRecipientSelectLine> targetList;
  private final List<VMListItemRecipientSelectLine> lines;
  private double amount;

  public VMListItemRecipientSelect(ParentData recipientData, MyFragment myFragment, List<VMListItemRecipientSelectLine> lines) {
    super(recipientData.parentId, recipientData.name, 0);
    this.lines = lines;
    this.targetList = new MyList<>(myFragment, R.id.sub_list);
    this.targetList.setHideDivider(true);
    this.targetList.setItems(lines);

    // The total is computed only here, so later changes to the lines do not update it; lines of
    // 300 and 200 give 500.
    for (VMListItemRecipientSelectLine line : lines) {
      amount += line.getAmount();
    }
  }

  public void setRootView(View rootView) {
    this.targetList.onCreateView(rootView);
  }

  public String getAmountStr() {
    return Converter.doubleToString(amount);
  }

  public double getAmount() {
    return amount;
  }

  @Override
  protected int getLayoutIdSelectable() {
    return R.layout.list_item_recipient_select;
  }


  @Bindable
  public int getTotalsVisibility() {
    // With no lines the totals block is hidden.
    return lines.size() == 0 ? View.GONE : View.VISIBLE;
  }


}
