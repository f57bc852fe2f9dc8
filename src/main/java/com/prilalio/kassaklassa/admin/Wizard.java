/*
 * Base for step-by-step dialog flows made of fragments. setDialogActivity must be called first: it
 * fills the application, activity and user data that subclasses use. getFirstFragment builds the
 * opening fragment from subclass arguments and stamps it with the wizard's request code. Each
 * proceed call asks the subclass what the current fragment calls for and, on Proceed, builds the
 * next fragment. The wizard saves itself to a bundle under "SavedWizard", and subclasses read
 * their own fields back through restoreInternal.
 */
package com.prilalio.kassaklassa.admin;

import android.os.Bundle;

import com.solrevia.data.UserData;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.interfaces.ISaveableWizard;

public abstract class Wizard implements ISaveableWizard {
    private Object args;
    private int requestCode;
    protected MyApplication myApplication;
    protected DialogActivity dialogActivity;
    protected UserData userData;

    public final MyFragment getFirstFragment() throws DataException {
        FragmentArgs fragmentArgs = getFirstFragmentArgs();
        fragmentArgs.setRequestCode(requestCode);
        return fragmentArgs.createFragment();
    }

    /**
     * Actions other than Proceed are returned without a next fragment. Proceed with no next
     * arguments is turned into None. The next fragment keeps the previous request code, and View
     * mode is switched to Wizard mode.
     */
    public final WizardProceed proceed(MyFragment fragment) throws DataException {
        WizardProceed wizardProceed = new WizardProceed();
        wizardProceed.setAction(getFromFragment(fragment));

        FragmentArgs prevFragmentArgs = fragment.getFragmentArgs();

        if (wizardProceed.getAction() == WizardProceed.Action.Proceed) {
            FragmentArgs fragmentArgs = getNextFragmentArgs(fragment);
            if (fragmentArgs != null) {
                fragmentArgs.setRequestCode(prevFragmentArgs.getRequestCode());

                if (fragmentArgs.getMode() == FragmentArgs.Mode.View)
                    fragmentArgs.setMode(FragmentArgs.Mode.Wizard);

                MyFragment nextFragment = fragmentArgs.createFragment();

                // When the current fragment has unsaved edits, any stored state of the next
                // fragment is cleared.
                if (fragment.isDirty())
                    dialogActivity.clearFragmentState(nextFragment);

                wizardProceed.setNextFragment(nextFragment);
            } else {
                wizardProceed.setAction(WizardProceed.Action.None);
            }
        }
        return wizardProceed;
    }

    public void save(Bundle outState) {
        A.save(this, outState, "SavedWizard");
    }

    protected final <T> T restoreInternal(Bundle savedInstanceState, Class<T> type, T defaultValue) {
        // Reads back the object that save stored, using the same key.
        return A.restore(savedInstanceState, type, defaultValue, "SavedWizard");
    }

    @Override
    public final void restore(Bundle savedInstanceState) {
        // Restoring is left entirely to the subclass.
        restoreInternal(savedInstanceState);
    }

    public void saveFragmentState(MyFragment currentFragment) {
        // A null fragment is ignored.
        if (currentFragment != null)
            currentFragment.onSaveInstanceState(new Bundle());
    }

    public Object getArgs() {
        return args;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setDialogActivity(DialogActivity dialogActivity) throws DataException {
        this.dialogActivity = dialogActivity;
        this.myApplication = dialogActivity.getMyApp();
        State state = dialogActivity.getState();
        // The user data comes from state and may throw DataException.
        this.userData = state.userData();
    }

    protected void validateDataItems(Object... objects) throws DataException {
        // Throws on the first null; with no arguments nothing is thrown.
        for (Object obj : objects)
            if (obj == null)
                throw new DataException();
    }

    public abstract boolean canApplyOffline(MyFragment fragment);

    public abstract boolean apply(MyFragment fragment) throws DataException;

    protected abstract void restoreInternal(Bundle savedInstanceState);

    protected abstract FragmentArgs getFirstFragmentArgs() throws DataException;

    protected abstract WizardProceed.Action getFromFragment(MyFragment fragment) throws DataException;

    protected abstract FragmentArgs getNextFragmentArgs(MyFragment fragment) throws DataException;
}
