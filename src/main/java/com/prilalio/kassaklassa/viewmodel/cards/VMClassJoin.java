/*
 * Backs the screen where a user joins a class by pasting a welcome link kept in Fields. apply
 * parses the link and checks it against the user's memberships and pending join requests.
 * Depending on what it finds, it shows a message, asks before resending a request, or sends the
 * join request. sendJoinCommand stores the parsed link in the shared state and asks its welcome
 * updater to send the join command.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.solrevia.data.JoinRequest;
import com.solrevia.data.UserClassData;
import com.solrevia.data.UserStatus;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.WelcomeLink;
import com.prilalio.kassaklassa.admin.dialogs.DialogBox;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

public class VMClassJoin extends ViewModel {

    private Fields f = new Fields();

    public VMClassJoin(MyActivity activity, View view) {
        super(activity, view);
    }

    //region WelcomeLink
    @Bindable
    public String getWelcomeLink() {
        return f.welcomeLink;
    }

    public void setWelcomeLink(String link) {
        f.welcomeLink = link;
        notifyPropertyChanged(BR.welcomeLink);
    }
    //endregion WelcomeLink

    //region Overrides
    @Override
    protected void restore(Bundle data) {
        f = restore(data, Fields.class, f);
    }

    @Override
    public Object getFields() {
        return f;
    }
    //endregion Overrides

    public void apply() {
        // Only null is rejected here; an empty string goes on to parsing and to the link's own
        // check.
        if (f.welcomeLink == null) {
            Toast.makeText(myActivity, R.string.empty_welcome_link, Toast.LENGTH_SHORT).show();
            return;
        }

        Uri uri = Uri.parse(f.welcomeLink);
        WelcomeLink welcomeLink = new WelcomeLink(uri);
        // When the check fails, apply does nothing more.
        if (welcomeLink.check(myApplication)) {
            UserClassData userClassData = userData.findUserClassData(welcomeLink.getClassId());
            JoinRequest joinRequest = A.getFirst(userData.joinRequests, r -> A.equals(welcomeLink.getClassId(), r.classId));

            // A user who is already an Active member of the linked class only gets a message; a
            // membership with another status is treated like no membership.
            if (userClassData != null && userClassData.status == UserStatus.Active) {
                DialogBox.show(myApplication.getString(R.string.you_are_already_in_class), myActivity, false);
            } else if (joinRequest != null) {
                // An existing join request for the same class makes the user confirm before
                // another one is sent.
                DialogYesNo.askAndRun(R.string.join_request_send_again_question, myActivity, () -> sendJoinCommand(welcomeLink));
            } else {
                sendJoinCommand(welcomeLink);
            }
        }
    }

    private void sendJoinCommand(WelcomeLink welcomeLink) {
        // The link is stored in shared state before the updater is called, because
        // sendJoinClassCommand takes no link argument.
        state.welcomeLink = welcomeLink;
        if (state.getWelcomeUpdater().sendJoinClassCommand()) {
            // The screen closes only when the updater reports that the command was sent.
            finish();
        }
    }

    private static class Fields {
        private String welcomeLink;
    }
}
