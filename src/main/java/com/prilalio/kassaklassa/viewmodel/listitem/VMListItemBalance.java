/*
 * Row model for a balance entry: a fixed amount, a type tag and an optional target id. isTitle
 * switches the normal layout to a title layout. The image is always 0.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.tools.Converter;

public class VMListItemBalance extends VMListItem {
    public final VMListItemBalanceType itemType;
    public boolean isTitle;
    private final double amount;
    private String targetId;

    public VMListItemBalance(String id, String name, double amount, VMListItemBalanceType itemType) {
        super(id, name, 0);

        this.amount = amount;
        this.itemType = itemType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    @Bindable
    public String getAmount() {
        // Formatted for display by Converter. getAmountValue gives the raw double for
        // calculations.
        return Converter.doubleToString(amount);
    }

    public double getAmountValue() {
        return amount;
    }

    @Override
    protected int getLayoutIdNormal() {
        // isTitle is read each time the layout is requested, so it must be set before the list
        // asks for the layout.
        return isTitle ? R.layout.list_item_title : R.layout.list_item_balance;
    }

    public enum VMListItemBalanceType {
        Details,
        Parent, Target
    }
}
