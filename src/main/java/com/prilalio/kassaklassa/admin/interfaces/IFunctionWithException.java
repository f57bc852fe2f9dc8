/*
 * Supplier with no parameters of a T whose body may throw any Exception.
 */
package com.prilalio.kassaklassa.admin.interfaces;

public interface IFunctionWithException<T> {
    T apply() throws Exception;
}
