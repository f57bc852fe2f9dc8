/*
 * Callback telling a listener that the list contents have changed.
 */
package com.prilalio.kassaklassa.admin.listview;

public interface INotifyListChanged {
    void notifyListChanged();
}
