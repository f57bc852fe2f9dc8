/*
 * Direction for A's orderBy comparators: Asc keeps natural order with nulls first, and Desc
 * reverses it.
 */
package com.solrevia;

public enum SortOrder {
    Asc,
    Desc,
}
