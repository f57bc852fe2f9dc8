/*
 * Backs the user's profile card, which shows name, phone, the user id as email, additional info
 * and the children linked to the user's parent record in the current class. It also offers actions
 * to edit these, add or remove child links, sign out and open the review page. onModifiedData
 * copies userData into the Fields holder f and rebuilds the children list sorted by name. Each
 * edit action changes f through a setter, then apply sends one AdmUserDataEditCommand carrying all
 * editable fields, and f is put back if the send fails. Adding a child takes two steps:
 * openAddChildDialog opens a selectable children list under ADD_CHILD, and onSelectResult passes
 * the chosen id to addChild. Most actions repeat the same lookup of the current class and the
 * user's parent record and act only when both exist.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.commands.AdmUserDataEditCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.Perm;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditName;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditPhone;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditText;
import com.prilalio.kassaklassa.admin.dialogs.DialogReview;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.admin.listview.MyList;
import com.prilalio.kassaklassa.fragments.args.ChildFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.ChildEditFragment;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModel;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChild;
import com.prilalio.kassaklassa.wizards.DeleteChildParentLinkForParentWizard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMUserInfo extends ViewModel {

    /**
     * Request code given to runDialogForResult and matched in onSelectResult, which handles only
     * this code.
     */
    public static final int ADD_CHILD = 112;

    /**
     * The working copy shown and edited on the card; restore replaces it from the saved bundle,
     * while userData stays the reference that isChanged compares against.
     */
    private static class Fields {
        public String userId;
        public String name;
        public String phone;
        public String addInfo;
        public boolean alwaysShowStartPage;
    }

    private Fields f = new Fields();

    private final MyList<VMListItemChild> childrenList;


    public VMUserInfo(MyActivity myActivity, View root, MyFragment myFragment) {
        super(myActivity, root);
        // The list is attached to the root view here in the constructor, so it is ready before
        // onModifiedData first sets its items.
        childrenList = new MyList<>(myFragment, R.id.children_list);
        childrenList.onCreateView(root);
    }

    @Override
    public Object getFields() {
        return f;
    }

    @Override
    protected void restore(Bundle bundle) {
        f = restore(bundle, Fields.class, f);
    }


    @Override
    protected void onModifiedData() throws DataException {
        // This copy overwrites any unsent edits in f with the stored userData values.
        f.userId = userData.userId;
        f.name = userData.name;
        f.phone = userData.phone;
        f.addInfo = userData.addInfo;
        f.alwaysShowStartPage = userData.alwaysShowStartPage;

        List<VMListItemChild> items = new ArrayList<>();

        SchoolClass schoolClass = state.getCurrentClass();
        if (schoolClass != null) {
            // As elsewhere, userParentData is wrapped in A.swallow, so a user without a parent
            // record in the selected class gets an empty list.
            ParentData parentData = A.swallow(state::userParentData, null);
            if (parentData != null) {
                for (ChildData childData : schoolClass.data.getChildrenByParent(parentData.parentId, true)) {
                    VMListItemChild item = new VMListItemChild(schoolClass, childData, null);
                    items.add(item);
                }
            }
        }

        // show sorted by name
        Collections.sort(items, A.orderByString(VMListItem::getName, SortOrder.Asc));

        childrenList.setItems(items);
    }

    @Override
    protected void prepareMenu() throws DataValidationException {

        SchoolClass schoolClass = state.getCurrentClass();
        ParentData parentData = null;
        if (schoolClass != null) {
            parentData = A.swallow(state::userParentData, null);
        }

        // childVisible starts false and changes only when both a class and a parent record are
        // present.
        boolean schoolClassVisible = schoolClass != null, childVisible = false;

        if (schoolClass != null && parentData != null) {
            Perm perm = Perm.constructUI(schoolClass, parentData.userId);
            childVisible = perm.child.canDeleteChildParentLinksForParent(parentData.parentId).available();
            // With both present, the delete item depends on whether the permission check allows
            // removing child links for this parent.
            setMenuItemVisible(R.id.action_delete_child, childVisible);
        } else {
            // With a class but no parent record this shows the delete item; deleteChildParentLink
            // then does nothing and returns true. With no class it is hidden.
            setMenuItemVisible(R.id.action_delete_child, schoolClassVisible);
        }

        setMenuItemVisible(R.id.action_add_child, schoolClassVisible);
        // With a class, exactly one of the two start-page items is visible, chosen by the current
        // flag in f; without a class both are hidden.
        setMenuItemVisible(R.id.action_always_show_start_page, schoolClassVisible && !f.alwaysShowStartPage);
        setMenuItemVisible(R.id.action_hide_start_page, schoolClassVisible && f.alwaysShowStartPage);
    }

    @Bindable
    public int getChildrenListLabelsVisibility() {
        return state.getCurrentClass() != null ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getChildrenListVisibility() {
        // With a class, the list and the empty text below are complementary: for example, zero
        // items hides the list and shows the text. Without a class both are hidden.
        return state.getCurrentClass() != null && childrenList.getItems().size() > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getChildrenListEmptyTextVisibility() {
        return state.getCurrentClass() != null && childrenList.getItems().size() == 0 ? View.VISIBLE : View.GONE;
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getName() {
        return f.name;
    }

    @SuppressWarnings("unused")
    public void setName(String name) {
        f.name = name;
        notifyPropertyChanged(BR.name);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getPhone() {
        return f.phone;
    }

    @SuppressWarnings("unused")
    public void setPhone(String phone) {
        f.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getEmail() {
        // The email shown is f.userId; there is no separate email field and no setter.
        return f.userId;
    }

    @SuppressWarnings("unused")
    @Bindable
    public String getAddInfo() {
        return f.addInfo;
    }

    @SuppressWarnings("unused")
    public void setAddInfo(String addInfo) {
        f.addInfo = addInfo;
        notifyPropertyChanged(BR.addInfo);
    }



    /**
     * Compares the working copy with userData field by field; any single difference is enough to
     * send the edit command.
     */
    private boolean isChanged() {
        return
                !A.equals(userData.name, f.name) ||
                        !A.equals(userData.phone, f.phone) ||
                        !A.equals(userData.addInfo, f.addInfo) ||
                        userData.alwaysShowStartPage != f.alwaysShowStartPage;
    }

    // menu actions

    @SuppressWarnings({"RedundantIfStatement", "unused"})
    public boolean signOut() {
        DialogYesNo.askAndRun(
                R.string.sign_out, R.string.sign_out_question, myActivity,
                myApplication::logout);
        return true;
    }

    /**
     * When nothing differs, this returns true without sending. Example: confirming the name dialog
     * with the same name leaves isChanged false, so no command goes out and nothing is rolled
     * back. messageId and messageLastShownTime are copied from userData, so the command carries
     * them unchanged.
     */
    public boolean apply() {
        if (isChanged()) {
            AdmUserDataEditCommand command = AdmUserDataEditCommand.construct(f.name, f.phone, f.addInfo, f.alwaysShowStartPage, userData.messageId, userData.messageLastShownTime);
            return myApplication.sendCommand(command);
        } else {
            return true;
        }
    }

    @SuppressWarnings({"RedundantIfStatement", "unused"})
    public boolean editName() {

        DialogEditName.askAndRun(
                f.name,
                R.string.edit_person_name, R.string.your_name_cln, 70,
                myActivity,
                newName -> {
                    // The old value is captured before setName, so a failed send puts back both f
                    // and the bound view through the setter's property notification.
                    String oldName = f.name;

                    setName(newName);
                    if (!apply())
                        setName(oldName);
                }
        );

        return true;
    }

    @SuppressWarnings({"RedundantIfStatement", "unused"})
    public boolean editPhone() {
        DialogEditPhone.askAndRun(
                f.phone,
                R.string.edit_phone, R.string.phone_number_cln, 40,
                myActivity,
                newPhone -> {
                    String oldPhone = f.phone;

                    setPhone(newPhone);
                    if (!apply())
                        setPhone(oldPhone);
                }
        );

        return true;
    }

    @SuppressWarnings({"RedundantIfStatement", "unused"})
    public boolean editAddInfo() {
        DialogEditText.askAndRun(
                f.addInfo,
                R.string.edit_add_info, R.string.add_info_cln, 1000,
                myActivity,
                newAddInfo -> {
                    String oldAddInfo = f.addInfo;

                    setAddInfo(newAddInfo);
                    if (!apply())
                        setAddInfo(oldAddInfo);
                }
        );

        return true;
    }

    @SuppressWarnings({"RedundantIfStatement", "unused"})
    public boolean setAlwaysShowStartPage(boolean value) {
        // Unlike the text edits, this sets f directly without a property notification; prepareMenu
        // reads the flag from f to choose between the two start-page items.
        boolean oldValue = f.alwaysShowStartPage;

        f.alwaysShowStartPage = value;
        if (!apply())
            f.alwaysShowStartPage = oldValue;

        return true;
    }

    public boolean deleteChildParentLink() {

        SchoolClass schoolClass = state.getCurrentClass();
        ParentData parentData = null;
        if (schoolClass != null) {
            parentData = A.swallow(state::userParentData, null);
        }

        // With no class or no parent record, nothing is run and true is returned.
        if (schoolClass != null && parentData != null) {
            return DeleteChildParentLinkForParentWizard.runForParent(
                    myActivity,
                    schoolClass, parentData.parentId, parentData.parentId
            );
        } else {
            return true;
        }
    }

    public boolean openAddChildDialog() {

        SchoolClass schoolClass = state.getCurrentClass();
        ParentData parentData = null;
        if (schoolClass != null) {
            parentData = A.swallow(state::userParentData, null);
        }

        if (schoolClass != null && parentData != null) {
            FragmentArgs args = FragmentArgs.constructSelectable(ChildrenListFragment.class, R.string.add_child);
            // parentData is assigned twice above, so it is not effectively final; this copy lets
            // the lambda below capture it.
            ParentData data = parentData;
            // Collects the ids of children already linked to this parent, so the picker hides them
            // and offers only children that can still be added.
            List<String> hide = A.filter(schoolClass.children(), d -> d.childId, d -> d.parents.contains(data.parentId));
            args.F.addHiddenIds(hide);
            args.setCanApplyOffline(false);

            return myActivity.runDialogForResult(args, ADD_CHILD);
        } else {
            // Returns false here, while deleteChildParentLink returns true in the same situation.
            return false;
        }
    }

    public void onSelectResult(int requestCode, String selectedId) {
        // A null id is ignored, and request codes other than ADD_CHILD fall through the switch
        // with no effect.
        if (selectedId != null) {
            switch (requestCode) {
                case ADD_CHILD:
                    addChild(selectedId);
                    break;
            }
        }
    }

    private void addChild(String childId) {

        // The class and parent record are looked up again when the result arrives, so if either is
        // gone by then no command is sent. The result of sendCommand is not checked.
        SchoolClass schoolClass = state.getCurrentClass();
        ParentData parentData = null;
        if (schoolClass != null) {
            parentData = A.swallow(state::userParentData, null);
        }

        if (schoolClass != null && parentData != null) {
            ChildParentLinkAddCommand command = ChildParentLinkAddCommand.construct(
                    schoolClass.classId,
                    parentData.parentId,
                    childId
            );
            myApplication.sendCommand(command);
        }
    }

    public void openChild(String child) {
        myActivity.runFragment(ChildEditFragment.class, ChildFragmentArgs.construct(child));
    }

    public boolean openReview() {
        DialogReview.openAppPage(myActivity);
        return true;
    }

    @Override
    protected String helpUri() {
        return "profile.html";
    }
}
