/*
 * Picks a child and then a target for a new contribution-refund line on a payment being built, and
 * hands the choice back as JSON in the activity result. The wizard args are the payment-create
 * fields; init() rereads them and rebuilds the recipient's children and the refund suggestion, and
 * each screen builder calls it first. With exactly one child the child screen is skipped. Choices
 * collect in f, which restoreInternal reloads and apply serialises.
 */
package com.prilalio.kassaklassa.wizards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solrevia.data.ChildData;
import com.solrevia.data.TargetStatus;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.WizardClass;
import com.prilalio.kassaklassa.admin.WizardProceed;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.calc.ContributionRefundSuggest;
import com.prilalio.kassaklassa.calc.ContributionRefundSuggestLine;
import com.prilalio.kassaklassa.fragments.args.TargetsListFragmentArgs;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.fragments.list.TargetsListFragment;
import com.prilalio.kassaklassa.viewmodel.list.VMPaymentCreate;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine;

import java.util.List;

public class AddContributionRefundLineWizard extends WizardClass {

    private VMPaymentCreate.Fields args;
    private Fields f = new Fields();
    private List<ChildData> children;
    private ContributionRefundSuggest refundSuggest;

    /**
     * Both children and refundSuggest are keyed on args.toParentId, the parent receiving the
     * refund, so they are rebuilt together.
     */
    private void init() {
        args = (VMPaymentCreate.Fields) getArgs();
        children = schoolClass.data.getChildrenByParent(args.toParentId, true);
        refundSuggest = new ContributionRefundSuggest(schoolClass, args.toParentId);
    }

    @Override
    protected WizardProceed.Action getFromFragment(MyFragment fragment){
        // A chosen child returns Proceed, which leads to the target list, and a chosen target
        // returns Apply; a null selection on either screen returns None.
        if (fragment instanceof ChildrenListFragment) {
            ChildrenListFragment f2 = (ChildrenListFragment) fragment;
            f.childId = f2.getSelectedItemId();
            return f.childId != null ? WizardProceed.Action.Proceed : WizardProceed.Action.None;
        } else if (fragment instanceof TargetsListFragment) {
            TargetsListFragment f2 = (TargetsListFragment) fragment;
            f.targetId = f2.getSelectedItemId();
            return f.targetId != null ? WizardProceed.Action.Apply : WizardProceed.Action.None;
        } else {
            return WizardProceed.Action.None;
        }
    }

    private FragmentArgs getTargetsListFragmentArgs() {
        init();
        final FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(TargetsListFragment.class, R.string.add_contribution_refund_line);

        // The lambda keeps the existing payment lines whose childId equals the chosen child.
        final List<VMListItemPaymentCreateLine> argsLines = A.filter(args.lines, l -> A.equals(l.childId, f.childId));

        // A suggestion stays when it is for the chosen child and its targetId matches none of
        // argsLines. Example: suggestions for targets T1 and T2, with a line for T1 already on the
        // payment, leave only T2.
        final List<ContributionRefundSuggestLine> suggestLines =
                A.filter(refundSuggest.lines, l ->
                        A.equals(l.childId, f.childId) &&
                                !A.contains(argsLines, l.targetId, il -> il.targetId));

        // Only targets of the remaining suggestions are offered, and Draft targets are excluded by
        // the list args.
        fragmentArgs.F.addShowOnlyIds(A.toSet(suggestLines, l -> l.targetId));
        fragmentArgs.setArgs(TargetsListFragmentArgs.allBut(TargetStatus.Draft));
        fragmentArgs.setSubTitleRes(R.string.select_target_v);
        fragmentArgs.setMode(FragmentArgs.Mode.Dialog);
        return fragmentArgs;
    }

    private FragmentArgs getChildrenListFragmentArgs() {
        init();
        final FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(ChildrenListFragment.class, R.string.add_contribution_refund_line);

        fragmentArgs.F.addShowOnlyIds(A.toSet(children, ch -> ch.childId));

        fragmentArgs.setSubTitleRes(R.string.select_child);
        fragmentArgs.setMode(FragmentArgs.Mode.Wizard);
        return fragmentArgs;
    }

    @Override
    protected FragmentArgs getFirstFragmentArgs() {
        init();
        // One child is preselected and the wizard goes straight to targets; zero or several
        // children show the child list.
        if (children.size() == 1) {
            f.childId = A.getFirst(children).childId;
            return getTargetsListFragmentArgs();
        } else {
            return getChildrenListFragmentArgs();
        }
    }

    @Override
    protected FragmentArgs getNextFragmentArgs(MyFragment fragment) {
        // Only the child screen returns Proceed, so the next screen is always the target list for
        // f.childId.
        return getTargetsListFragmentArgs();
    }

    @Override
    protected void restoreInternal(Bundle savedInstanceState) {
        f = restoreInternal(savedInstanceState, Fields.class, f);
    }

    @Override
    public boolean apply(MyFragment fragment) {
        // No command is sent here: the caller receives f as JSON under WizardResult, together with
        // the request code of the current screen.
        final String s = A.Gson.toJson(f);
        Intent intent=new Intent();
        intent.putExtra("WizardResult", s);
        intent.putExtra("SavedRequestCode", fragment.getFragmentArgs().getRequestCode());

        dialogActivity.setResult(Activity.RESULT_OK, intent);
        return true;
    }

    @Override
    public boolean canApplyOffline(MyFragment fragment) {
        return false;
    }

    @Override
    public Object getFields() {
        return f;
    }

    public static class Fields {
        public String childId;
        public String targetId;
    }
}
