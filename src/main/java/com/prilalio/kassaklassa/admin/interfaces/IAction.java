/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.prilalio.kassaklassa.admin.interfaces;

public interface IAction<T> {
    void run(T data);
}
