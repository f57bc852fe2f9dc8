package com.prilalio.kassaklassa.helpers;

import org.bson.types.ObjectId;

/**
 * Current helper pages for a class, identified by its id.
 */
public class HelperPageItem {
  /**
   * Identifies the class these saved pages belong to. The two page fields start as null, meaning
   * no page is set.
   */
  public final ObjectId classId;
  public ClassSetupHelperPage classSetupHelperPage;
  public UserSetupHelperPage userSetupHelperPage;

  public HelperPageItem(ObjectId classId) {
    this.classId = classId;
  }
}
