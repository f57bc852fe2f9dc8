/*
 * Factories fill a status set with every `TargetStatus`, with every one except those given, or
 * with just those given; `childId` is left for the caller to set.
 */
package com.prilalio.kassaklassa.fragments.args;

import com.solrevia.data.TargetStatus;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The target statuses a targets list shows, and the child whose share it shows (null for none).
 */
public class TargetsListFragmentArgs {
    /**
     * A `HashSet`, so a status passed to `fromStatuses` twice is kept once.
     */
    public Set<TargetStatus> targetStatuses = new HashSet<>();
    /**
     * No factory sets this; callers assign it after building the args.
     */
    public String childId;

    public static TargetsListFragmentArgs allStatuses() {
        return fromStatuses(TargetStatus.values());
    }

    public static TargetsListFragmentArgs allBut(TargetStatus... excludedStatuses) {
        TargetsListFragmentArgs ret = allStatuses();
        // Removes from the full set; excluding nothing leaves every status in.
        ret.targetStatuses.removeAll(Arrays.asList(excludedStatuses));
        return ret;
    }

    public static TargetsListFragmentArgs fromStatuses(TargetStatus... statuses) {
        TargetsListFragmentArgs ret = new TargetsListFragmentArgs();
        ret.targetStatuses.addAll(Arrays.asList(statuses));
        return ret;
    }
}
