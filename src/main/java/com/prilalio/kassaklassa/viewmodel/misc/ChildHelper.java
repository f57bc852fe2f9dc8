/*
 * Picks a child icon from the child's status and parents. Inactive children get gray. Active
 * children get red when the user's parent id is among their parents, blue when at least one parent
 * record is active, and 0 otherwise.
 */
package com.prilalio.kassaklassa.viewmodel.misc;

import com.solrevia.data.ChildData;
import com.solrevia.data.ChildStatus;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserStatus;
import com.prilalio.kassaklassa.R;

public class ChildHelper {
    public static int getImage(ChildData childData, SchoolClass schoolClass, String userParentId) {
        if (childData.status == ChildStatus.Active) {
            boolean hasParents = false;
            // A parent id with no record in the class counts the same as an inactive parent.
            for (String parentId: childData.parents) {
                ParentData parentData = schoolClass.parent(parentId);
                if ((parentData != null) && (parentData.status == UserStatus.Active)) {
                    hasParents = true;
                    break;
                }
            }
            boolean isOwnChild = childData.parents.contains(userParentId);
            return isOwnChild ? R.drawable.ic_child_red :
                    hasParents ? R.drawable.ic_child_blue :
                            0;
        } else {
            return R.drawable.ic_child_gray;
        }
    }
}
