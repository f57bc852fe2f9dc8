/*
 * Adds class context to wizard setup: after the base setup it loads the current class and the
 * user's parent data from state. It then builds UI permissions for the user in that class.
 */
package com.prilalio.kassaklassa.admin;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.validation.Perm;
import com.prilalio.kassaklassa.activities.DialogActivity;

public abstract class WizardClass extends Wizard {
    protected SchoolClass schoolClass;
    protected ParentData userParentData;
    protected Perm perm;

    @Override
    public void setDialogActivity(DialogActivity dialogActivity) throws DataException {
        // The base call must come first, because perm needs the userData it sets.
        super.setDialogActivity(dialogActivity);
        State state = dialogActivity.getState();
        schoolClass = state.schoolClass();
        userParentData = state.userParentData();

        perm = Perm.constructUI(schoolClass, userData.userId);
    }
}
