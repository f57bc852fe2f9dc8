/*
 * Immutable pair of a target id and a child id, used as a hash set key, for example by
 * Balance.getTargetChildIds to merge duplicate pairs.
 */
package com.solrevia.data.calc;

import com.solrevia.A;

public class TargetChildId {

    public final String targetId;
    public final String childId;

    public TargetChildId(String targetId, String childId) {
        this.targetId = targetId;
        this.childId = childId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TargetChildId) {
            TargetChildId other = (TargetChildId) obj;
            return A.equal(targetId, other.targetId) && A.equal(childId, other.childId);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Null ids hash as 0, and swapping the two ids gives the same hash.
        return (targetId != null ? targetId.hashCode() : 0) ^ (childId != null ? childId.hashCode() : 0);
    }
}
