/*
 * Holds one class's stored state as public fields, with members, children, targets and join
 * requests in maps keyed by id. Helpers search those maps: parents by their `userId` field, join
 * requests by map key, and children by whether a parent id is in their parents list. Lookups use
 * `A.getFirst` and `A.filter` over the map values, so each call scans the whole map.
 */
package com.solrevia.data;

import com.solrevia.A;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stored class document: members, children, targets and join requests keyed by their ids (join
 * requests by user id), plus the owner's and administrators' user ids.
 */
public class SchoolClassData extends Document {
    public String name;
    public String owner;
    /**
     * The owner is kept apart from this list; nothing here checks whether the list also holds it.
     */
    public List<String> administrators = new ArrayList<>();

    public Map<String, ParentData> parents = new HashMap<>();
    public Map<String, ChildData> children = new HashMap<>();
    public Map<String, TargetData> targets = new HashMap<>();
    public Map<String, JoinRequest> joinRequests = new HashMap<>();

    public String welcomeLinkKey;
    public long welcomeLinkExpiresOn;

    public long demoExpiryTime;
    public long deletionTime;
    public boolean isDeleted;

    public long modifiedTransactionId;
    public UpdateCounter updateCounter;

    /**
     * A null userId finds nobody, so parents without a login never match.
     */
    public ParentData getParentByUserId(String userId) {
        // Returns the first match found in map order; null when no parent has that `userId`.
        return A.getFirst(parents.values(), p -> userId != null && userId.equals(p.userId));
    }

    public JoinRequest getJoinRequest(String userId) {
        // Null when the map has no entry for that user.
        return joinRequests.get(userId);
    }

    /**
     * Children whose parents list holds parentId; deleted child cards only when includeDeleted.
     */
    public List<ChildData> getChildrenByParent(String parentId, boolean includeDeleted) {
        // Matches by membership in each child's parents list, so a child with two parents is
        // returned for either of them.
        return A.filter(children.values(), c -> c.parents.contains(parentId)
                && (includeDeleted || c.status == ChildStatus.Active));
    }

    public List<ChildData> getActiveChildrenByParent(String parentId) {
        // Gives only children with status Active.
        return getChildrenByParent(parentId, false);
    }
}
