/*
 * Two-argument function from T and M to R.
 */
package com.prilalio.kassaklassa.admin.interfaces;

public interface IFunction2<T, M, R> {
    R apply(T t, M m);
}
