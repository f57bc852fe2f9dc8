/*
 * Carries a single target id, set through `construct`.
 */
package com.prilalio.kassaklassa.fragments.args;

/**
 * The target whose receipt lines are listed.
 */
public class TargetTransListFragmentArgs {
    /**
     * Null only when the object is made with `new` and not through `construct`.
     */
    public String targetId;

    public static TargetTransListFragmentArgs construct(String targetId) {
        TargetTransListFragmentArgs ret = new TargetTransListFragmentArgs();
        ret.targetId = targetId;
        return ret;
    }
}
