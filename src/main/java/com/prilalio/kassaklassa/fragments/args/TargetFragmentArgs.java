/*
 * Factories give empty target-card args, args for a given target at root level, or args for a
 * target opened below another screen with `isRootLevel` cleared.
 */
package com.prilalio.kassaklassa.fragments.args;

/**
 * Target card arguments; a card opened from another card is not at root level.
 */
public class TargetFragmentArgs {
    public String targetId;
    public boolean isRootLevel = true;

    /**
     * Leaves `targetId` null and `isRootLevel` true.
     */
    public static TargetFragmentArgs construct() {
        return new TargetFragmentArgs();
    }

    public static TargetFragmentArgs construct(String targetId) {
        TargetFragmentArgs ret = new TargetFragmentArgs();
        ret.targetId = targetId;
        return ret;
    }

    public static TargetFragmentArgs constructNotRoot(String targetId) {
        TargetFragmentArgs ret = construct(targetId);
        // The other factories keep the field's default of true.
        ret.isRootLevel = false;
        return ret;
    }
}
