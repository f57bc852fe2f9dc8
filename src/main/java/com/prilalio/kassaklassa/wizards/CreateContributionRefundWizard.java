/*
 * Creates a contribution refund in two screens: the user picks the recipient parent, then edits
 * the payment lines, and a TransPaymentCreateCommand is built and sent. setArgs takes the
 * refunding parent's id as the wizard argument and marks f as a refund; f is then handed to
 * PaymentCreateFragment as its args. apply reads the edited fields back from that fragment, not
 * from f, and passes them to ContributionRefundCommandCreate.
 */
package com.prilalio.kassaklassa.wizards;

import android.os.Bundle;

import com.solrevia.data.ParentData;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.WizardClass;
import com.prilalio.kassaklassa.admin.WizardProceed;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.dialogs.DialogBox;
import com.prilalio.kassaklassa.calc.ContributionRefundCommandCreate;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentCreateFragment;
import com.prilalio.kassaklassa.tools.Converter;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate;

public class CreateContributionRefundWizard extends WizardClass {

    private CreatePaymentFields f = new CreatePaymentFields();

    @Override
    public void setArgs(Object args) {
        super.setArgs(args);
        // The wizard argument must be a String parent id; any other type fails this cast.
        f.fromParentId = (String) getArgs();
        f.isRefund = true;
    }

    @Override
    protected WizardProceed.Action getFromFragment(MyFragment fragment) throws DataException {
        if (fragment instanceof ParentsListFragment) {
            final ParentsListFragment f2 = (ParentsListFragment) fragment;
            f.toParentId = f2.getSelectedItemId();
            // When the recipient differs from the sender, the recipient must exist in schoolClass,
            // otherwise DataException is thrown, and must hold no cash. A positive balance shows a
            // dialog naming the parent and the amount and returns None. Example: a balance of
            // 120.5 blocks, while 0 or below goes on to Proceed.
            if (f.toParentId != null && !A.equals(f.fromParentId, f.toParentId)) {
                ParentData parent = schoolClass.parent(f.toParentId);
                if (parent == null) {
                    throw new DataException();
                }
                double balance = schoolClass.balanceA.getParentBalance(f.toParentId);
                if (balance > 0) {
                    String title = dialogActivity.getString(R.string.contribution_refund_recipient_has_cash, parent.name, Converter.doubleToString(balance));
                    DialogBox.show(title, dialogActivity, true);
                    return WizardProceed.Action.None;
                }
            }

            return f.toParentId != null ? WizardProceed.Action.Proceed : WizardProceed.Action.None;
        } else if (fragment instanceof PaymentCreateFragment) {
            // The payment screen is the last step, and apply does the work.
            return WizardProceed.Action.Apply;
        } else {
            return WizardProceed.Action.None;
        }
    }

    @Override
    protected FragmentArgs getFirstFragmentArgs() {
        final FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ParentsListFragment.class, R.string.create_contribution_refund);

        fragmentArgs.setNotSelectedErrorMessage(R.string.recipient_not_selected);
        fragmentArgs.setSubTitleRes(R.string.select_refund_recipient);

        fragmentArgs.setMode(FragmentArgs.Mode.Wizard);
        return fragmentArgs;
    }

    @Override
    protected FragmentArgs getNextFragmentArgs(MyFragment fragment) {
        // The next screen is always the payment editor, given f with the sender, the recipient and
        // the refund flag.
        final FragmentArgs fragmentArgs = new FragmentArgs(PaymentCreateFragment.class);

        fragmentArgs.setArgs(f);
        fragmentArgs.setHideSearch(true);
        fragmentArgs.setMode(FragmentArgs.Mode.Dialog);
        return fragmentArgs;
    }

    @Override
    protected void restoreInternal(Bundle savedInstanceState) {
        f = restoreInternal(savedInstanceState, CreatePaymentFields.class, f);
    }

    @Override
    public boolean canApplyOffline(MyFragment fragment) {
        return false;
    }

    @Override
    public boolean apply(MyFragment fragment) throws DataException {
        // The cast holds because only the PaymentCreateFragment screen returns Apply; the result
        // is whatever sendCommand reports.
        final PaymentCreateFragment f2 = (PaymentCreateFragment) fragment;
        final VMPaymentCreate.Fields fields = f2.getFields();
        final TransPaymentCreateCommand command =
                new ContributionRefundCommandCreate(schoolClass, fields.fromParentId, fields.toParentId, fields.lines, fields.notes).getCommand();
        return myApplication.sendCommand(command);
    }

    @Override
    public Object getFields() {
        return f;
    }
}
