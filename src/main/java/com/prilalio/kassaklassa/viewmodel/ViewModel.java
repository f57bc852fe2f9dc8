/*
 * Base for screen view models that save and restore themselves through a Bundle and keep their
 * bound data and options menu in step with the shared state. init restores saved values, then runs
 * onModifiedData and initPost. refresh re-reads the state variables, rebuilds the data, notifies
 * every binding and re-applies the menu once one has been stored. Data-change notices trigger
 * refresh only for the current class, unless a subclass opts into all changes.
 */
package com.prilalio.kassaklassa.viewmodel;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.solrevia.data.UserData;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.MenuState;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.CSResult;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.interfaces.ISaveable;
import com.prilalio.kassaklassa.fragments.cards.HelpFragment;

public abstract class ViewModel extends ViewModelBase implements ISaveable {
    /**
     * Re-read from state in initStateVariables, so a refresh picks up user data that has been
     * replaced since construction.
     */
    protected UserData userData;
    /**
     * Null until prepareMenu(Menu) stores it; setMenuItem dereferences it, so the menu helpers
     * need that call to have run first.
     */
    protected Menu menu;

    public ViewModel(MyActivity myActivity, View rootView) {
        super(myActivity, rootView);
        userData = state.userData();
    }

    @Override
    public void save(Bundle outState) {
        // The same "SavedViewModel" key is used by the restore helper below, so the two must stay
        // identical.
        A.save(this, outState, "SavedViewModel");
    }

    protected abstract void restore(Bundle savedInstanceState);
    protected final <T> T restore(Bundle savedInstanceState, Class<T> _class, T emptyVal) {
        return A.restore(savedInstanceState, _class, emptyVal, "SavedViewModel");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // finish() sets isFinished, and a finished model does no further work.
        if (isFinished) return;
        // Restore runs before onModifiedData so restored values, such as a list's selected id, are
        // in place when the data is built.
        restore(savedInstanceState);
        // A DataException goes to the application's data-error handler instead of propagating; if
        // onModifiedData throws, initPost is skipped.
        try {
            onModifiedData();
            initPost(savedInstanceState);
        } catch (DataException ex) { myApplication.onDataError(ex); }
    }

    protected void initPost(Bundle savedInstanceState) { }

    protected void setMenuItem(int id, MenuState ms) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setEnabled(ms.enabled);
            item.setVisible(ms.visible);
        }
    }
    protected void setContextMenuItem(Menu menu, int id, MenuState ms) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setEnabled(ms.enabled);
            item.setVisible(ms.visible);
        }
    }
    protected void setMenuItemVisible(int id, boolean visible) {
        // A fresh MenuState is passed, so the other flag takes MenuState's default rather than the
        // item's current value.
        MenuState ms = new MenuState();
        ms.visible = visible;
        setMenuItem(id, ms);
    }
    protected void setMenuItemEnabled(int id, boolean enabled) {
        MenuState ms = new MenuState();
        ms.enabled = enabled;
        setMenuItem(id, ms);
    }

    public void prepareMenu(Menu menu) {
        if (isFinished) return;
        this.menu = menu;
        // A DataValidationException is swallowed, leaving whatever menu items were already set.
        try { prepareMenu(); }
        catch (DataValidationException ex) { }
    }

    protected void prepareMenu() throws DataValidationException { }

    protected void initStateVariables() throws DataException {
        userData = state.userData();
    }

    @Override
    public final void onDataChanged(boolean isCurrentClass) throws DataException {
        // isCurrentClass tells whether the change concerns the shown class; other changes refresh
        // only when mustNotifyAllData is overridden to return true.
        if (isCurrentClass || mustNotifyAllData())
            refresh();
    }

    protected void onCommandDone(CSResult result) {
        // After a failed command the screen is refreshed to show the state's data again; a
        // DataException from that refresh is ignored.
        if (!result.ok)
            try {refresh();} catch (DataException ex) {}
    }

    public final void refresh() throws DataException {
        if (isFinished) return;
        // Order matters: state variables first so onModifiedData sees them, then notifyChange to
        // rebind every property, then the menu.
        initStateVariables();
        onModifiedData();
        notifyChange();
        if (menu != null)
            prepareMenu(menu);
    }

    protected void onModifiedData() throws DataException { }
    protected boolean mustNotifyAllData() { return false; }

    protected String helpUri() { return null; }

    /** Links in bound texts (IOpenLink); ignored unless a screen handles them. */
    public void onLinkClicked(String url) { }

    public boolean openHelp(String helpUri) {
        if (helpUri != null)
            myActivity.runFragment(HelpFragment.class, helpUri);
        // Returns true whether or not a help page was opened.
        return true;
    }
    public boolean openHelp() {
        if (helpUri() != null)
            return openHelp("file:///android_asset/html/" + helpUri());
        return true;
    }
}
