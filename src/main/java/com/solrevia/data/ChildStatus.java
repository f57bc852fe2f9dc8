/*
 * Lifecycle status of a child record: active or deleted.
 */
package com.solrevia.data;

public enum ChildStatus {
    Active,
    Deleted,
}
