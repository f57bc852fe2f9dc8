/*
 * Shows one join request, looked up by user id, and lets a permitted user grant or decline it.
 * Each data change reloads the request from the current class into JoinRequestFields and closes
 * the screen when the request is no longer found. The bindable getters format those fields for
 * display. Grant and decline both ask for confirmation, then send the same process command with a
 * different status. Only a successful grant closes the screen from here.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.msg.commands.AdmUserJoinRequestProcessCommand;
import com.solrevia.data.validation.DataValidationException;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModelClass;
import com.prilalio.kassaklassa.viewmodel.misc.JoinRequestFields;

public class VMJoinRequest extends ViewModelClass
{
    /**
     * Replaced wholesale by restore and refilled from class data on every data change.
     */
    private JoinRequestFields f = new JoinRequestFields();
    private final String userId;

    public VMJoinRequest(MyActivity myActivity, View pageView, String userId) throws DataException {
        super(myActivity, pageView);
        this.userId = userId;
    }

    @Override
    protected void onModifiedData()
    {
        // A null result closes the screen rather than leaving stale fields on display.
        JoinRequest request = schoolClass.data.getJoinRequest(userId);
        if (request != null)
        {
            f.initFromRequest(request);
        }
        else
        {
            finish();
        }
    }

    @Override
    protected void prepareMenu() throws DataValidationException
    {
        // Each menu item follows its own permission check, both keyed by the requesting user's id.
        setMenuItem(R.id.action_grant_access, perm.permClass.canGrantJoinRequest(userId));
        setMenuItem(R.id.action_decline_join_request, perm.permClass.canDeclineJoinRequest(userId));
    }

    @Bindable
    public String getUserName()
    {
        return f.userName;
    }

    @Bindable
    public String getClassName()
    {
        return f.className;
    }

    @Bindable
    public String getNotes()
    {
        return f.notes;
    }

    @Bindable
    public String getCreatedOn()
    {
        // createdOn is a long value turned into display text by Converter.
        return Converter.longToDate(f.createdOn);
    }

    @Bindable
    public String getRequestStatus()
    {
        // Maps the status enum to its display name using the application's resources.
        return Enums.getEnumValueName(f.requestStatus, myApplication);
    }

    @Bindable
    public int getRequestStatusImage()
    {
        return JoinRequestFields.getRequestStatusImage(f.requestStatus);
    }

    @Override
    protected void restore(Bundle savedInstanceState)
    {
        f = restore(savedInstanceState, JoinRequestFields.class, f);
    }

    @Override
    public Object getFields()
    {
        return f;
    }

    public boolean grantAccess() throws DataException
    {
        // Reads the request fresh from class data rather than from f, and validates it before
        // request.userName is dereferenced below.
        JoinRequest request = schoolClass.data.getJoinRequest(userId);
        validateDataItems(request);

        String message = myApplication.getString(R.string.join_request_grant_question, request.userName);
        // The command runs only if the user confirms; the method returns true straight away,
        // before the answer, to report the action as handled.
        DialogYesNo.askAndRun(message, myActivity, () -> {
            AdmUserJoinRequestProcessCommand command = AdmUserJoinRequestProcessCommand
                .construct(schoolClass.classId, request.userId, JoinRequestStatus.Granted);
            // The screen closes only when sendCommand reports success, so a failed send leaves it
            // open.
            if (myApplication.sendCommand(command))
            {
                finish();
            }
        });
        return true;
    }

    public boolean declineJoinRequest() throws DataException
    {
        JoinRequest request = schoolClass.data.getJoinRequest(userId);
        validateDataItems(request);

        String message = myApplication.getString(R.string.join_request_decline_question, request.userName);
        DialogYesNo.askAndRun(message, myActivity, () -> {
            AdmUserJoinRequestProcessCommand cmd = AdmUserJoinRequestProcessCommand
                .construct(schoolClass.classId, request.userId, JoinRequestStatus.Declined);
            myApplication.sendCommand(cmd);
        });
        return true;
    }
}
