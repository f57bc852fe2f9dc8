/*
 * Common base type for the child, parent and join-request records; it adds nothing to BaseData.
 */
package com.solrevia.data;

public class DocumentPart extends BaseData {
}
