/*
 * Single-argument function used by A's collection helpers and comparators; it declares no checked
 * exceptions.
 */
package com.solrevia;

public interface IFunction<T, K> {
    K apply(T value);
}
