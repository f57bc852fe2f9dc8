/*
 * Callback invoked on a back press that returns a boolean to its caller.
 */
package com.prilalio.kassaklassa.admin.interfaces;

public interface IBackButtonListener {
    boolean onBackButtonPressed();
}
