/*
 * Row model for one selectable enum-like value with a description. The id is value.toString(), so
 * value must not be null.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import androidx.databinding.Bindable;

import com.prilalio.kassaklassa.R;

public class VMListItemEnumValue extends VMListItem {
    private final String description;
    private final Object value;

    public VMListItemEnumValue(Object value, String name, String description){
        super(value.toString(), name, 0);

        this.description = description;
        this.value = value;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    /**
     * Only the selectable layout is replaced, so the description layout is used when the item is
     * selectable.
     */
    @Override
    protected int getLayoutIdSelectable() {
        return R.layout.list_item_enum_value;
    }

    public Object getValue() {
        return value;
    }
}
