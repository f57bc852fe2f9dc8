/*
 * Carries the transaction id, the parent viewing it and the icon choice; all three are given to
 * the one constructor.
 */
package com.prilalio.kassaklassa.fragments.args;

import org.bson.types.ObjectId;

/**
 * One transaction, seen by parentId; homeIndicatorArrow shows a back arrow instead of a close
 * icon.
 */
public class TransDataFragmentArgs {
    /**
     * Held as an `ObjectId`, while the parent id here is a string.
     */
    public ObjectId transId;
    public String parentId;
    public boolean homeIndicatorArrow;

    public TransDataFragmentArgs(ObjectId transId, String parentId, boolean homeIndicatorArrow) {
        this.transId = transId;
        this.parentId = parentId;
        this.homeIndicatorArrow = homeIndicatorArrow;
    }
}
