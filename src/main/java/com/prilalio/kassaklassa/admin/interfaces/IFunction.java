/*
 * Single-argument function from T to K.
 */
package com.prilalio.kassaklassa.admin.interfaces;

public interface IFunction<T, K> {
    K apply(T arg);
}
