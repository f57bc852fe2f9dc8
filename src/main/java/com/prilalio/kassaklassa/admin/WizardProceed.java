/*
 * Holds one wizard page's decision and, when that decision is Proceed, the fragment to show next.
 */
package com.prilalio.kassaklassa.admin;

/**
 * What a wizard does after a page: stay (None), show nextFragment (Proceed) or finish (Apply).
 */
public class WizardProceed {
    public enum Action {
        None, Proceed, Apply
    }

    /**
     * Starts as None, so a page that sets nothing keeps the wizard on the same page.
     */
    private Action action = Action.None;
    private MyFragment nextFragment;

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public MyFragment getNextFragment() {
        return nextFragment;
    }

    public void setNextFragment(MyFragment nextFragment) {
        this.nextFragment = nextFragment;
    }
}
