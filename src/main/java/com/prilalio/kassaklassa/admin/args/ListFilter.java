/*
 * Decides, by string id, which list items to drop or disable. Ids go into three sets through add
 * methods that ignore null. mustRemoveId combines the hidden set, the show-only set and the
 * hideAll flag, while disabledIds is only stored and exposed here.
 */
package com.prilalio.kassaklassa.admin.args;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ListFilter {
    private final Set<String> hiddenIds = new HashSet<>();
    private final Set<String> disabledIds = new HashSet<>();
    private final Set<String> showOnlyIds = new HashSet<>();
    private boolean hideAll;

    public Set<String> getHiddenIds() {
        return hiddenIds;
    }

    public void addHiddenId(String hiddenId) {
        if (hiddenId != null)
            this.hiddenIds.add(hiddenId);
    }

    public void addHiddenIds(Collection<String> hiddenIds) {
        if (hiddenIds != null)
            this.hiddenIds.addAll(hiddenIds);
    }

    public Set<String> getDisabledIds() {
        return disabledIds;
    }

    public void addDisabledId(String disabledId) {
        if (disabledId != null)
            this.disabledIds.add(disabledId);
    }

    public void addDisabledIds(Collection<String> disabledIds) {
        if (disabledIds != null)
            this.disabledIds.addAll(disabledIds);
    }

    public Set<String> getShowOnlyIds() {
        return this.showOnlyIds;
    }

    public void addShowOnlyId(String showOnlyId) {
        if (showOnlyId != null)
            this.showOnlyIds.add(showOnlyId);
    }

    /**
     * An empty non-null collection sets hideAll, which removes every id, and nothing here ever
     * clears it. A null collection changes nothing.
     */
    public void addShowOnlyIds(Collection<String> showOnlyIds) {
        if (showOnlyIds != null) {
            this.showOnlyIds.addAll(showOnlyIds);
            if (showOnlyIds.size() == 0)
                hideAll = true;
        }
    }

    /**
     * An id is removed if hideAll is set, if it is hidden, or if a show-only set exists and lacks
     * it. Example: with showOnlyIds {"a"}, "b" is removed and "a" is kept; with showOnlyIds empty,
     * only hiddenIds decides.
     */
    public boolean mustRemoveId(String id) {
        return hideAll
                || hiddenIds.contains(id)
                || (showOnlyIds.size() > 0 && !showOnlyIds.contains(id));
    }
}
