/*
 * Creates an expense for a target. If the caller's CreateExpenseFields already name a target, the
 * wizard opens straight on the expense form; otherwise it first lists eligible targets. The chosen
 * target is written into the same fields object, which is also given to the expense form. apply
 * combines f's parentId and targetId with the amount and notes from ExpenseCreateFragment into a
 * TransExpenseCreateCommand and sends it.
 */
package com.prilalio.kassaklassa.wizards;

import android.os.Bundle;

import com.solrevia.data.TargetStatus;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.WizardClass;
import com.prilalio.kassaklassa.admin.WizardProceed;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.args.TargetsListFragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.ExpenseCreateFragment;
import com.prilalio.kassaklassa.fragments.list.TargetsListFragment;
import com.prilalio.kassaklassa.viewmodel.cards.VMExpenseCreate;

import java.util.Set;

public class CreateExpenseWizard extends WizardClass {

    private CreateExpenseFields f = new CreateExpenseFields();

    @Override
    public void setArgs(Object args) {
        super.setArgs(args);
        // The wizard args replace f entirely, so parentId and any preset targetId come from the
        // caller; getFirstFragmentArgs depends on this.
        f = (CreateExpenseFields) args;
    }

    @Override
    protected WizardProceed.Action getFromFragment(MyFragment fragment) {
        if (fragment instanceof TargetsListFragment) {
            final TargetsListFragment f2 = (TargetsListFragment) fragment;
            f.targetId = f2.getSelectedItemId();
            return f.targetId != null ? WizardProceed.Action.Proceed : WizardProceed.Action.None;
        } else if (fragment instanceof ExpenseCreateFragment) {
            return WizardProceed.Action.Apply;
        } else {
            return WizardProceed.Action.None;
        }
    }

    private FragmentArgs getTargetsListFragmentArgs() {
        final FragmentArgs fragmentArgs = FragmentArgs.constructSelectable(TargetsListFragment.class, R.string.create_expense);

        // A target qualifies only when it is Active and the canCreateExpense result for it is
        // available; the second lambda collects the ids. Example: an Active target without that
        // permission and a Draft target are both left out.
        final Set<String> target_ids = A.toSet(schoolClass.targets(), t -> {
            if (t.status != TargetStatus.Active) {
                return false;
            }

            return A.swallowDV(() -> perm.target.canCreateExpense(t.targetId)).available();
        }, t -> t.targetId);

        fragmentArgs.F.addShowOnlyIds(target_ids);
        // The list args also restrict the list to Active, which matches the filter above.
        fragmentArgs.setArgs(TargetsListFragmentArgs.fromStatuses(TargetStatus.Active));
        fragmentArgs.setSubTitleRes(R.string.do_select_target);
        fragmentArgs.setMode(FragmentArgs.Mode.Wizard);
        return fragmentArgs;
    }

    private FragmentArgs getExpenseCreateFragmentArgs() {
        final FragmentArgs fragmentArgs = new FragmentArgs(ExpenseCreateFragment.class);

        fragmentArgs.setArgs(f);
        fragmentArgs.setMode(FragmentArgs.Mode.Dialog);
        fragmentArgs.setHideSearch(true);
        return fragmentArgs;
    }

    @Override
    protected FragmentArgs getFirstFragmentArgs() {
        // A preset targetId skips the target list.
        return f.targetId == null ? getTargetsListFragmentArgs() : getExpenseCreateFragmentArgs();
    }

    @Override
    protected FragmentArgs getNextFragmentArgs(MyFragment fragment) {
        return getExpenseCreateFragmentArgs();
    }

    @Override
    public Object getFields() {
        return f;
    }

    @Override
    protected void restoreInternal(Bundle savedInstanceState) {
        f = restoreInternal(savedInstanceState, CreateExpenseFields.class, f);
    }

    @Override
    public boolean canApplyOffline(MyFragment fragment) {
        return false;
    }

    @Override
    public boolean apply(MyFragment fragment) {
        // Only the expense form returns Apply, so the cast holds. The amount and notes come from
        // that form, while the ids come from f.
        final ExpenseCreateFragment fragment2 = (ExpenseCreateFragment) fragment;
        final VMExpenseCreate.Fields fields = fragment2.getFields();

        final TransExpenseCreateCommand command = TransExpenseCreateCommand.construct(
                                                    schoolClass.classId,
                                                    fields.getAmount(),
                                                    f.parentId,
                                                    f.targetId,
                                                    fields.notes);

        // Returns the result that sendCommand reports.
        return myApplication.sendCommand(command);
    }
}
