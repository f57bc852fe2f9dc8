/*
 * Base for the app's fragments: links each fragment to its MyActivity, MyApplication and State,
 * keeps its FragmentArgs across recreation, and holds a static two-way map between navigation-menu
 * ids and fragment classes. The map is filled in a static initializer, with navIdToFrag as the
 * source and fragToNavId derived from it. The final onCreate wires the fields, restores the
 * arguments from saved JSON or makes defaults, runs the onSetFragmentArgs hook and, in View mode,
 * asks the activity to refresh. The final onSaveInstanceState writes the arguments, the dirty flag
 * and the view-model state, and hands that bundle to the activity when a view model exists. Static
 * helpers decide which navigation entries may appear without a current class or without admin
 * rights.
 */
package com.prilalio.kassaklassa.admin;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.UserData;
import com.solrevia.data.validation.Perm;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.activities.ClassActivity;
import com.prilalio.kassaklassa.activities.DialogActivity;
import com.prilalio.kassaklassa.admin.args.FragmentArgs;
import com.prilalio.kassaklassa.fragments.cards.BalanceFragment;
import com.prilalio.kassaklassa.fragments.cards.ClassSettingsFragment;
import com.prilalio.kassaklassa.fragments.cards.HelpFragment;
import com.prilalio.kassaklassa.fragments.cards.StartPageFragment;
import com.prilalio.kassaklassa.fragments.cards.UserInfoFragment;
import com.prilalio.kassaklassa.fragments.list.ChildrenListFragment;
import com.prilalio.kassaklassa.fragments.list.ClassesListFragment;
import com.prilalio.kassaklassa.fragments.list.JoinRequestsListFragment;
import com.prilalio.kassaklassa.fragments.list.LedgerTransListFragment;
import com.prilalio.kassaklassa.fragments.list.ParentsListFragment;
import com.prilalio.kassaklassa.fragments.list.PaymentsListFragment;
import com.prilalio.kassaklassa.fragments.list.TargetsListFragment;
import com.prilalio.kassaklassa.viewmodel.ViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class MyFragment extends Fragment {
    private static final String FRAGMENT_ARGS = "FragmentArgs";
    private static final String IS_DIRTY = "IsDirty";
    /**
     * Keyed by navigation-menu item id; classFromNavId reads it and throws for ids that are not in
     * it.
     */
    private static final SparseArray<Class<? extends MyFragment>> navIdToFrag = new SparseArray<>();
    private static final Map<Class<? extends MyFragment>, Integer> fragToNavId = new HashMap<>();

    protected MyActivity myActivity;
    protected MyApplication myApplication;
    protected State state;
    protected FragmentArgs fragmentArgs;

    private boolean isDirty = false;

    protected abstract ViewModel getViewModel();
    protected abstract int getTitle();
    public abstract int getOptionsMenuId();
    public abstract boolean canApplyOffline();
    public abstract boolean apply();

    static {
        navIdToFrag.put(R.id.nav_balance, BalanceFragment.class);
        navIdToFrag.put(R.id.nav_targets, TargetsListFragment.class);
        navIdToFrag.put(R.id.nav_payments, PaymentsListFragment.class);
        navIdToFrag.put(R.id.nav_ledger_trans, LedgerTransListFragment.class);

        navIdToFrag.put(R.id.nav_children, ChildrenListFragment.class);
        navIdToFrag.put(R.id.nav_parents, ParentsListFragment.class);
        navIdToFrag.put(R.id.nav_classes, ClassesListFragment.class);
        navIdToFrag.put(R.id.nav_profile, UserInfoFragment.class);
        navIdToFrag.put(R.id.nav_settings, ClassSettingsFragment.class);
        navIdToFrag.put(R.id.nav_help, HelpFragment.class);
        navIdToFrag.put(R.id.nav_join_requests, JoinRequestsListFragment.class);
        navIdToFrag.put(R.id.nav_start_page, StartPageFragment.class);

        // Each class appears once above, so the inverse map is one-to-one; SparseArray iterates
        // keys in ascending order, so a duplicated class would keep its larger id.
        for (int i = 0; i < navIdToFrag.size(); i++)
            fragToNavId.put(navIdToFrag.valueAt(i), (Integer)navIdToFrag.keyAt(i));
    }

    public final int getNavMenuItemId() {
        Integer ret = fragToNavId.get(this.getClass());
        // Fragments outside the navigation menu get 0, which is never a valid resource id.
        return ret != null ? ret : 0;
    }

    /**
     * The start page, classes, profile and help entries stay visible even when no class is
     * selected.
     */
    private static final Set<Integer> menuItemsVisibleNoCurrentClass = A.paramsToSet(R.id.nav_start_page, R.id.nav_classes, R.id.nav_profile, R.id.nav_help);
    public static boolean isMenuItemAlwaysVisible(int menuItemId) {
        return menuItemsVisibleNoCurrentClass.contains(menuItemId);
    }

    /**
     * Example: BalanceFragment with no current class maps to nav_balance, which is not in the
     * always-visible set, so the result is false; HelpFragment gives true. Unmapped classes always
     * give false.
     */
    public static boolean canNavFragmentBeShown(Class<? extends MyFragment> fragClass, boolean hasCurrentClass) {
        Integer menuItemId = fragToNavId.get(fragClass);
        return menuItemId != null && (hasCurrentClass || isMenuItemAlwaysVisible(menuItemId));
    }

    public static boolean canNavFragmentBeShownCheckAccess(Class<? extends MyFragment> fragClass, State state) {
        // JoinRequestsListFragment is the only class gated by role; every other class returns true
        // here, without a check against the navigation map.
        boolean requiresAdmin = fragClass == JoinRequestsListFragment.class;

        if (requiresAdmin) {
            SchoolClass schoolClass = state.getCurrentClass();
            UserData ud = A.swallow(state::userData, null);
            // Without a current class or user data the admin check cannot run, so access is
            // denied.
            if (schoolClass == null || ud == null)
                return false;
            Perm perm = Perm.constructUI(schoolClass, ud.userId);
            return perm.isAdmin;
        } else
            return true;
    }

    @Override
    final public void onCreate(@Nullable Bundle savedInstanceState) {
        // The host activity must be a MyActivity; a null host fails fast with an AssertionError.
        myActivity = (MyActivity) getActivity();
        if (myActivity == null)
            throw new AssertionError();
        myApplication = myActivity.getMyApp();
        state = myApplication.getState();
        // Recorded before anything else can fail, so that onDataError can report which fragment
        // was created last.
        state.setLastCreatedFragment(this);

        super.onCreate(savedInstanceState);

        String savedFragmentArgs = savedInstanceState != null ? savedInstanceState.getString(FRAGMENT_ARGS) : null;
        if (savedFragmentArgs != null)
            fragmentArgs = A.tryUnpackFromJson(savedFragmentArgs, FragmentArgs.class);
        // Arguments given through setFragmentArgs before onCreate survive when nothing was saved
        // or the saved JSON yields null; only when both are missing are defaults built from this
        // class.
        fragmentArgs = fragmentArgs != null ? fragmentArgs : new FragmentArgs(this.getClass());

        // The hook runs here and again on every setFragmentArgs call, so overrides may see it more
        // than once.
        onSetFragmentArgs();

        refreshData();
    }

    private void refreshData() {
        // Only View mode triggers the activity refresh; other modes, or a host other than
        // ClassActivity or DialogActivity, load nothing here.
        if (fragmentArgs.getMode() == FragmentArgs.Mode.View) {
            if (myActivity instanceof ClassActivity) {
                ClassActivity act = (ClassActivity) myActivity;
                act.refreshData(false);
            } else if (myActivity instanceof DialogActivity) {
                DialogActivity act = (DialogActivity) myActivity;
                act.refreshData(false);
            }
        }
    }

    /**
     * Returns the bundle that onSaveInstanceState passed to the activity for this fragment.
     */
    final protected Bundle getSavedFragmentState() {
        return myActivity.getSavedFragmentState(this);
    }

    /**
     * Subclasses must call this to restore the flag; without a saved bundle it resets to false.
     */
    public void initIsDirty(Bundle savedInstanceState) {
        isDirty = savedInstanceState != null && savedInstanceState.getBoolean(IS_DIRTY, false);
    }

    public String getPageName() {
        return fragmentArgs.getPageName();
    }

    public FragmentArgs getFragmentArgs() {
        return fragmentArgs;
    }

    @Override
    final public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because the arguments can still be null when onCreate has not run yet.
        if (fragmentArgs != null)
            outState.putString(FRAGMENT_ARGS, A.Gson.toJson(fragmentArgs));
        outState.putBoolean(IS_DIRTY, isDirty);
        ViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.save(outState);
            // The bundle is handed to the activity only when a view model exists, so
            // getSavedFragmentState has nothing new for fragments without one.
            myActivity.putSavedFragmentState(this, outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        myActivity.setTitle(getTitle());
    }

    public void onMyActivityResult(MyActivityResult result) {
    }

    /**
     * View mode always uses the fragment's own menu; other modes use the dialog menu from the
     * arguments when it is nonzero, and fall back to the fragment's menu otherwise.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuRes;
        if (fragmentArgs.getMode() == FragmentArgs.Mode.View)
            menuRes = getOptionsMenuId();
        else if (fragmentArgs.getDialogMenuRes() != 0)
            menuRes = fragmentArgs.getDialogMenuRes();
        else
            menuRes = getOptionsMenuId();
        // Inflate the menu; this adds items to the action bar if it is present.
        myActivity.getMenuInflater().inflate(menuRes, menu);

        ViewModel viewModel = getViewModel();
        if (viewModel != null)
            viewModel.prepareMenu(menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The last selected item and its time are recorded for the error log sent by onDataError;
        // returning false lets other handlers process the item.
        state.lastMenuOptionIdSelected = item.getItemId();
        state.lastMenuOptionIdSelectedTime = System.currentTimeMillis();

        return false;
    }

    /**
     * Replaces the arguments and reruns the hook, without saving state or triggering a refresh.
     */
    public void setFragmentArgs(FragmentArgs args) {
        this.fragmentArgs = args;
        onSetFragmentArgs();
    }

    protected void onSetFragmentArgs() {
    }

    public MyActivity getMyActivity() {
        return myActivity;
    }

    public State getState() {
        return state;
    }

    @Nullable
    public String getSubTitle(MyActivity myActivity) {
        if (fragmentArgs != null) {
            String ret = fragmentArgs.getSubTitle();
            int resId = fragmentArgs.getSubTitleRes();
            // An explicit subtitle string wins over the resource id; null results when neither is
            // set.
            if (ret == null && resId != 0)
                ret = myActivity.getString(resId);
            return ret;
        }
        return null;
    }

    protected int getSubTitleRes() {
        return fragmentArgs != null ? fragmentArgs.getSubTitleRes() : 0;
    }

    public int getDialogHomeAsUpIndicator() { return R.drawable.ic_close_white; }

    public boolean isDirty() { return this.isDirty; }

    public void setDirty(boolean dirty) { this.isDirty = dirty; }

    /**
     * Throws for ids with no fragment; callers can check a class first with fragHasNavId.
     */
    public static Class<? extends MyFragment> classFromNavId(int menuId) {
        Class<? extends MyFragment> ret = navIdToFrag.get(menuId);
        if (ret == null)
            throw new RuntimeException("Menu item is not bound to any fragment");
        return ret;
    }

    public static boolean fragHasNavId(Class<? extends MyFragment> cls) { return fragToNavId.containsKey(cls); }

    public static MyFragment constructFromNavId(int navIdRes) {
        Class<? extends MyFragment> cls = classFromNavId(navIdRes);
        return constructFromClass(cls);
    }

    public static MyFragment constructFromClass(Class<? extends MyFragment> cls) {
        try {
            FragmentArgs args = new FragmentArgs(cls);
            return args.createFragment();
        } catch (Exception ex) {
            // Any failure while building the arguments or the fragment becomes a RuntimeException
            // with a fixed message.
            throw new RuntimeException("Failed to create fragment");
        }
    }
}
