/*
 * Factories set the scope: the class-wide list with no `parentId`, one parent's list, or the
 * default variant, which is a parent list with `isDefault` also set.
 */
package com.prilalio.kassaklassa.fragments.args;

/**
 * Ledger operations of the whole class (isClass), of one parent, or the user's own from the menu
 * (isDefault).
 */
public class LedgerTransListFragmentArgs {
    /**
     * Set only by `constructClassTrans`, which leaves `parentId` null.
     */
    public boolean isClass;
    public boolean isDefault;
    public String parentId;

    public static LedgerTransListFragmentArgs constructClassTrans() {
        LedgerTransListFragmentArgs ret = new LedgerTransListFragmentArgs();
        ret.isClass = true;
        return ret;
    }

    public static LedgerTransListFragmentArgs constructDefault(String parentId) {
        // Built on `constructParentTrans`, so `parentId` is set and `isClass` stays false.
        LedgerTransListFragmentArgs ret = constructParentTrans(parentId);
        ret.isDefault = true;
        return ret;
    }

    public static LedgerTransListFragmentArgs constructParentTrans(String parentId) {
        LedgerTransListFragmentArgs ret = new LedgerTransListFragmentArgs();
        ret.parentId = parentId;
        return ret;
    }
}
