/*
 * Callback for a click on a list item, given that item.
 */
package com.prilalio.kassaklassa.admin.listview;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public interface IMyOnListItemClicked {
    void onListItemClick(VMListItem item);
}
