/*
 * Notification that data has changed; an implementation may throw DataException back to the
 * caller.
 */
package com.prilalio.kassaklassa.admin.interfaces;

import com.prilalio.kassaklassa.admin.DataException;

public interface IDataChangeListener {
    void onDataChanged(boolean successOnly) throws DataException;
}
