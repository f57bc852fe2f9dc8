/*
 * View model for a parent's card, bound to its layout through the getters marked as bindable.
 * onModifiedData re-reads the parent from schoolClass, copies its values into f, works out the
 * account label in initUserStatus and rebuilds the sorted list of linked children in the shared
 * childrenList. prepareMenu turns each menu action on or off from a permission check, and each
 * action either opens a fragment, dialog or wizard or sends a command through
 * myApplication.sendCommand. Adding a child is split over two calls: openAddChildDialog starts a
 * selection dialog under ADD_CHILD, and the chosen id comes back through onSelectResult to
 * addChild. Renaming and status changes update the bound values at once, and a failed rename send
 * puts the old name back.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.Bindable;

import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.ParentDeleteCommand;
import com.solrevia.data.msg.commands.ParentNameEditCommand;
import com.solrevia.data.msg.commands.ParentUndeleteCommand;
import com.solrevia.data.validation.DataValidationException;
import com.prilalio.kassaklassa.BR;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogEditName;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.admin.enums.SortOrder;
import com.prilalio.kassaklassa.admin.listview.MyList;
import com.prilalio.kassaklassa.fragments.args.ChildFragmentArgs;
import com.prilalio.kassaklassa.fragments.args.ExpensesListArgs;
import com.prilalio.kassaklassa.fragments.args.LedgerTransListFragmentArgs;
import com.prilalio.kassaklassa.fragments.args.PaymentsListArgs;
import com.prilalio.kassaklassa.fragments.cards.ChildEditFragment;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.fragments.list.ExpensesListFragment;
import com.prilalio.kassaklassa.fragments.list.LedgerTransListFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentsListFragment;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItem;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemChild;
import com.prilalio.kassaklassa.wizards.CreateContributionRefundWizard;
import com.prilalio.kassaklassa.wizards.CreateExpenseFields;
import com.prilalio.kassaklassa.wizards.CreateExpenseWizard;
import com.prilalio.kassaklassa.wizards.CreateLedgerFields;
import com.prilalio.kassaklassa.wizards.CreateLedgerWizard;
import com.prilalio.kassaklassa.wizards.CreatePaymentWizard;
import com.prilalio.kassaklassa.wizards.DeleteChildParentLinkForParentWizard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VMParentEdit extends VMParent{

    public final String parentId;

    /**
     * Request code for the child selection dialog; openAddChildDialog passes it to
     * runDialogForResult and onSelectResult matches it, so both must keep using this constant.
     */
    private final static int ADD_CHILD = 112;

    /**
     * Supplied by the caller and shared with it: onModifiedData replaces its items, and
     * getHasChildren reads its size.
     */
    private final MyList<VMListItemChild> childrenList;

    public VMParentEdit(MyActivity myActivity, View view, MyList<VMListItemChild> childrenList, String parentId) throws DataException {
        super(myActivity, view);
        this.parentId = parentId;
        this.childrenList = childrenList;
    }

    //=== BINDABLE FIELDS =================================

    @SuppressWarnings("unused")
    @Bindable
    public String getStatus() {
        // Active gives the active label; every other status, Deleted included, falls to the
        // default and gets the deleted label.
        switch (f.status){
            case Active:
                return myApplication.getString(R.string.user_status_active);
            default:
                return myApplication.getString(R.string.user_status_deleted);
        }
    }

    /**
     * Fires two notifications because both getStatus and getStatusImage read f.status.
     */
    private void setStatus(UserStatus status){
        f.status = status;
        notifyPropertyChanged(BR.status);
        notifyPropertyChanged(BR.statusImage);
    }

    @SuppressWarnings("unused")
    @Bindable
    public int getStatusImage() {
        // Statuses other than Active and Deleted give 0, meaning no drawable.
        switch (f.status){
            case Active:
                return R.drawable.ic_person_active;
            case Deleted:
                return R.drawable.ic_person_deleted;
            default:
                return 0;
        }
    }

    /**
     * The checks run in order and the first match wins. A parent that is not Active gets no
     * account label or image. Among active parents, no userId means not registered, and the owner
     * test comes before the administrators test, so an owner who is also in administrators is
     * shown as owner.
     */
    private void initUserStatus(){
        ParentData p = schoolClass.parent(parentId);

        if (p.status != UserStatus.Active){
            f.userStatus = null;
            f.userStatusImage = 0;

        } else if (p.userId == null){
            f.userStatus = myApplication.getString(R.string.user_status_not_registered);
            f.userStatusImage = R.drawable.ic_parent_status_not_user;

        } else if (A.equals(schoolClass.data.owner, p.userId)){
            f.userStatus = myApplication.getString(R.string.user_status_owner);
            f.userStatusImage = R.drawable.ic_parent_status_owner;

        } else if (schoolClass.data.administrators.contains(p.userId)){
            f.userStatus = myApplication.getString(R.string.user_status_administrator);
            f.userStatusImage = R.drawable.ic_parent_status_admin;

        } else {
            f.userStatus = myApplication.getString(R.string.user_status_user);
            f.userStatusImage = R.drawable.ic_parent_status_user;
        }
    }

    @SuppressWarnings("unused")
    @Bindable
    public boolean getHasChildren() {
        // Reflects whatever items onModifiedData last put into childrenList.
        return childrenList.getItems().size() > 0;
    }

    //=== MODEL DATA ======================================

    @Override
    protected void onModifiedData() throws DataException {

        // validateDataItems runs before any value is read from parentData.
        ParentData parentData = schoolClass.parent(parentId);
        validateDataItems(parentData);

        // The parent's userId is what the card shows as the email.
        f.email = parentData.userId;
        f.name = parentData.name;
        f.phone = parentData.phone;
        f.addInfo = parentData.addInfo;
        f.status = parentData.status;

        // Reads the parent from schoolClass again rather than from f, so it depends only on
        // parentId.
        initUserStatus();

        List<VMListItemChild> children = new ArrayList<>();

        // Wraps each child linked to this parent in a list item; the third constructor argument is
        // left null.
        for(ChildData c : schoolClass.data.getChildrenByParent(parentId, true)){
            VMListItemChild vm = new VMListItemChild(schoolClass, c, null);
            children.add(vm);
        }

        // Children are sorted by name, ascending, before the list receives them.
        Collections.sort(children, A.orderByString(VMListItem::getName, SortOrder.Asc));

        childrenList.setItems(children);
    }

    //=== MAIN MENU =======================================

    @Override
    protected void prepareMenu() throws DataValidationException {
        // Adding a child and the four create actions (payment, expense, ledger, refund) share the
        // canAdminParent check; the others each have their own permission.
        setMenuItem(R.id.action_add_child, perm.parent.canAdminParent(parentId));
        setMenuItem(R.id.action_delete_child, perm.child.canDeleteChildParentLinksForParent(parentId));
        setMenuItem(R.id.action_edit_name, perm.parent.canEditName(parentId));
        setMenuItem(R.id.action_create_payment, perm.parent.canAdminParent(parentId));
        setMenuItem(R.id.action_create_expense, perm.parent.canAdminParent(parentId));
        setMenuItem(R.id.action_create_ledger, perm.parent.canAdminParent(parentId));
        setMenuItem(R.id.action_create_contribution_refund, perm.parent.canAdminParent(parentId));
        setMenuItem(R.id.action_delete, perm.parent.canDeleteFromParentCard(parentId));
        setMenuItem(R.id.action_mark_deleted, perm.parent.canMarkDeletedFromParentCard(parentId));
        setMenuItem(R.id.action_undelete, perm.parent.canUndelete(parentId));
    }

    //=== ADD CHILD =======================================

    public boolean openAddChildDialog(){
        // The lambdas take childId from each child whose parents already include this parent;
        // those ids are hidden in the selection list so an existing link cannot be picked again.
        List<String> hiddenIds = A.filter(schoolClass.children(), k->k.childId, k->k.parents.contains(parentId));

        FragmentArgs fArgs = FragmentArgs.constructSelectable(ChildrenListFragment.class, R.string.add_child);
        fArgs.F.addHiddenIds(hiddenIds);
        fArgs.setCanApplyOffline(false);

        return myActivity.runDialogForResult(fArgs, ADD_CHILD);
    }

    /**
     * A null id means nothing was chosen and is ignored; request codes other than ADD_CHILD are
     * ignored too.
     */
    public void onSelectResult(int requestCode, String id){
        if (id == null)
            return;

        switch (requestCode){
            case ADD_CHILD:
                addChild(id);
                break;
        }
    }

    private void addChild(String childId){
        // Unlike the rename, no bound value is changed here; only the link command is sent.
        ChildParentLinkAddCommand cmd = ChildParentLinkAddCommand.construct(schoolClass.classId, parentId, childId);
        myApplication.sendCommand(cmd);
    }

    //=== DELETE CHILD ====================================

    public boolean deleteChildParentLink(){
        // Passes both the card's parent and the signed-in user's own parentId from userParentData.
        return DeleteChildParentLinkForParentWizard.runForParent(myActivity, schoolClass, parentId, userParentData.parentId);
    }

    //=== EDIT PARENT NAME ================================

    public boolean editParentName() {
        DialogEditName.askAndRun(
                f.name,
                R.string.edit_person_name,
                R.string.parent_name,
                70,
                myActivity,
                (newName) -> {
                    // The command is sent only when A.equals reports the new name as different
                    // from the current one. setName runs first so the card shows the new name at
                    // once; if sendCommand returns false the saved old name is put back, e.g.
                    // "Ann" edited to "Anna" returns to "Ann".
                    if (!A.equals(newName, getName())){
                        String oldName = f.name;
                        setName(newName);
                        ParentNameEditCommand cmd =
                                ParentNameEditCommand.construct(schoolClass.classId, parentId, newName);

                        if (!myApplication.sendCommand(cmd, this::onCommandDone))
                            setName(oldName);
                    }
                });
        // Returns true straight away; the dialog reports its result later through the callback.
        return true;
    }

    //=== OPEN FRAGMENTS ==================================

    public boolean openPayments(){
        // The subtitle is the payments_1 string filled with the parent's name; the ledger and
        // expenses screens below build theirs the same way.
        FragmentArgs fArgs = new FragmentArgs(PaymentsListFragment.class, R.string.payments);
        fArgs.setArgs(PaymentsListArgs.construct(parentId));
        fArgs.setSubTitle(myActivity.getString(R.string.payments_1, getName()));

        return myActivity.runFragment(fArgs);
    }

    public boolean openLedgerTrans(){

        FragmentArgs fArgs = new FragmentArgs(LedgerTransListFragment.class, R.string.ledger_transactions);
        fArgs.setArgs(LedgerTransListFragmentArgs.constructParentTrans(parentId));
        fArgs.setSubTitle(myActivity.getString(R.string.ledger_transactions_1, getName()));

        return myActivity.runFragment(fArgs);
    }

    public boolean openExpenses(){
        // Unlike the payment and ledger screens, this one is built without a title resource.
        FragmentArgs fArgs = new FragmentArgs(ExpensesListFragment.class);
        fArgs.setArgs(ExpensesListArgs.constructParent(parentId));
        fArgs.setSubTitle(myActivity.getString(R.string.expenses_1, getName()));

        return myActivity.runFragment(fArgs);
    }

    //=== CREATE TRANS WIZARDS ============================

    public boolean createPayment(){
        // Payment and refund wizards take parentId directly; the expense and ledger wizards take
        // it inside a fields object, under parentId and calledForParentId.
        myActivity.runWizard(CreatePaymentWizard.class, parentId);
        return true;
    }

    public boolean createContributionRefund(){
        myActivity.runWizard(CreateContributionRefundWizard.class, parentId);
        return true;
    }

    public boolean createExpense(){
        CreateExpenseFields args = new CreateExpenseFields();
        args.parentId = parentId;

        myActivity.runWizard(CreateExpenseWizard.class, args);
        return true;
    }

    public boolean createLedger(){
        CreateLedgerFields args = new CreateLedgerFields();
        args.calledForParentId = parentId;

        myActivity.runWizard(CreateLedgerWizard.class, args);
        return true;
    }

    //=== DELETE PARENT ===================================

    public boolean deleteParent(){

        String msg = myApplication.getString(R.string.delete_parent_question, getName());

        DialogYesNo.askAndRun(msg, myActivity, ()->{
            // The false flag separates a full delete from the mark-deleted call below, which
            // passes true.
            ParentDeleteCommand cmd = ParentDeleteCommand.construct(schoolClass.classId, parentId, false);
            // The card is closed only when the delete command is sent successfully.
            if (myApplication.sendCommand(cmd))
                finish();
        });

        return true;
    }

    public boolean parentMarkDeleted(){

        String msg = myApplication.getString(R.string.parent_mark_deleted_question, getName());

        DialogYesNo.askAndRun(msg, myActivity, ()->{
            ParentDeleteCommand cmd = ParentDeleteCommand.construct(schoolClass.classId, parentId, true);
            // Here the card stays open and only its status flips to Deleted, after the command is
            // sent.
            if (myApplication.sendCommand(cmd, this::onCommandDone))
                setStatus(UserStatus.Deleted);
        });

        return true;
    }

    public boolean undeleteParent(){

        String msg = myApplication.getString(R.string.undelete_parent_question, getName());

        DialogYesNo.askAndRun(msg, myActivity, ()->{
            ParentUndeleteCommand cmd = ParentUndeleteCommand.construct(schoolClass.classId, parentId);
            // Once the command is sent the status flips back to Active, which also updates the
            // status image.
            if (myApplication.sendCommand(cmd, this::onCommandDone))
                setStatus(UserStatus.Active);
        });

        return true;
    }

    //=== PHONE CALL ======================================

    @Bindable
    public int getPhoneCallButtonVisibility(){
        // The call button is hidden when there is no phone number.
        return A.isEmpty(f.phone) ? View.GONE : View.VISIBLE;
    }

    @SuppressWarnings("unused")
    public void makePhoneCall(){

        // The dial action opens the phone's dialer with the number filled in; the user still
        // places the call.
        Intent dial = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + f.phone));
        myActivity.startActivity(dial);
    }

    //=== HANDLE CHILD SELECT =============================

    public void openChild(String childId){
        // Opens the child's card as a non-root fragment.
        myActivity.runFragment(ChildEditFragment.class, ChildFragmentArgs.constructNotRoot(childId));
    }

    //=== HELP ============================================

    @Override
    protected String helpUri() {
        return "pages/parent.html";
    }
}
