/*
 * List row for one parent of a class. It takes its id and name from the parent record and picks an
 * icon from the class data. The icon depends on whether the parent has active children, has a user
 * account, holds an admin or owner role, or is deleted.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;

public class VMListItemParent extends VMListItem {

  public VMListItemParent(String id, String name, int image) {
    super(id, name, image);
  }

  public VMListItemParent(SchoolClass schoolClass, ParentData parentData) {
    super();
    this.id = parentData.parentId;
    this.name = parentData.name;
    this.image = getImage(schoolClass, parentData);
  }

  private int getImage(SchoolClass schoolClass, ParentData parentData) {
    boolean hasChildren = schoolClass.data.getActiveChildrenByParent(parentData.parentId).size() > 0;
    int image = hasChildren ? R.drawable.ic_parent_blue : R.drawable.ic_parent_blue_no_child;

    // With no user id the admin and owner checks are skipped, and the not-user icon still differs
    // by whether there are active children.
    if (A.isEmpty(parentData.userId))
      image = hasChildren ? R.drawable.ic_parent_not_user : R.drawable.ic_parent_not_user_no_child;
    else {
      if (schoolClass.data.administrators.contains(parentData.userId)) {
        image = R.drawable.ic_parent_admin;
      }

      // Owners get the same admin icon as administrators.
      if (A.equals(schoolClass.data.owner, parentData.userId)) {
        image = R.drawable.ic_parent_admin;
      }
    }

    // Checked last, so a deleted parent gets the gray icon whatever was chosen above, even admin.
    if (parentData.status == UserStatus.Deleted)
      image = R.drawable.ic_parent_gray;
    return image;
  }

}
