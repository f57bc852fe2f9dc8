/*
 * Row model for a child, built either from explicit values or from a ChildData record.
 */
package com.prilalio.kassaklassa.viewmodel.listitem;

import com.solrevia.data.ChildData;
import com.solrevia.data.SchoolClass;
import com.prilalio.kassaklassa.viewmodel.misc.ChildHelper;

public class VMListItemChild extends VMListItem{

    public VMListItemChild(String id, String name, int image) {
        super(id, name, image);
    }

    /**
     * Uses the no-argument base constructor and fills id, name and image directly. The image comes
     * from ChildHelper using the class and the server user id.
     */
    public VMListItemChild(SchoolClass schoolClass, ChildData c, String serverUserId){
        this.id=c.childId;
        this.name=c.name;

        this.image=getImage(schoolClass, c, serverUserId);
    }

    private int getImage(SchoolClass schoolClass, ChildData c, String serverUserId) {
        return ChildHelper.getImage(c, schoolClass, serverUserId);
    }

}
