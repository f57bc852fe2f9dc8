/*
 * Callback for a button click on a list item, given the button's id.
 */
package com.prilalio.kassaklassa.admin.listview;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public interface IListItemButtonListener {
    void onListItemButtonClick(VMListItem item, int buttonId);
}
