/*
 * Callback run when logon completes, with a flag saying whether the user is new.
 */
package com.prilalio.kassaklassa.admin.interfaces;

public interface ILogonProcessCompletedListener {
    void onLogonCompleted(boolean newUser);
}
