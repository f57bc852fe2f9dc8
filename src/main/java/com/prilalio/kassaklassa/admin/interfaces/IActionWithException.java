/*
 * Callback with no parameters whose body may throw any checked Exception.
 */
package com.prilalio.kassaklassa.admin.interfaces;

public interface IActionWithException {
    void run() throws Exception;
}
