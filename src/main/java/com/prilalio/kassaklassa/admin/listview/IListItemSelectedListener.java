/*
 * Callback for a change in a list item's selection state.
 */
package com.prilalio.kassaklassa.admin.listview;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public interface IListItemSelectedListener {
    void listItemSelected(VMListItem item);
}
