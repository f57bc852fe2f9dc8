/*
 * Wraps one fragment in the wizard interface: the first page comes from the arguments given and
 * there is never a next page. Applying and the offline check are left to the fragment, and there
 * are no fields to save or restore.
 */
package com.prilalio.kassaklassa.admin;

import android.os.Bundle;

import com.prilalio.kassaklassa.admin.args.FragmentArgs;

/**
 * Этот класс необходим для единообразия управления диалоговыми фрагментами.
 * Хранит в себе аргументы
 */
public class WizardSinglePage extends Wizard {
    /**
     * Must be set before getFirstFragment, which calls setRequestCode on it.
     */
    private FragmentArgs fragmentArgs;

    public void setFragmentArgs(FragmentArgs fragmentArgs) {
        this.fragmentArgs = fragmentArgs;
    }

    @Override
    protected WizardProceed.Action getFromFragment(MyFragment fragment) {
        // Apply is never Proceed, so proceed never asks for a next page.
        return WizardProceed.Action.Apply;
    }

    @Override
    protected FragmentArgs getFirstFragmentArgs() {
        return fragmentArgs;
    }

    @Override
    protected FragmentArgs getNextFragmentArgs(MyFragment fragment) {
        return null;
    }

    @Override
    protected void restoreInternal(Bundle savedInstanceState) {
    }

    @Override
    public boolean canApplyOffline(MyFragment fragment) {
        return fragment.canApplyOffline();
    }

    @Override
    public boolean apply(MyFragment fragment) {
        return fragment.apply();
    }

    @Override
    public Object getFields() {
        return null;
    }
}
