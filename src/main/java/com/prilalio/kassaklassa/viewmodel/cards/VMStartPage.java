package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.commands.AdmUserDataEditCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestEditCommand;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.dialogs.DialogBox;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditName;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditText;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.fragments.cards.ClassCreateFragment;
import com.prilalio.kassaklassa.fragments.cards.ClassJoinFragment;
import com.prilalio.kassaklassa.fragments.cards.HelpFragment;
import com.prilalio.kassaklassa.fragments.cards.UserInfoFragment;
import com.prilalio.kassaklassa.fragments.list.ClassesListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

import java.util.Set;

public class VMStartPage extends ViewModel {

    /**
     * Kept as one class so getFields can hand it out and restore can rebuild it in a single step.
     */
    private static class Fields{
        private String userName;
        private boolean isSingleJoinRequest, isMultipleJoinRequests, hasClasses;
    }

    private Fields f = new Fields();

    public VMStartPage(MyActivity myActivity, View view) {
        super(myActivity, view);
    }

    @Override
    protected void onModifiedData() {

        f.userName = userData.name;

        // Holds the class ids of join requests in Created status, as a set: two pending requests
        // for the same class count once, so size 1 means single.
        Set<String> requests = A.toSet(
                userData.joinRequests,
                c->c.status == JoinRequestStatus.Created,
                c->c.classId.toString());

        // With no pending request both flags are false.
        f.isSingleJoinRequest = requests.size() == 1;
        f.isMultipleJoinRequests = requests.size() > 1;

        // True when at least one of the user's classes has Active status.
        f.hasClasses = A.getFirst(userData.userClasses, c->c.status == UserStatus.Active) != null;
    }

    //=== BINDABLE FIELDS =================================

    @Bindable
    public String getTitle(){ return myApplication.getString(R.string.welcome_title, f.userName); }

    /**
     * Notifies title because getTitle builds its text from userName.
     */
    public void setUserName(String v){
        f.userName = v;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean isSingleJoinRequest() { return f.isSingleJoinRequest; }

    @Bindable
    public boolean isMultipleJoinRequests() { return f.isMultipleJoinRequests; }

    @SuppressWarnings("unused")
    @Bindable
    public boolean getHasClasses() { return f.hasClasses; }

    //=== ACTIONS =========================================

    public void onLinkClicked(String url){

        // Unknown URLs fall to the default, which shows the raw URL in a dialog.
        switch(url){
            case "action://go_join_request":
                myApplication.navigateToFragment(ClassesListFragment.class);
                break;
            case "action://edit_join_request":
                editJoinRequest();
                break;
            case "action://change_name":
                changeName();
                break;
            case "action://go_my_profile":
                myApplication.navigateToFragment(UserInfoFragment.class);
                break;
            case "action://join_by_link":
                joinClass();
                break;
            case "action://create_class":
                createClass();
                break;
            case "action://sign_out":
                signOut();
                break;
            case "action://go_help":
                openHelp();
                break;
            default:
                DialogBox.show("Link clicked: " + url, myActivity, false);
        }
    }

    public boolean joinClass(){
        return myActivity.runDialog(ClassJoinFragment.class, true);
    }

    public boolean createClass(){
        return myActivity.runDialog(ClassCreateFragment.class, true);
    }

    public boolean changeName(){

        DialogEditName.askAndRun(
                f.userName,
                R.string.edit_person_name,
                R.string.your_name_cln,
                70, myActivity,
                (newName) -> {
                    // The old name is captured so it can be restored if the send fails.
                    String oldName = f.userName;

                    if (!A.equals(oldName, newName)) {
                        setUserName(newName);
                        // Sends the new name from f with every other profile value copied
                        // unchanged from userData, so only the name changes.
                        AdmUserDataEditCommand cmd = AdmUserDataEditCommand.construct(f.userName, userData.phone, userData.addInfo,
                            userData.alwaysShowStartPage, userData.messageId, userData.messageLastShownTime);

                        if (!myApplication.sendCommand(cmd, this::onCommandDone))
                            setUserName(oldName);
                    }
                });

        return true;
    }

    public boolean signOut(){
        // Logs out only after the user answers yes.
        DialogYesNo.askAndRun(R.string.sign_out, R.string.sign_out_question, myActivity, () -> myApplication.logout());
        return true;
    }

    @Override
    public boolean openHelp() {
        myApplication.navigateToFragment(HelpFragment.class);
        return true;
    }

    private void editJoinRequest(){

        // Only the first pending request is edited, even when isMultipleJoinRequests is true.
        JoinRequest joinRequest =
                A.getFirst(userData.joinRequests, c-> c.status == JoinRequestStatus.Created);

        // No pending request gives a toast instead of the dialog.
        if (joinRequest == null)
            Toast.makeText(myApplication, R.string.null_data_error, Toast.LENGTH_LONG).show();
        else
            DialogEditText.askAndRun(
                    joinRequest.notes,
                    R.string.edit_join_request,
                    R.string.edit_join_request_hint,
                    1000, myActivity,
                    (notes) ->{

                        // Sends only changed notes, keeping classId and welcomeMsgIsShown from the
                        // existing request; nothing on the page is updated locally.
                        if (!A.equals(joinRequest.notes, notes)){
                            AdmUserJoinRequestEditCommand cmd = AdmUserJoinRequestEditCommand.construct(
                                    joinRequest.classId, notes, joinRequest.welcomeMsgIsShown);

                            myApplication.sendCommand(cmd);
                        }
                    });
    }

    //=== RESTORE CALLBACKS ===============================

    @Override
    protected void restore(Bundle args) {
        // Replaces f with the Fields object read from args, passing the current f along in the
        // call.
        f = restore(args, Fields.class, f);
    }

    @Override
    public Object getFields() {
        // Exposes f so it can be saved with the page's state.
        return f;
    }
}
