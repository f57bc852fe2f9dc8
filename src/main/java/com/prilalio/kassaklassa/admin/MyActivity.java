/*
 * Base activity that registers itself with MyApplication while resumed, keeps per-fragment saved
 * state across recreation, and opens fragments and wizards in new activities. Fragment state
 * bundles live in one Bundle keyed by each fragment's page name, which is stored in the activity's
 * own saved state. The run methods wrap the target in DialogArgs. The ForResult variants launch
 * through MyActivityResultContract, and their result goes to the first attached MyFragment.
 */
package com.prilalio.kassaklassa.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.activities.ActivityArgs;
import com.prilalio.kassaklassa.admin.args.DialogArgs;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.admin.interfaces.IBackButtonListener;
import com.prilalio.kassaklassa.fragments.BannerFragment;
import com.prilalio.kassaklassa.tools.ActivityProgress;
import com.prilalio.kassaklassa.viewmodel.cards.VMActivity;

import java.util.List;

public class MyActivity extends AppCompatActivity {

    protected MyApplication myApp;
    private Bundle savedFragmentsStates = new Bundle();
    protected ActivityArgs activityArgs;
    protected VMActivity vmActivity;
    IBackButtonListener backButtonListener;

    /**
     * Created as a field, because the Activity Result API requires registration before the
     * activity starts.
     */
    private final ActivityResultLauncher<Intent> myActivityLauncher = registerForActivityResult(new MyActivityResultContract(), this::onMyActivityResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so fragments restored during that call can already reach the
        // application.
        this.myApp = (MyApplication) getApplicationContext();
        super.onCreate(savedInstanceState);
        // Falls back to an empty bundle both on a fresh start and when the saved state lacks the
        // key.
        Bundle tmp = (savedInstanceState != null)? savedInstanceState.getBundle("savedFragmentsStates") : new Bundle();
        savedFragmentsStates = (tmp != null)? tmp : new Bundle();
        activityArgs = ActivityArgs.construct(getClass(), getIntent());
        // toastIsBox routes the text to the app's message box instead of a long toast.
        if (activityArgs.toast != null) {
            if (activityArgs.toastIsBox) {
                this.myApp.showMessage(activityArgs.toast, activityArgs.toastIsError);
            } else {
                Toast.makeText(this, activityArgs.toast, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Adds the banner only if no attached fragment has exactly that class, so a banner restored
     * after recreation is not added twice; subclasses do not match.
     */
    protected void addBanner(int container, Class<? extends BannerFragment> bannerClass) {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        BannerFragment fragment = (BannerFragment)A.getFirst(list, f -> f.getClass() == bannerClass);
        if (fragment == null) {
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            trans.add(container, bannerClass, null);
            trans.commit();
        }
    }

    public VMActivity getVMActivity() {
        return vmActivity;
    }

    public void refreshVM() {
        A.swallow(() -> vmActivity.refresh());
    }

    protected MyFragment getCurrentFragment() {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        // The first attached MyFragment in the fragment manager's order, or null.
        return (MyFragment)A.getFirst(list, f -> f instanceof MyFragment);
    }

    protected View progressBar() {
        return findViewById(R.id.progress_bar);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle( "savedFragmentsStates", savedFragmentsStates);
    }

    /**
     * Fragments that share a page name share one entry here.
     */
    Bundle getSavedFragmentState(MyFragment fragment) {
        return savedFragmentsStates.getBundle(fragment.getPageName());
    }

    public void clearFragmentState(MyFragment fragment) {
        savedFragmentsStates.remove(fragment.getPageName());
    }

    void putSavedFragmentState(MyFragment fragment, Bundle bundle) {
        savedFragmentsStates.putBundle(fragment.getPageName(), bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        myApp.setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getState().saveToPreferences();
        clearReferences();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearReferences();
    }

    public void onMyActivityResult(MyActivityResult result) {
        MyFragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.onMyActivityResult(result);
        }
    }

    /**
     * Clears the registration only if this activity is still the registered one. Example: when
     * moving from A to B, B's onResume registers B before A is destroyed, so A's onDestroy leaves
     * B in place.
     */
    private void clearReferences() {
        Activity currActivity = myApp.getCurrentActivity();
        if (this.equals(currActivity))
            myApp.setCurrentActivity(null);
    }

    public void setBackButtonListener(IBackButtonListener listener) {
        this.backButtonListener = listener;
    }

    @Override
    public void onBackPressed() {
        // A listener that returns true consumes the back press.
        if (backButtonListener == null || !backButtonListener.onBackButtonPressed()) {
            super.onBackPressed();
        }
    }

    public boolean runDialog(FragmentArgs fragmentArgs) {
        fragmentArgs.setMode(FragmentArgs.Mode.Dialog);
        DialogArgs dialogArgs = new DialogArgs(fragmentArgs);
        startActivity(dialogArgs.dialogIntent(this));
        return true;
    }

    public boolean runDialog(Class<? extends MyFragment> fragmentClass, boolean hideSearch) {
        FragmentArgs fragmentArgs = new FragmentArgs(fragmentClass);
        fragmentArgs.setHideSearch(hideSearch);
        return runDialog(fragmentArgs);
    }

    /**
     * The request code travels in the intent and comes back through MyActivityResultContract to
     * onMyActivityResult.
     */
    public boolean runDialogForResult(FragmentArgs fragmentArgs, int requestCode) {
        fragmentArgs.setMode(FragmentArgs.Mode.Dialog);
        DialogArgs dialogArgs = new DialogArgs(fragmentArgs);
        dialogArgs.setRequestCode(requestCode);
        myActivityLauncher.launch(dialogArgs.dialogIntent(this));
        return true;
    }

    /**
     * Every run method returns true without any check.
     */
    public boolean runFragment(FragmentArgs fragmentArgs) {
        fragmentArgs.setMode(FragmentArgs.Mode.View);
        DialogArgs dialogArgs = new DialogArgs(fragmentArgs);
        startActivity(dialogArgs.dialogIntent(this));
        return true;
    }

    public boolean runFragment(Class<? extends MyFragment> fragmentClass) {
        FragmentArgs fragmentArgs = new FragmentArgs(fragmentClass);
        fragmentArgs.setMode(FragmentArgs.Mode.View);
        DialogArgs dialogArgs = new DialogArgs(fragmentArgs);
        startActivity(dialogArgs.dialogIntent(this));
        return true;
    }

    public boolean runFragment(Class<? extends MyFragment> fragmentClass, Object args) {
        FragmentArgs fragmentArgs = new FragmentArgs(fragmentClass);
        fragmentArgs.setArgs(args);
        fragmentArgs.setMode(FragmentArgs.Mode.View);
        DialogArgs dialogArgs = new DialogArgs(fragmentArgs);
        startActivity(dialogArgs.dialogIntent(this));
        return true;
    }

    public void runWizard(Class<? extends Wizard> wizardClass) {
        DialogArgs dialogArgs = new DialogArgs(wizardClass);
        startActivity(dialogArgs.dialogIntent(this));
    }

    public void runWizard(Class<? extends Wizard> wizardClass, Object args) {
        DialogArgs dialogArgs = new DialogArgs(wizardClass, args);
        startActivity(dialogArgs.dialogIntent(this));
    }

    public void runWizardForResult(Class<? extends Wizard> wizardClass, int requestCode) {
        DialogArgs dialogArgs = new DialogArgs(wizardClass);
        dialogArgs.setRequestCode(requestCode);
        myActivityLauncher.launch(dialogArgs.dialogIntent(this));
    }

    public void runWizardForResult(Class<? extends Wizard> wizardClass, int requestCode, Object args) {
        DialogArgs dialogArgs = new DialogArgs(wizardClass, args);
        dialogArgs.setRequestCode(requestCode);
        myActivityLauncher.launch(dialogArgs.dialogIntent(this));
    }

    public void setSubTitleAndHomeIndicator() {
    }

    public MyApplication getMyApp() {
        return myApp;
    }

    public void progressStart() {
        ActivityProgress.start(progressBar());
    }

    public void progressEnd() {
        ActivityProgress.end(progressBar());
    }

    public State getState() {
        return myApp.getState();
    }
}
