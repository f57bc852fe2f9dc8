/*
 * Shows the welcome prompts that follow a user joining a class, driven by repeated calls to run.
 * Each pass first clears a welcome link that is already used, then sends a join-class command from
 * a pending link. It then marks one new join request's welcome message as shown and offers to add
 * notes, and marks one newly active class membership as welcomed and shows its welcome. commandMap
 * holds the commands still waiting for a reply, and while any is waiting run does nothing, so a
 * later pass never re-sends the same work before the server answers. Every read and write of
 * commandMap is synchronized on the map, because reply callbacks remove entries too.
 */
package com.prilalio.kassaklassa.admin;

import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserClassData;
import com.solrevia.data.UserData;
import com.solrevia.data.UserStatus;
import com.solrevia.data.WelcomeMsgStatus;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.commands.AdmUserClassDataEditCommand;
import com.solrevia.data.msg.commands.AdmUserJoinClassCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestEditCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditText;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;

import java.util.HashMap;
import java.util.Map;

public class WelcomeUpdater {
    /**
     * Pending commands keyed by command id; each is added before sending and removed by its reply
     * callback.
     */
    private final Map<String, Command> commandMap = new HashMap<>();
    private final MyApplication myApp;
    private final State state;
    private UserData userData;
    private SchoolClass currentClass;
    private MyActivity myActivity;

    WelcomeUpdater(MyApplication myApplication, State state) {
        this.state = state;
        this.myApp = myApplication;
    }

    /**
     * Does nothing while a reply is pending; the activity and current class are kept in fields
     * because the dialogs and callbacks below use them.
     */
    void run(MyActivity myActivity) {
        if (isBusy())
            return;

        userData = A.swallow(state::userData, null);

        this.myActivity = myActivity;
        currentClass = state.getCurrentClass();

        // With no user data none of the updates run, though the activity and current class are
        // still stored.
        if (userData != null) {
            updateWelcomeLink();
            updateJoinRequestMsg();
            updateUserClassMsg();
        }
    }

    private void updateWelcomeLink() {
        // A link already sent with success whose class is now current has done its job, so it is
        // replaced with EMPTY and is not joined again.
        if (state.welcomeLink.sendStatus == WelcomeLink.SendStatus.Success && state.welcomeLink.ok() && currentClass != null && currentClass.classId.equals(state.welcomeLink.getClassId()))
            state.welcomeLink = WelcomeLink.EMPTY;

        if (state.welcomeLink.check(myApp))
            sendJoinClassCommand();
    }

    private void updateJoinRequestMsg() {
        // Only the first request still in Created status whose welcome message is unseen is
        // handled in a pass.
        final JoinRequest joinRequest = A.getFirst(userData.joinRequests, (r) -> r.status == JoinRequestStatus.Created && !r.welcomeMsgIsShown);

        if (joinRequest != null) {
            final AdmUserJoinRequestEditCommand command = AdmUserJoinRequestEditCommand.construct(joinRequest.classId, joinRequest.notes, true);

            // The dialog appears only when the command was accepted for sending; otherwise the
            // request stays unseen and a later pass tries again.
            if (sendCommand(command)) {
                String title = myApp.getString(R.string.you_sent_join_request_title, joinRequest.className);
                String text = myApp.getString(R.string.you_sent_join_request_message, joinRequest.className);

                // The first button opens the notes editor; the second just closes.
                DialogYesNo.askAndRun(title, text, myActivity,
                        () -> editJoinRequest(joinRequest),
                        R.string.add_data_button, R.string.close_button);
            }
        }
    }

    private void updateUserClassMsg() {
        // The membership is skipped unless its class can be found in state.
        final UserClassData userClassData = A.getFirst(userData.userClasses, (uc) -> uc.status == UserStatus.Active && uc.welcomeMsgStatus != WelcomeMsgStatus.Shown);
        final SchoolClass schoolClass = userClassData != null ? state.findClass(userClassData.classId) : null;

        if ((userClassData != null) && (schoolClass != null)) {
            // When the welcomed class is already current, the first button gets text id 0 and the
            // second reads "ok"; otherwise they read "open class" and "close".
            boolean isSameClass = (currentClass != null && A.equals(currentClass.classId, schoolClass.classId));
            // The status is read before the command marks it Shown, so the switch below still sees
            // the original value.
            WelcomeMsgStatus welcomeMsgStatus = userClassData.welcomeMsgStatus;
            AdmUserClassDataEditCommand command;
            command = AdmUserClassDataEditCommand.construct(userClassData.classId, WelcomeMsgStatus.Shown);

            if (sendCommand(command)) {
                String text = null;
                String title = null;
                boolean needToShowAlert = false;
                int trueButtonTextId = isSameClass ? 0 : R.string.open_class_button;
                int falseButtonTextId = isSameClass ? R.string.ok : R.string.close_button;

                // Created switches straight to the class and opens the helper without a dialog.
                // ByLink and ByRequest open the helper and set up the dialog with their own
                // message. Any other status only sends the command.
                switch (welcomeMsgStatus) {
                    case Created: {
                        state.setCurrentClassId(schoolClass.classId);
                        myActivity.getVMActivity().openHelper();
                        break;
                    }
                    case ByLink: {
                        needToShowAlert = true;
                        myActivity.getVMActivity().openHelper();
                        title = myApp.getString(R.string.welcome_to_class_title, schoolClass.data.name);
                        text = myApp.getString(R.string.welcome_to_class_message_by_link, schoolClass.data.name);
                        break;
                    }
                    case ByRequest: {
                        needToShowAlert = true;
                        myActivity.getVMActivity().openHelper();
                        title = myApp.getString(R.string.welcome_to_class_title, schoolClass.data.name);
                        text = myApp.getString(R.string.welcome_to_class_message_by_request, schoolClass.data.name);
                        break;
                    }
                }

                if (needToShowAlert) {
                    // The first button makes the welcomed class current.
                    DialogYesNo.askAndRun(title, text, myActivity, () -> state.setCurrentClassId(userClassData.classId), trueButtonTextId, falseButtonTextId);
                }
            }
        }
    }

    private void editJoinRequest(JoinRequest joinRequest) {
        DialogEditText.askAndRun(joinRequest.notes, R.string.edit_join_request, R.string.edit_join_request_hint, 1000, myActivity, (notes) -> {
            // The edit is sent only if the notes changed.
            if (!A.equals(joinRequest.notes, notes)) {
                AdmUserJoinRequestEditCommand command = AdmUserJoinRequestEditCommand.construct(joinRequest.classId, notes, true);
                sendCommand(command);
            }
        });
    }

    /**
     * The status is set to Sent before sending, so updateWelcomeLink does not clear the link while
     * the reply is pending.
     */
    public boolean sendJoinClassCommand() {
        AdmUserJoinClassCommand command;
        command = AdmUserJoinClassCommand.construct(state.welcomeLink.getClassId(), state.welcomeLink.key);
        state.welcomeLink.sendStatus = WelcomeLink.SendStatus.Sent;

        return sendCommand(command, (CSResult csResult) -> {
            synchronized (commandMap) {
                commandMap.remove(csResult.command.id);
                // On success the status becomes Success, and the next pass clears the link once
                // its class is current. A failure that carries a message drops the link and shows
                // the message. A failure without one leaves the status at Sent.
                if (csResult.ok)
                    state.welcomeLink.sendStatus = WelcomeLink.SendStatus.Success;

                else if (csResult.result != null && null != csResult.getMessage()) {
                    state.welcomeLink = WelcomeLink.EMPTY;
                    myApp.showMessage(csResult.getMessage(), true);
                }
            }
        });
    }

    private boolean sendCommand(Command command) {
        // The default reply only removes the command from the pending map.
        return sendCommand(command, this::onReplyCommand);
    }

    private boolean sendCommand(Command command, CommandSender.OnReply onReply) {
        synchronized (commandMap) {
            // The command is stored under the same lock its reply callback needs, so the removal
            // cannot run before this put.
            commandMap.put(command.id, command);
            return myApp.sendCommand(command, onReply);
        }
    }

    private void onReplyCommand(CSResult csResult) {
        synchronized (commandMap) {
            commandMap.remove(csResult.command.id);
        }
    }

    public boolean isBusy() {
        synchronized (commandMap) {
            return commandMap.size() > 0;
        }
    }
}
