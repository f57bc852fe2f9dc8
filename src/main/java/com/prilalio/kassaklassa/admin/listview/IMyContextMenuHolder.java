/*
 * Callback that fills a ContextMenu for one list item; it gets the usual Android menu arguments
 * plus that VMListItem.
 */
package com.prilalio.kassaklassa.admin.listview;

import android.view.ContextMenu;
import android.view.View;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public interface IMyContextMenuHolder {
    void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, VMListItem item);
}
