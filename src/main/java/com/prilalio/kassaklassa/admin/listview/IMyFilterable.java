/*
 * Package-private contract that MyFilter works against: the full item list, the filtered list it
 * refills, Filterable, and change notification.
 */
package com.prilalio.kassaklassa.admin.listview;

import android.widget.Filterable;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

import java.util.List;

interface IMyFilterable<T extends VMListItem> extends Filterable, INotifyListChanged {
    List<T> getItems();
    List<T> getFilteredItems();
}
