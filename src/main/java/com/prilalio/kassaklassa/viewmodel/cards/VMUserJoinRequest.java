/*
 * Shows the current user's join request for one class, chosen by classId, and lets the user edit
 * its notes or delete it. onModifiedData finds the first entry in userData.joinRequests whose
 * classId matches and copies it into JoinRequestFields. If no entry matches, the screen finishes.
 * The notes action is enabled only while the request is in Created status. A notes edit updates f
 * before sending and reverts if the command cannot be sent, and deletion finishes the screen only
 * after its command has been sent.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.msg.commands.AdmUserJoinRequestDeleteCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestEditCommand;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditText;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.misc.JoinRequestFields;

import org.bson.types.ObjectId;

public class VMUserJoinRequest extends ViewModel {

    private JoinRequestFields f = new JoinRequestFields();
    /**
     * Must be non-null, because the lookups call equals on it for every request.
     */
    private final ObjectId classId;


    public VMUserJoinRequest(MyActivity myActivity, View root, ObjectId classId) {
        super(myActivity, root);
        this.classId = classId;
    }


    @Override
    protected void onModifiedData() {

        JoinRequest req = A.getFirst(userData.joinRequests, r -> classId.equals(r.classId));
        if (req != null) {
            f.initFromRequest(req);
        } else {
            // When no request for this class remains in userData, the screen closes instead of
            // showing stale fields.
            finish();
        }
    }


    @Override
    protected void prepareMenu() {
        // The menu repeats the lookup on userData instead of reading f, so enabling follows the
        // stored status even when f holds restored values.
        JoinRequest req = A.getFirst(userData.joinRequests, r -> classId.equals(r.classId));
        setMenuItemEnabled(R.id.action_edit_notes, req != null && req.status == JoinRequestStatus.Created);
    }

    @Override
    protected void restore(Bundle bundle) {
        // A restored f is overwritten by the next onModifiedData whenever a matching request
        // exists.
        f = restore(bundle, JoinRequestFields.class, f);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getUserName() {
        return f.userName;
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getClassName() {
        return f.className;
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getNotes() { return f.notes; }

    @SuppressWarnings("unused")
    public void setNotes(String value) {
        f.notes = value;
        notifyPropertyChanged(BR.notes);
    }

    @Bindable
    public String getCreatedOn() {
        return Converter.longToDate(f.createdOn);
    }

    @Bindable
    public String getRequestStatus() { return Enums.getEnumValueName(f.requestStatus, myApplication); }

    @Bindable
    public int getRequestStatusImage() { return JoinRequestFields.getRequestStatusImage(f.requestStatus); }

    @Override
    public Object getFields() {
        return f;
    }

    public boolean editNotes() {

        DialogEditText.askAndRun(
                f.notes,
                R.string.edit_join_request, R.string.edit_join_request_hint, 200,
                myActivity,
                notes -> {
                    // Unchanged text sends nothing and leaves f alone.
                    if (!A.equals(f.notes, notes)) {
                        String oldNotes = f.notes;

                        setNotes(notes);

                        // welcomeMsgIsShown is passed through from f unchanged; only the notes
                        // differ from the stored request.
                        AdmUserJoinRequestEditCommand command = AdmUserJoinRequestEditCommand.construct(classId, notes, f.welcomeMsgIsShown);
                        // A false return means the command was not sent, so the previous notes are
                        // put back in f and in the view.
                        if (!myApplication.sendCommand(command, this::onCommandDone)) {
                            setNotes(oldNotes);
                        }
                    }
                }
        );

        return true;
    }

    public boolean deleteJoinRequest() {

        String question = myApplication.getString(R.string.delete_join_request_question, f.className);
        DialogYesNo.askAndRun(
                myApplication.getString(R.string.delete_join_request), question,
                myActivity,
                () -> {
                    // Uses the classId and userId copied into f from the request, rather than the
                    // classId field.
                    AdmUserJoinRequestDeleteCommand command = AdmUserJoinRequestDeleteCommand.construct(f.classId, f.userId);
                    // The screen stays open if sending fails, so the user still sees the request.
                    if (myApplication.sendCommand(command)) {
                        finish();
                    }
                }
        );

        return true;
    }
}
