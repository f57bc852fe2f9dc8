/*
 * Drives the status actions for one transaction's menu, such as confirm, reject and cancel.
 * prepareMenu asks the permission object for each item's enabled and visible state. askAndRun maps
 * the chosen item to an action, looks the transaction up in the class and shows a type-specific
 * yes/no dialog whose callback sends a status-set command. The class, transaction id and acting
 * parent id are fixed at construction and shared by every command.
 */
package com.prilalio.kassaklassa.viewmodel.misc;

import android.view.Menu;
import android.view.MenuItem;

import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TargetData;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataExpense;
import com.solrevia.data.TransDataLedger;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransType;
import com.solrevia.data.msg.commands.TransDataStatusSetCommand;
import com.solrevia.data.msg.commands.ext.TransStatusAction;
import com.solrevia.data.validation.MenuState;
import com.solrevia.data.validation.PermTransData;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.dialogs.DialogYesNo;
import com.prilalio.kassaklassa.tools.Converter;

import org.bson.types.ObjectId;

public class TransStatusChange {
    private final SchoolClass schoolClass;
    private final ObjectId transId;
    /**
     * The acting parent, passed to the permission checks and put on every command.
     */
    private final String parentId;
    private final PermTransData perm;

    public TransStatusChange(SchoolClass schoolClass, PermTransData perm, ObjectId transId, String parentId) {
        this.schoolClass = schoolClass;
        this.perm = perm;
        this.transId = transId;
        this.parentId = parentId;
    }

    /**
     * Items missing from the menu, and ids with no mapped action, are left untouched.
     */
    private void prepareMenuItem(Menu menu, int itemId) {
        TransStatusAction action = itemIdToAction(itemId);
        MenuItem mi = menu.findItem(itemId);
        if (mi != null) {
            if (action != null) {
                // The state comes from perm through A.swallowDV, and its enabled and visible flags
                // are copied as they are.
                MenuState menuState = A.swallowDV(() -> perm.getMenuState(action, transId, parentId));
                mi.setEnabled(menuState.enabled);
                mi.setVisible(menuState.visible);
            }
        }
    }

    /**
     * Each of the seven status items is prepared separately, so the permission object decides each
     * action on its own.
     */
    public void prepareMenu(Menu menu) {
        prepareMenuItem(menu, R.id.action_confirm);
        prepareMenuItem(menu, R.id.action_reject);
        prepareMenuItem(menu, R.id.action_cancel);
        prepareMenuItem(menu, R.id.action_request_cancel);
        prepareMenuItem(menu, R.id.action_send_again);
        prepareMenuItem(menu, R.id.action_confirm_cancel);
        prepareMenuItem(menu, R.id.action_reject_cancel);
    }

    /**
     * Returns null for any other id, which callers take to mean the item is not a status action.
     */
    public static TransStatusAction itemIdToAction(int itemId) {
        if (itemId == R.id.action_confirm) return TransStatusAction.Confirm;
        if (itemId == R.id.action_reject) return TransStatusAction.Reject;
        if (itemId == R.id.action_cancel) return TransStatusAction.Cancel;
        if (itemId == R.id.action_request_cancel) return TransStatusAction.RequestCancel;
        if (itemId == R.id.action_send_again) return TransStatusAction.SendAgain;
        if (itemId == R.id.action_confirm_cancel) return TransStatusAction.ConfirmCancel;
        if (itemId == R.id.action_reject_cancel) return TransStatusAction.RejectCancel;
        return null;
    }

    /**
     * Both parties must resolve to parent records before any dialog is shown, or DataException is
     * thrown. This holds even for actions the method would then decline.
     */
    private boolean askAndRunPayment(MyActivity myActivity, TransDataPayment payment, TransStatusAction action) throws DataException {
        ParentData fromParent = schoolClass.parent(payment.fromParentId);
        ParentData toParent = schoolClass.parent(payment.toParentId);
        String amount = Converter.doubleToString(payment.getAmount());
        if ((fromParent == null) || (toParent == null)) {
            throw new DataException();
        }
        String title;
        String text;
        switch (action) {
            case Confirm:
                title = myActivity.getString(R.string.payment_confirm_title);
                // Confirm and Reject put the amount before the payer. The cancel-related texts put
                // the recipient, or for RequestCancel the payer, before the amount, so the
                // argument order must match each string's placeholders.
                text = myActivity.getString(R.string.payment_confirm_text, amount, fromParent.name);
                break;
            case Reject:
                title = myActivity.getString(R.string.payment_reject_title);
                text = myActivity.getString(R.string.payment_reject_text, amount, fromParent.name);
                break;
            case Cancel:
                title = myActivity.getString(R.string.payment_cancel_title);
                text = myActivity.getString(R.string.payment_cancel_text, toParent.name, amount);
                break;
            case RequestCancel:
                title = myActivity.getString(R.string.payment_cancelling_title);
                text = myActivity.getString(R.string.payment_cancelling_text, fromParent.name, amount);
                break;
            case SendAgain:
                title = myActivity.getString(R.string.payment_send_again_title);
                text = myActivity.getString(R.string.payment_send_again_text, toParent.name, amount);
                break;
            case ConfirmCancel:
                title = myActivity.getString(R.string.payment_confirm_cancel_title);
                text = myActivity.getString(R.string.payment_confirm_cancel_text, toParent.name, amount);
                break;
            case RejectCancel:
                title = myActivity.getString(R.string.payment_reject_cancel_title);
                text = myActivity.getString(R.string.payment_reject_cancel_text, toParent.name, amount);
                break;
            default:
                // Actions with no payment dialog return false without showing anything.
                return false;
        }
        // The command is built inside the callback, so nothing is sent unless DialogYesNo runs it.
        // Returning true only means a dialog was shown.
        DialogYesNo.askAndRun(title, text, myActivity, () -> {
            TransDataStatusSetCommand command = TransDataStatusSetCommand.construct(schoolClass.classId, transId, action, parentId, TransType.Payment);
            myActivity.getMyApp().sendCommand(command);
        });
        return true;
    }

    /**
     * Ledger transactions support only Cancel, using fixed title and text resources.
     */
    private boolean askAndRunLedger(MyActivity myActivity, TransDataLedger ledger, TransStatusAction action) {
        if (action == TransStatusAction.Cancel) {
            DialogYesNo.askAndRun(R.string.trans_ledger_cancel_title, R.string.trans_ledger_cancel_text, myActivity, () -> {
                TransDataStatusSetCommand command = TransDataStatusSetCommand.construct(schoolClass.classId, transId, action, parentId, TransType.Ledger);
                myActivity.getMyApp().sendCommand(command);
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Expenses support only Cancel. The dialog names the expense's target, which must exist or
     * DataException is thrown.
     */
    private boolean askAndRunExpense(MyActivity myActivity, TransDataExpense expense, TransStatusAction action) throws DataException {
        if (action == TransStatusAction.Cancel) {
            TargetData targetData = schoolClass.target(expense.targetId);
            String amount = Converter.doubleToString(expense.getAmount());
            if (targetData == null) {
                throw new DataException();
            }

            String title = myActivity.getString(R.string.trans_expense_cancel_title);
            String text = myActivity.getString(R.string.trans_expense_cancel_text, targetData.name, amount);
            DialogYesNo.askAndRun(title, text, myActivity, () -> {
                TransDataStatusSetCommand command = TransDataStatusSetCommand.construct(schoolClass.classId, transId, action, parentId, TransType.Expense);
                myActivity.getMyApp().sendCommand(command);
            });
            return true;
        } else {
            return false;
        }
    }

    public boolean askAndRun(MyActivity myActivity, int itemId) throws DataException {
        TransData transData = schoolClass.transData(transId);
        // The action is resolved before the transaction is checked, so a non-status item returns
        // false even when the transaction is gone.
        TransStatusAction action = itemIdToAction(itemId);
        if (action == null) {
            return false;
        }

        // For status items, a missing transaction throws DataException. Types other than Payment,
        // Expense and Ledger return false.
        if (transData == null) {
            throw new DataException();
        } else {
            switch (transData.getType()) {
                case Payment: return askAndRunPayment(myActivity, (TransDataPayment) transData, action);
                case Expense: return askAndRunExpense(myActivity, (TransDataExpense) transData, action);
                case Ledger: return askAndRunLedger(myActivity, (TransDataLedger) transData, action);
                default: return false;
            }
        }
    }
}
