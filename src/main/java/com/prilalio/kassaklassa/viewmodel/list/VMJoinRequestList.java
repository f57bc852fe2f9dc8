/*
 * Lists the join requests of the current class, newest first. It lets the user open one, grant or
 * decline one from a context menu, or decline all of them. Menu and context-menu items follow the
 * permission checks in perm.permClass. Every change is sent as a command after a yes/no dialog,
 * and nothing here edits the list itself. Whether declined requests show is a flag in shared
 * state, toggled by setShowDeclinedJoinRequests().
 */
package com.prilalio.kassaklassa.viewmodel.list;

import android.view.ContextMenu;
import android.view.View;

import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.msg.commands.AdmUserJoinRequestProcessCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestsDeclineAllCommand;
import com.solrevia.data.validation.DataValidationException;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.fragments.SimpleListFragment;
import com.prilalio.kassaklassa.fragments.cards.JoinRequestFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModelListClass;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemClassOrJoinRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMJoinRequestList extends ViewModelListClass<VMListItemClassOrJoinRequest> {

    public VMJoinRequestList(SimpleListFragment<?> myFragment, View rootView, FragmentArgs fragmentArgs) throws DataException {
        super(myFragment, rootView, fragmentArgs);
    }

    @Override
    protected List<VMListItemClassOrJoinRequest> getItems() {
        List<VMListItemClassOrJoinRequest> list = new ArrayList<>();
        for (JoinRequest joinRequest : schoolClass.data.joinRequests.values()) {
            // Only Declined requests are hidden by the flag; every other status is always listed.
            if (!state.showDeclinedJoinRequests && joinRequest.status == JoinRequestStatus.Declined) continue;
            // Items are keyed by the requesting user's id.
            VMListItemClassOrJoinRequest vmListItemClassOrJoinRequest =
                    VMListItemClassOrJoinRequest.constructJoinRequest(joinRequest.userId, joinRequest.userName,
                            joinRequest, myApplication);
            list.add(vmListItemClassOrJoinRequest);
        }
        // Newest request first, by creation time value.
        Collections.sort(list, A.orderByLong(VMListItemClassOrJoinRequest::getJoinRequestCreatedOnValue, SortOrder.Desc));
        return list;
    }

    @Override
    protected void prepareMenu() throws DataValidationException {
        // prepareMenu may throw DataValidationException from this permission check.
        setMenuItem(R.id.action_decline_all, perm.permClass.canDeclineAllJoinRequests());
        setMenuItemVisible(R.id.action_show_declined, !state.showDeclinedJoinRequests);
        setMenuItemVisible(R.id.action_hide_declined, state.showDeclinedJoinRequests);
    }

    public void openJoinRequest(String userId) {
        myActivity.runFragment(JoinRequestFragment.class, userId);
    }

    public boolean declineAllJoinRequests() {
        DialogYesNo.askAndRun(R.string.decline_all_join_requests_title, R.string.decline_all_join_requests_question,
                myActivity, () -> {
            // The decline-all command is sent only after the user answers yes, and it carries only
            // the class id.
            AdmUserJoinRequestsDeclineAllCommand command = AdmUserJoinRequestsDeclineAllCommand.construct(schoolClass.classId);
            myApplication.sendCommand(command);
        });
        return true;
    }

    public boolean setShowDeclinedJoinRequests(boolean showDeclinedJoinRequests) throws DataException {
        state.showDeclinedJoinRequests = showDeclinedJoinRequests;
        refresh();
        return true;
    }

    public void prepareContextMenu(ContextMenu contextMenu, String userId) {
        // Both items depend on a permission check made for this particular user id.
        setContextMenuItem(contextMenu, R.id.action_grant_access,
                A.swallowDV(() -> perm.permClass.canGrantJoinRequest(userId)));
        setContextMenuItem(contextMenu, R.id.action_decline_join_request,
                A.swallowDV(() -> perm.permClass.canDeclineJoinRequest(userId)));
    }

    public boolean contextMenuItemSelected(int itemId, String userId) throws DataException {
        // Routes the two context menu actions to their handlers; any other item id is left
        // unhandled and reported as false.
        if (itemId == R.id.action_grant_access) {
            return grantAccessSelected(userId);
        } else if (itemId == R.id.action_decline_join_request) {
            return declineJoinRequestSelected(userId);
        }
        return false;
    }

    private boolean grantAccessSelected(String userId) throws DataException {
        // The request is looked up by user id and checked before its userName is read for the
        // question.
        JoinRequest joinRequest = schoolClass.data.getJoinRequest(userId);
        validateDataItems(joinRequest);
        String question = myApplication.getString(R.string.join_request_grant_question, joinRequest.userName);
        DialogYesNo.askAndRun(question, myActivity, () -> {
            // Sends Granted for this user only after a yes.
            AdmUserJoinRequestProcessCommand command = AdmUserJoinRequestProcessCommand.construct(schoolClass.classId,
                    joinRequest.userId, JoinRequestStatus.Granted);
            myApplication.sendCommand(command);
        });
        return true;
    }

    private boolean declineJoinRequestSelected(String userId)  throws DataException {
        JoinRequest joinRequest = schoolClass.data.getJoinRequest(userId);
        validateDataItems(joinRequest);
        String question = myApplication.getString(R.string.join_request_decline_question, joinRequest.userName);
        DialogYesNo.askAndRun(question, myActivity, () -> {
            // Same flow as granting, with status Declined.
            AdmUserJoinRequestProcessCommand command = AdmUserJoinRequestProcessCommand.construct(schoolClass.classId,
                    joinRequest.userId, JoinRequestStatus.Declined);
            myApplication.sendCommand(command);
        });
        return true;
    }
}
