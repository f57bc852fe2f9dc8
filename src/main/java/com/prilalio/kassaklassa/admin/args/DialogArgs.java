/*
 * Packs everything needed to open DialogActivity into one Intent extra: the wizard class name, an
 * optional first FragmentArgs, a request code and the inherited args JSON. dialogIntent writes
 * this whole object with A.Gson.toJson under the DIALOG_ARGS key. In the started activity, create
 * reads that extra back, and getWizard then builds the Wizard by reflection and configures it.
 */
package com.prilalio.kassaklassa.admin.args;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.Wizard;
import com.prilalio.kassaklassa.admin.WizardSinglePage;

public class DialogArgs extends ArgsBase {
    private static final String DIALOG_ARGS = "DialogArgs";
    private final FragmentArgs firstFragmentArgs;
    private final String wizardClassName;
    private int requestCode = 0;

    /**
     * Wraps a single fragment in WizardSinglePage and copies the fragment's args JSON and class
     * name, so getArgs() here returns the same value the fragment was given.
     */
    public DialogArgs(FragmentArgs fragmentArgs) {
        this.firstFragmentArgs = fragmentArgs;
        this.wizardClassName = WizardSinglePage.class.getName();
        setArgsJson(firstFragmentArgs.getArgsJson(), firstFragmentArgs.getArgsClassName());
    }

    public DialogArgs(Class<? extends Wizard> wizardClass) {
        this.firstFragmentArgs = null;
        this.wizardClassName = wizardClass.getName();
    }

    public DialogArgs(Class<? extends Wizard> wizardClass, Object args) {
        this(wizardClass);
        setArgs(args);
    }

    public Intent dialogIntent(Context context) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra(DIALOG_ARGS, A.Gson.toJson(this));
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Class.newInstance needs an accessible no-argument constructor; any reflection or cast
     * failure is rethrown as an unchecked RuntimeException.
     */
    private Wizard createWizardClass() {
        try {
            Class<?> wizClass = Class.forName(wizardClassName);
            return (Wizard) wizClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All setters run before restore, so restore sees the activity, args and request code already
     * set. firstFragmentArgs goes only to a WizardSinglePage, and it is null when one of the
     * Wizard-class constructors was used.
     */
    public Wizard getWizard(DialogActivity dialogActivity, Bundle savedInstanceState) throws DataException {
        Wizard wizard = createWizardClass();
        wizard.setDialogActivity(dialogActivity);
        wizard.setArgs(getArgs());
        wizard.setRequestCode(requestCode);

        if (wizard instanceof WizardSinglePage)
            ((WizardSinglePage) wizard).setFragmentArgs(firstFragmentArgs);

        wizard.restore(savedInstanceState);

        return wizard;
    }

    public static DialogArgs create(Activity dialogActivity) {
        String json = dialogActivity.getIntent().getStringExtra(DIALOG_ARGS);
        return A.Gson.fromJson(json, DialogArgs.class);
    }
}
