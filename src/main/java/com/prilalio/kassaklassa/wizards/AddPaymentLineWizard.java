/*
 * Adds one line to a payment or receipt being built: the user picks the line type first, then a
 * child and/or a target, depending on the type and on how many children the payer has. init()
 * rereads the payment-create args and rebuilds a PaymentSuggest for the paying parent,
 * args.fromParentId; most methods call it first. getFromFragment stores each choice in f and
 * returns the next action, and getNextFragmentArgs picks the following screen from f.lineType and
 * the child count. apply hands f back as JSON rather than sending a command.
 */
package com.prilalio.kassaklassa.wizards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransLineType;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.WizardClass;
import com.prilalio.kassaklassa.admin.WizardProceed;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.enums.Enums;
import com.prilalio.kassaklassa.calc.PaymentSuggest;
import com.prilalio.kassaklassa.fragments.args.TargetsListFragmentArgs;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.fragments.list.EnumValueListFragment;
import com.prilalio.kassaklassa.fragments.list.TargetsListFragment;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine;

public class AddPaymentLineWizard extends WizardClass {

    private VMPaymentCreate.Fields args;
    private Fields f = new Fields();
    private PaymentSuggest paymentSuggest;

    private void init() {
        args = (VMPaymentCreate.Fields) getArgs();
        paymentSuggest = new PaymentSuggest(schoolClass, args.fromParentId);
    }

    @Override
    protected WizardProceed.Action getFromFragment(MyFragment fragment){
        init();
        if (fragment instanceof EnumValueListFragment) {
            EnumValueListFragment f2 = (EnumValueListFragment) fragment;
            // A missing or unparsable selection leaves lineType null and returns None.
            f.lineType = A.parseEnum(f2.getSelectedItemId(), TransLineType.class);
            if (f.lineType == null)
                return WizardProceed.Action.None;

            // Handover applies at once. Transfer asks for a child only when there are two or more;
            // with one or none it applies with childId unset. Contribution always proceeds,
            // preselecting the child when there is exactly one.
            switch (f.lineType) {
                case Handover:
                    return WizardProceed.Action.Apply;

                case Transfer:
                    return paymentSuggest.children.size() > 1 ?
                            WizardProceed.Action.Proceed :
                            WizardProceed.Action.Apply;

                case Contribution:
                    if (paymentSuggest.children.size() == 1)
                        f.childId = paymentSuggest.children.get(0).childId;

                    return WizardProceed.Action.Proceed;

                default:
                    break;
            }
        } else if (fragment instanceof ChildrenListFragment) {
            final ChildrenListFragment f2 = (ChildrenListFragment) fragment;
            f.childId = f2.getSelectedItemId();

            // After the child screen a Transfer is complete, while a Contribution still needs a
            // target.
            return f.childId != null ?
                    (f.lineType == TransLineType.Transfer ? WizardProceed.Action.Apply :WizardProceed.Action.Proceed) :
                    WizardProceed.Action.None;
        } else if (fragment instanceof TargetsListFragment) {
            final TargetsListFragment f2 = (TargetsListFragment) fragment;
            f.targetId = f2.getSelectedItemId();

            return f.targetId != null ? WizardProceed.Action.Apply : WizardProceed.Action.None;
        }

        return WizardProceed.Action.None;
    }

    private boolean argsContainsLineType(TransLineType lineType) {
        init();
        // The lambda tests each existing line for the given lineType; getFirstFragmentArgs uses
        // the result for the Handover check.
        return A.getFirst(args.lines, l -> l.lineType == lineType) != null;
    }

    private boolean allowTransfer(String childId) {
        init();
        // A child allows a transfer when PaymentSuggest reports a positive free amount for it and
        // the lambda finds no Transfer line for that child in args.lines. Example: a free amount
        // of 0 rules the child out, while 150 with no Transfer line yet allows it.
        return paymentSuggest.getChildFreeAmount(childId) > 0 &&
                A.getFirst(args.lines, l -> l.lineType == TransLineType.Transfer && A.equals(l.childId, childId)) == null;
    }

    @Override
    protected FragmentArgs getFirstFragmentArgs() {
        init();
        // Contribution is preselected; when the payer has no children it is disabled and the
        // preselection is cleared.
        final FragmentArgs fragmentArgs = FragmentArgs.constructEnumSelect(Enums.EnumType.AddPaymentLine, (args.isReceipt) ? R.string.add_receipt_line : R.string.add_payment_line, TransLineType.Contribution);

        if (paymentSuggest.children.size() == 0) {
            fragmentArgs.F.addDisabledId(TransLineType.Contribution.toString());
            fragmentArgs.setSelectedId(null);
        }

        // Handover is disabled for a receipt, when payer and recipient are the same parent, when a
        // Handover line already exists, or when the payer's balance is zero or below. Example: a
        // balance of 0 disables it, and 50 leaves it enabled if the other conditions are false.
        if (args.isReceipt || A.equals(args.fromParentId, args.toParentId) || argsContainsLineType(TransLineType.Handover) || schoolClass.balanceA.getParentBalance(args.fromParentId) <= 0)
            fragmentArgs.F.addDisabledId(TransLineType.Handover.toString());

        // Transfer stays enabled only if at least one of the payer's children passes
        // allowTransfer.
        final boolean allowTransfer = A.getFirst(paymentSuggest.children, ch -> allowTransfer(ch.childId)) != null;
        if (!allowTransfer)
            fragmentArgs.F.addDisabledId(TransLineType.Transfer.toString());

        fragmentArgs.setSubTitleRes(R.string.select_line_type);
        fragmentArgs.setNotSelectedErrorMessage(R.string.line_type_not_selected);
        fragmentArgs.setMode(FragmentArgs.Mode.Wizard);
        return fragmentArgs;
    }

    private FragmentArgs getNextFragmentArgs_childrenList() {
        init();
        final FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ChildrenListFragment.class, args.isReceipt ? R.string.add_receipt_line : R.string.add_payment_line);
        fragmentArgs.setSubTitleRes(R.string.do_select_child);
        fragmentArgs.F.addShowOnlyIds(A.toSet(paymentSuggest.children, ch -> ch.childId));
        return fragmentArgs;
    }

    private FragmentArgs getNextFragmentArgs_childrenList_transfer() {
        init();
        final FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ChildrenListFragment.class, args.isReceipt ? R.string.add_receipt_line : R.string.add_payment_line);
        fragmentArgs.setSubTitleRes(R.string.do_select_child);
        fragmentArgs.F.addShowOnlyIds(A.toSet(paymentSuggest.children, ch -> ch.childId));
        // Same list as the plain child list, but the ids of children failing allowTransfer are
        // also passed as disabled.
        fragmentArgs.F.addDisabledIds(A.toSet(paymentSuggest.children, ch -> !allowTransfer(ch.childId), ch -> ch.childId));
        return fragmentArgs;
    }

    private FragmentArgs getNextFragmentArgs_targetsList() {
        init();
        final FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(TargetsListFragment.class, args.isReceipt ? R.string.add_receipt_line : R.string.add_payment_line);

        fragmentArgs.setSubTitleRes(R.string.do_select_target);

        // Targets that already have a Contribution line for this child are hidden. f.childId must
        // be set by now, either from the child screen or from the single-child preselection.
        for (VMListItemPaymentCreateLine l2 : args.lines) {
            if (l2.lineType == TransLineType.Contribution && f.childId.equals(l2.childId)) {
                fragmentArgs.F.addHiddenId(l2.targetId);
            }
        }

        // Non-admins are offered only targets where the recipient, args.toParentId, is cashier or
        // responsible.
        if (!perm.isAdmin) {
            // добаваляем только доступные
            for (final TargetData td : A.filter(schoolClass.targets(), t -> A.equals(t.parentIdCashier, args.toParentId) || A.equals(t.parentIdResponsible, args.toParentId))) {
                fragmentArgs.F.addShowOnlyId(td.targetId);
            }
        }

        // добавляем disabled
        fragmentArgs.F.addDisabledIds(A.filter(schoolClass.targets(), t -> t.targetId, t -> t.status == TargetStatus.Draft));

        // Draft targets are passed as disabled ids, and Cancelled targets are excluded through the
        // list args.
        fragmentArgs.setArgs(TargetsListFragmentArgs.allBut(TargetStatus.Cancelled));
        fragmentArgs.setMode(FragmentArgs.Mode.Dialog);
        return fragmentArgs;
    }

    @Override
    protected FragmentArgs getNextFragmentArgs(MyFragment fragment) {
        init();
        FragmentArgs args = null;
        // Returns null when no further screen is needed: a missing lineType, Handover, or Transfer
        // with at most one child. For Contribution, several children lead to the child list,
        // otherwise the wizard goes straight to targets.
        if (fragment instanceof EnumValueListFragment) {
            if (f.lineType == null)
                return null;

            switch (f.lineType) {
                case Handover:
                    break;
                case Transfer:
                    if (paymentSuggest.children.size() > 1)
                        args = getNextFragmentArgs_childrenList_transfer();
                    break;
                case Contribution:
                    args = paymentSuggest.children.size() > 1 ? getNextFragmentArgs_childrenList() : getNextFragmentArgs_targetsList();
                    break;
            }
        } else if (fragment instanceof ChildrenListFragment) {
            // Only a Contribution reaches this point after the child screen, since a Transfer
            // returns Apply there.
            args = getNextFragmentArgs_targetsList();
        }

        return args;
    }

    @Override
    protected void restoreInternal(Bundle savedInstanceState) {
        f = restoreInternal(savedInstanceState, Fields.class, f);
    }

    @Override
    public Object getFields() {
        return f;
    }

    @Override
    public boolean canApplyOffline(MyFragment fragment) {
        return false;
    }

    @Override
    public boolean apply(MyFragment fragment) {
        final String s = A.Gson.toJson(f);
        Intent intent=new Intent();
        intent.putExtra("WizardResult", s);
        intent.putExtra("SavedRequestCode", fragment.getFragmentArgs().getRequestCode());

        dialogActivity.setResult(Activity.RESULT_OK, intent);
        return true;
    }

    /**
     * lineType drives the path. childId is set for Contribution and for a multi-child Transfer;
     * targetId is set only for Contribution.
     */
    public static class Fields {
        public TransLineType lineType;
        public String childId;
        public String targetId;
    }
}
