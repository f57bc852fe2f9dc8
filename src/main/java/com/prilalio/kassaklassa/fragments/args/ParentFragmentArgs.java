/*
 * Factories give empty parent-card args, args for a given parent at root level, or args for a
 * parent opened below another screen with `isRootLevel` cleared.
 */
package com.prilalio.kassaklassa.fragments.args;

/**
 * Parent card arguments; a card opened from another card is not at root level.
 */
public class ParentFragmentArgs {
    public String parentId;
    public boolean isRootLevel = true;

    /**
     * Leaves `parentId` null and `isRootLevel` true.
     */
    public static ParentFragmentArgs construct() {
        return new ParentFragmentArgs();
    }

    public static ParentFragmentArgs construct(String parentId) {
        ParentFragmentArgs ret = new ParentFragmentArgs();
        ret.parentId = parentId;
        return ret;
    }

    public static ParentFragmentArgs constructNotRoot(String parentId) {
        ParentFragmentArgs ret = construct(parentId);
        // The other factories keep the field's default of true.
        ret.isRootLevel = false;
        return ret;
    }
}
