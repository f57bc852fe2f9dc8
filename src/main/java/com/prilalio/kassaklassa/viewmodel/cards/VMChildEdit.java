/*
 * Backs the card for one existing child, identified by childId. onModifiedData reloads the child's
 * name, status and linked parents from schoolClass into the inherited fields and the parents list.
 * Menu actions are shown according to the permissions for this child. Each action either opens a
 * dialog or fragment, or sends a command through myApplication. Several actions first update local
 * fields and then rely on the send result to keep or roll back that change.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildData;
import com.solrevia.data.ChildStatus;
import com.solrevia.data.ParentData;
import com.solrevia.data.msg.commands.ChildDeleteCommand;
import com.solrevia.data.msg.commands.ChildEditCommand;
import com.solrevia.data.msg.commands.ChildMarkDeletedCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.ChildUndeleteCommand;
import com.solrevia.data.validation.DataValidationException;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditName;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.admin.listview.MyList;
import com.prilalio.kassaklassa.fragments.args.ParentFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.ParentEditFragment;
import com.prilalio.kassaklassa.fragments.list.ChildTransBalanceFragment;
import com.prilalio.kassaklassa.fragments.list.ChildTransContributionFragment;
import com.prilalio.kassaklassa.fragments.list.ChildTransWriteOffFragment;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemParent;
import com.prilalio.kassaklassa.wizards.DeleteChildParentLinkForChildWizard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMChildEdit extends VMChild {

    /**
     * Request code passed to runDialogForResult and matched again in onSelectResult to recognize
     * the parent picker's answer.
     */
    private static final int ADD_PARENT = 113;

    private final String childId;
    private final MyList<VMListItemParent> parentsList;

    public VMChildEdit(MyActivity activity, View view, MyFragment fragment, String childId)
            throws DataException {
        super(activity, view);
        this.childId = childId;

        // The list is bound to the R.id.list view inside the given view, so the layout must
        // contain that id.
        parentsList = new MyList<>(fragment, R.id.list);
        parentsList.onCreateView(view);
    }

    //region Parents
    @Bindable
    public boolean getHasParents() {
        return parentsList.getItems().size() > 0;
    }

    //endregion Parents

    //region Balance
    @Bindable
    public String getBalance() {
        // Both balance values are read from schoolClass at the moment of binding and formatted by
        // Converter.
        return Converter.doubleToString(schoolClass.balanceA.getChildBalance(childId));
    }

    @Bindable
    public String getFreeBalance() {
        return Converter.doubleToString(schoolClass.balanceA.getChildFreeBalanceAvailable(childId));
    }
    //endregion Balance

    //region Overrides
    @Override
    protected void onModifiedData() throws DataException {
        ChildData childData = schoolClass.child(childId);

        validateDataItems(childData);

        f.name = childData.name;
        f.status = childData.status;

        // Parent ids that schoolClass cannot resolve to a parent are skipped, so the list can be
        // shorter than childData.parents.
        List<VMListItemParent> parents = new ArrayList<>();
        for (String parentId : childData.parents) {
            ParentData parentData = schoolClass.parent(parentId);
            if (parentData != null) {
                VMListItemParent vmListItemParent = new VMListItemParent(schoolClass, parentData);
                parents.add(vmListItemParent);
            }
        }

        // Sorts the parents ascending by display name before they are handed to the list.
        Collections.sort(parents, A.orderByString(VMListItem::getName, SortOrder.Asc));

        parentsList.setItems(parents);
    }

    @Override
    public void prepareMenu() throws DataValidationException {
        // Each action is enabled or disabled on its own by the matching permission check for this
        // child.
        setMenuItem(R.id.action_edit_name, perm.child.canEdit(childId));
        setMenuItem(R.id.action_delete_parent, perm.child.canDeleteChildParentLinksForChild(childId));
        setMenuItem(R.id.action_delete, perm.child.canDelete(childId));
        setMenuItem(R.id.action_mark_deleted, perm.child.canMarkDeleted(childId));
        setMenuItem(R.id.action_undelete, perm.child.canUndelete(childId));
    }
    //endregion Overrides

    //region Action Click
    public boolean openAddParentDialog() {
        ChildData childData = schoolClass.child(childId);

        // Collects the ids of parents already linked to this child and hides them in the picker,
        // so only unlinked parents can be chosen.
        List<String> hiddenIds = A.filter(schoolClass.parents(),
                parentData -> parentData.parentId,
                parentData -> childData.parents.contains(parentData.parentId));

        FragmentArgs fargs = FragmentArgs.constructSelectable(
                ParentsListFragment.class,
                R.string.add_parent);

        fargs.F.addHiddenIds(hiddenIds);
        // The selection cannot be applied offline.
        fargs.setCanApplyOffline(false);

        return myActivity.runDialogForResult(fargs, ADD_PARENT);
    }

    public void onSelectResult(int requestCode, String id) {
        // A null id means nothing was selected, so nothing happens; request codes other than
        // ADD_PARENT are also ignored.
        if (id != null) {
            switch (requestCode) {
                case ADD_PARENT:
                    addParent(id);
                    break;
            }
        }
    }

    private void addParent(String parentId) {
        ChildParentLinkAddCommand cmd = ChildParentLinkAddCommand.construct(schoolClass.classId, parentId, childId);
        // The send result is not checked here.
        myApplication.sendCommand(cmd);
    }

    public boolean deleteChildParentLink() {
        return DeleteChildParentLinkForChildWizard.runForChild(myActivity, schoolClass, childId);
    }

    public boolean applyEdit() {
        ChildEditCommand cmd = ChildEditCommand.construct(schoolClass.classId, childId, f.name);
        // onCommandDone is passed as the callback for the command's outcome.
        return myApplication.sendCommand(cmd, (r) -> this.onCommandDone(r));
    }

    public boolean editName() {
        // The dialog answers later through the callback, so this method returns true as soon as
        // the dialog is shown.
        DialogEditName.askAndRun(f.name, R.string.edit_child_name, R.string.child_name_cln, 70, myActivity, (newName -> {
            if (!A.equals(f.name, newName)) {
                String oldChildName = f.name;
                // The new name is set before sending because applyEdit reads f.name. If the send
                // returns false, the old name is put back.
                setName(newName);
                if (!applyEdit()) {
                    setName(oldChildName);
                }
            }
        }));
        return true;
    }

    public boolean deleteChild() {
        String question = myApplication.getString(R.string.delete_child_question, f.name);
        DialogYesNo.askAndRun(question, myActivity, () -> {
            ChildDeleteCommand cmd = ChildDeleteCommand.construct(schoolClass.classId, childId);
            if (myApplication.sendCommand(cmd)) {
                // The card is closed only when the delete command was sent.
                finish();
            }
        });
        return true;
    }

    public boolean childMarkDeleted() {
        String question = myApplication.getString(R.string.child_mark_deleted_question, f.name);
        DialogYesNo.askAndRun(question, myActivity, () -> {
            ChildMarkDeletedCommand cmd = ChildMarkDeletedCommand.construct(schoolClass.classId, childId);
            if (myApplication.sendCommand(cmd, this::onCommandDone)) {
                // The status is switched locally only when the send returns true; undeleteChild
                // does the same with Active.
                setStatus(ChildStatus.Deleted);
            }
        });
        return true;
    }

    public boolean undeleteChild() {
        String message = myApplication.getString(R.string.undelete_child_question, f.name);
        DialogYesNo.askAndRun(
                myApplication.getString(R.string.undelete_child_title),
                message,
                myActivity,
                () -> {
                    ChildUndeleteCommand cmd = ChildUndeleteCommand.construct(schoolClass.classId, childId);
                    if (myApplication.sendCommand(cmd, this::onCommandDone)) {
                        setStatus(ChildStatus.Active);
                    }
                });
        return true;
    }

    public boolean openChildContributions() {
        // The three transaction screens get the same arguments: the child id and the child's name
        // as subtitle.
        FragmentArgs args = new FragmentArgs(ChildTransContributionFragment.class);
        args.setArgs(childId);
        args.setSubTitle(getName());
        return myActivity.runFragment(args);
    }

    public boolean openChildWriteOff() {
        FragmentArgs args = new FragmentArgs(ChildTransWriteOffFragment.class);
        args.setArgs(childId);
        args.setSubTitle(getName());
        return myActivity.runFragment(args);
    }

    public boolean openChildBalance() {
        FragmentArgs args = new FragmentArgs(ChildTransBalanceFragment.class);
        args.setArgs(childId);
        args.setSubTitle(getName());
        return myActivity.runFragment(args);
    }
    //endregion Action Click

    public void openParent(String id) {
        // Opens the parent card as a non-root screen.
        myActivity.runFragment(ParentEditFragment.class, ParentFragmentArgs.constructNotRoot(id));
    }

    @Override
    protected String helpUri() {
        return "pages/child.html";
    }
}
