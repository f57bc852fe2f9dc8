/*
 * Lists the classes the user belongs to together with the user's join requests. It also handles
 * switching the current class, opening a join request, creating or joining a class, and leaving
 * the current one. Class entries come from userData.userClasses resolved through state, join
 * requests from userData.joinRequests, and both kinds share one sorted list whose item ids are
 * class id strings. Leaving asks the user to retype the class name and only then sends a
 * ParentDeleteCommand.
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.View;
import android.widget.Toast;

import com.solrevia.data.JoinRequest;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserClassData;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.commands.ParentDeleteCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditText;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.cards.ClassCreateFragment;
import com.prilalio.kassaklassa.fragments.cards.ClassJoinFragment;
import com.prilalio.kassaklassa.fragments.cards.UserJoinRequestFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelList;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bson.types.ObjectId;

public class VMClassesList extends ViewModelList<VMListItemClassOrJoinRequest> {

    public VMClassesList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) {
        super(myFragment, rootView, fragmentArgs);
    }

    @Override
    protected List<VMListItemClassOrJoinRequest> getItems() {
        List<VMListItemClassOrJoinRequest> list = new ArrayList<>();
        SchoolClass schoolClass = state.getCurrentClass();
        // With no current class set, no class entries are built at all, though the join requests
        // below are still listed.
        if (schoolClass != null) {
            for (UserClassData userClassData : userData.userClasses) {
                SchoolClass sc = state.findClass(userClassData.classId);
                ParentData userParentData = sc != null ? sc.data.getParentByUserId(userData.userId) : null;
                // Classes missing from state, or in which the user has no parent record, are
                // skipped.
                if (sc != null && userParentData != null) {
                    // The id is the class id string, and the third flag marks the current class.
                    // The warning level is read for the user's parent, and the last flag is true
                    // for any membership status other than Active.
                    VMListItemClassOrJoinRequest vmListItemClassOrJoinRequest =
                            VMListItemClassOrJoinRequest.constructSchoolClass(sc.classId.toString(), sc.data.name,
                                    A.equals(sc.classId, schoolClass.classId), sc.balanceA.getWarningLevel(userParentData.parentId),
                                    userClassData.status != UserStatus.Active);
                    list.add(vmListItemClassOrJoinRequest);
                }
            }
        }
        // Each join request becomes an item keyed by the id of the class it asks to join.
        for (JoinRequest joinRequest : userData.joinRequests) {
            VMListItemClassOrJoinRequest vmListItemClassOrJoinRequest =
                    VMListItemClassOrJoinRequest.constructJoinRequest(joinRequest.classId.toString(), joinRequest.className,
                        joinRequest, myApplication);
            list.add(vmListItemClassOrJoinRequest);
        }
        // Both kinds of item go through one sort by getSortString.
        Collections.sort(list, A.orderByString(VMListItemClassOrJoinRequest::getSortString, SortOrder.Asc));
        return list;
    }

    @Override
    protected void prepareMenu() {
        SchoolClass currentClass = state.getCurrentClass();
        UserClassData currentUserClassData = A.getFirst(userData.userClasses,
                uc -> currentClass != null && A.equals(uc.classId, currentClass.classId));
        // Leave class is enabled only when the current class has a user class entry whose status
        // is Active; with no current class the predicate above matches nothing.
        setMenuItemEnabled(R.id.action_leave_class, currentUserClassData != null &&
                currentUserClassData.status == UserStatus.Active);
    }

    @Override
    protected boolean mustNotifyAllData() {
        return true;
    }

    public boolean createClass() {
        return myActivity.runDialog(ClassCreateFragment.class, true);
    }

    public boolean joinClass() {
        return myActivity.runDialog(ClassJoinFragment.class, true);
    }

    /**
     * strClassId is the item id, used both to find the item and, once parsed, as the class id to
     * act on.
     */
    public void onListItemClick(String strClassId) {
        ObjectId classId = A.getObjectId(strClassId);
        VMListItemClassOrJoinRequest vmListItemClassOrJoinRequest = list.getItem(strClassId);
        switch (vmListItemClassOrJoinRequest.getItemType()){
            case SchoolClass:
                SchoolClass schoolClass = state.getCurrentClass();
                // Clicking the class that is already current does nothing, and so does any class
                // click while no class is current.
                if (schoolClass != null && classId != null && classId.equals(schoolClass.classId) == false) state.setCurrentClassId(classId);
                break;
            case JoinRequest:
                if (classId != null) myActivity.runFragment(UserJoinRequestFragment.class, classId);
        }
    }

    public boolean leaveClass() {
        SchoolClass schoolClass = state.getCurrentClass();
        // The user's parent record is only looked up when a class is current; without both, no
        // dialog opens.
        ParentData userParentData = schoolClass != null ? A.swallow(state::userParentData, null) : null;
        if (schoolClass != null && userParentData != null) {
            String question = myApplication.getString(R.string.leave_class_question, schoolClass.data.name);
            ParentData data = userParentData;
            DialogEditText.askAndRun("", R.string.confirm_action, R.string.class_name, question, 50, myActivity, className -> {
                // Names are compared in lower case, so typing grade 3b confirms leaving a class
                // named Grade 3B; any other text only shows a failure toast.
                if (A.equals(className.toLowerCase(), schoolClass.data.name.toLowerCase()))
                {
                    // The delete command's flag follows whether the class balance holds
                    // transactions of this parent.
                    boolean markDeleted = schoolClass.balanceA.hasParentTrans(data.parentId);
                    ParentDeleteCommand command = ParentDeleteCommand.construct(schoolClass.classId, data.parentId, markDeleted);
                    myApplication.sendCommand(command);
                }
                else Toast.makeText(myApplication, R.string.leave_class_failed, Toast.LENGTH_SHORT).show();
            });
        }
        // Returns true whether or not the dialog was shown.
        return true;
    }
}
