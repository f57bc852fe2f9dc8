/*
 * Package-private contract for binding a list item of type T to a view.
 */
package com.prilalio.kassaklassa.admin.listview;

import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

interface IViewHolderSetData<T extends VMListItem> {
    void setData(T item);
}
