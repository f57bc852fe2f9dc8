/*
 * Hosts a multi-page dialog. DialogArgs built from the intent supply a Wizard, which supplies the
 * first page. Each page is a MyFragment in frag_frame, and every resumed fragment refreshes the
 * subtitle, the home icon and the menu. The OK item goes to proceed, where the wizard answers with
 * None, Proceed or Apply. Apply commits the data and closes the dialog when it succeeds. Page
 * state goes to the wizard before leaving a page forward or back, and the wizard is saved with the
 * instance state.
 */
package com.prilalio.kassaklassa.activities;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.Wizard;
import com.prilalio.kassaklassa.admin.WizardProceed;
import com.prilalio.kassaklassa.admin.args.DialogArgs;
import com.prilalio.kassaklassa.databinding.ActivityDialogBinding;
import com.prilalio.kassaklassa.viewmodel.cards.VMActivity;

/**
 * Runs the Wizard its DialogArgs name, page by page: the OK item of a page asks the wizard what
 * comes next. A later page goes on the back stack, so back returns to the page before (with the
 * state it was left in) and the home button closes the dialog.
 */
public class DialogActivity extends MyActivity {
    private ActivityDialogBinding binding;
    /**
     * Stays null when DialogArgs fail to build the wizard, which is why onBackPressed and
     * onSaveInstanceState check it.
     */
    private Wizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog);
        vmActivity = new VMActivity(this, binding.getRoot());
        binding.setData(vmActivity);
        setSupportActionBar(binding.dialogToolbar);
        // The up arrow is only the default; setSubTitleAndHomeIndicator swaps in each page's own
        // icon.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.swipeRefresh.setOnRefreshListener(() -> refreshData(true));
        // Unlike ClassActivity, any fragment, not just MyFragment, triggers the refresh, including
        // the page shown again after back.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                setSubTitleAndHomeIndicator();
                invalidateOptionsMenu();
            }
        }, false);
        try {
            // The saved state goes to the wizard so that it picks up where it left off after
            // recreation.
            wizard = DialogArgs.create(this).getWizard(this, savedInstanceState);
            // After recreation the fragment manager brings back the pages shown before.
            if (savedInstanceState == null)
                getSupportFragmentManager().beginTransaction().replace(binding.fragFrame.getId(), wizard.getFirstFragment()).commit();
        } catch (DataException e) {
            // Closes this dialog.
            myApp.onDataError(e);
        }
    }

    @Override
    public void setSubTitleAndHomeIndicator() {
        MyFragment fragment = getCurrentFragment();
        String subTitle = fragment != null ? fragment.getSubTitle(this) : null;
        binding.dialogSubTitle.setText(subTitle);
        binding.dialogSubTitle.setVisibility(A.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        binding.dialogSubTitleUnderline.setVisibility(A.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        if (fragment != null)
            getSupportActionBar().setHomeAsUpIndicator(fragment.getDialogHomeAsUpIndicator());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MyFragment fragment = getCurrentFragment();
        if (fragment != null)
            fragment.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MyFragment fragment = getCurrentFragment();
        // Order matters: the page can claim any item, even home or OK, before the dialog's own
        // handling runs.
        if (fragment != null && fragment.onOptionsItemSelected(item))
            return true;
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // OK with no current page falls through to the default handling.
        if (item.getItemId() == R.id.action_ok && fragment != null) {
            proceed(fragment);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The page left is saved first, so it comes back as it was; the wizard drops the next page's
     * saved state itself when this one was edited.
     */
    private void proceed(MyFragment fragment) {
        try {
            WizardProceed wizardProceed = wizard.proceed(fragment);
            switch (wizardProceed.getAction()) {
                case None:
                    // None keeps the page. A message id of 0 means the page has none to show.
                    if (fragment.getFragmentArgs().getNotSelectedErrorMessage() != 0)
                        Toast.makeText(this, fragment.getFragmentArgs().getNotSelectedErrorMessage(), Toast.LENGTH_SHORT).show();
                    break;
                case Proceed:
                    // This runs before the replace, so the page is saved while its views still
                    // hold what the user entered.
                    wizard.saveFragmentState(fragment);
                    // Adding to the back stack lets back pop to this page, and FragmentActivity's
                    // default back handling pops it.
                    getSupportFragmentManager().beginTransaction().replace(binding.fragFrame.getId(), wizardProceed.getNextFragment()).addToBackStack(null).commit();
                    break;
                case Apply:
                    // apply sets the activity result itself where the caller expects one.
                    if (!wizard.canApplyOffline(fragment) && !isOnline())
                        Toast.makeText(this, R.string.no_connection, Toast.LENGTH_LONG).show();
                    else if (wizard.apply(fragment))
                        finish();
                    break;
            }
        } catch (DataException e) {
            myApp.onDataError(e);
        }
    }

    private boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // No active network gives null NetworkInfo, which counts as offline, as does a missing
        // ConnectivityManager.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Saves the page being left before the pop, matching what proceed does when going forward.
        if (wizard != null)
            wizard.saveFragmentState(getCurrentFragment());
        super.onBackPressed();
    }

    public void refreshData(boolean swipe) {
        SwipeRefreshLayout swipeRefreshLayout = swipe ? binding.swipeRefresh : null;
        // With a class selected the class is refreshed, otherwise the user; only a swipe passes
        // the layout.
        if (getState().getCurrentClass() != null)
            myApp.refreshClass(swipeRefreshLayout);
        else
            myApp.refreshUser(swipeRefreshLayout);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The wizard's own state is saved next to the fragment manager's, and getWizard reads it
        // back in onCreate.
        if (wizard != null)
            wizard.save(outState);
    }
}
