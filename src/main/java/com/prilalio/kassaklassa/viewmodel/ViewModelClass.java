/*
 * Adds the school class, the user's parent data and a UI permission object, all read from the
 * shared state, to ViewModel. They are set in the constructor and re-read in initStateVariables,
 * so every refresh rebuilds the permissions from the current class.
 */
package com.prilalio.kassaklassa.viewmodel;

import android.view.View;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.validation.Perm;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;

public abstract class ViewModelClass extends ViewModel {
    protected SchoolClass schoolClass;
    protected ParentData userParentData;
    protected Perm perm;

    public ViewModelClass(MyActivity myActivity, View rootView) throws DataException {
        super(myActivity, rootView);
        schoolClass = state.schoolClass();
        userParentData = state.userParentData();
        // userData is already set by the superclass constructor, which Perm needs for the user id.
        perm = Perm.constructUI(schoolClass, userData.userId);
    }

    @Override
    protected void initStateVariables() throws DataException {
        super.initStateVariables();
        schoolClass = state.schoolClass();
        userParentData = state.userParentData();
        perm = Perm.constructUI(schoolClass, userData.userId);
    }
}
