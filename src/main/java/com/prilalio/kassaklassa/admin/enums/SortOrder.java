/*
 * Sort order with exactly two values, Asc and Desc.
 */
package com.prilalio.kassaklassa.admin.enums;

public enum SortOrder {
    Asc, Desc;
}
