/*
 * Callback that takes one value, returns nothing and may throw any checked exception.
 */
package com.solrevia;

public interface IActionT<T> {

    void apply(T t) throws Exception;
}
