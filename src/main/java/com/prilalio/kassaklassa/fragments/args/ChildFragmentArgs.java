/*
 * Factories give empty child-card args, args for a given child at root level, or args for a child
 * opened below another screen with `isRootLevel` cleared.
 */
package com.prilalio.kassaklassa.fragments.args;

/**
 * Child card arguments; a card opened from another card is not at root level.
 */
public class ChildFragmentArgs {
    public String childId;
    public boolean isRootLevel = true;

    /**
     * Leaves `childId` null and `isRootLevel` true.
     */
    public static ChildFragmentArgs construct() {
        return new ChildFragmentArgs();
    }

    public static ChildFragmentArgs construct(String childId) {
        ChildFragmentArgs ret = new ChildFragmentArgs();
        ret.childId = childId;
        return ret;
    }

    public static ChildFragmentArgs constructNotRoot(String childId) {
        ChildFragmentArgs ret = construct(childId);
        // This is the only place that clears the root flag; the other factories keep the field's
        // default of true.
        ret.isRootLevel = false;
        return ret;
    }
}
