/*
 * Gives list screens the same class context as ViewModelClass: the school class, the user's parent
 * data and UI permissions from the shared state. They are read in the constructor and again in
 * initStateVariables, so a refresh rebuilds the permissions before onModifiedData reloads the
 * items.
 */
package com.prilalio.kassaklassa.viewmodel;

import android.view.View;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.validation.Perm;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;

public abstract class ViewModelListClass<T extends VMListItem> extends ViewModelList<T> {
    protected SchoolClass schoolClass;
    protected ParentData userParentData;
    protected Perm perm;

    public ViewModelListClass(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, rootView, fragmentArgs);
        schoolClass = state.schoolClass();
        userParentData = state.userParentData();
        // Uses userData set by the ViewModel constructor.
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
