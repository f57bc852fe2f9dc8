/*
 * Builds the logged-on screen from activity_class: the VMActivity and nav header model are bound,
 * and the drawer toggle is wired. Every resumed MyFragment then funnels through onFragmentShown,
 * which updates the view model, the remembered nav fragment, the checked drawer item, the subtitle
 * and the options menu. Navigation replaces the fragment in frag_frame after canShow checks it.
 * showFragment also falls back to a default screen. The section menu balloon registers a callback
 * and is given the toolbar's overflow button once it has been laid out. Swipe-to-refresh reloads
 * the class when one is selected, or else the user.
 */
package com.prilalio.kassaklassa.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyFragment;
import com.prilalio.kassaklassa.admin.State;
import com.prilalio.kassaklassa.admin.interfaces.IOnGotActionMoreView;
import com.prilalio.kassaklassa.databinding.ActivityClassBinding;
import com.prilalio.kassaklassa.databinding.NavHeaderBinding;
import com.prilalio.kassaklassa.fragments.banner.BalloonMainMenuFragment;
import com.prilalio.kassaklassa.fragments.banner.BalloonSectionMenuFragment;
import com.prilalio.kassaklassa.fragments.banner.HelperFragment;
import com.prilalio.kassaklassa.fragments.cards.BalanceFragment;
import com.prilalio.kassaklassa.fragments.cards.StartPageFragment;
import com.prilalio.kassaklassa.viewmodel.cards.VMActivity;
import com.prilalio.kassaklassa.viewmodel.cards.VMNavHeader;

/**
 * Main screen of a logged-on user: the drawer with the nav fragments, the current one in frag_frame,
 * and the helper and menu hint banners over them. Options menus come from the current fragment;
 * context menu items reach it through FragmentActivity's own dispatch.
 */
public class ClassActivity extends MyActivity {
    private ActivityClassBinding binding;
    private VMNavHeader vmNavHeader;
    /**
     * Set by setGotActionMoreView and cleared by clearGotActionMoreView; while null,
     * gotActionMoreView does nothing.
     */
    private IOnGotActionMoreView onGotActionMoreView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class);
        vmActivity = new VMActivity(this, binding.getRoot());
        binding.setData(vmActivity);

        setSupportActionBar(binding.toolbar);
        // The two zero arguments are the open and close description resources. syncState makes the
        // toolbar icon match whether the drawer is already open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar, 0, 0);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // The header is nav_view's headerLayout (nav_header).
        NavHeaderBinding navHeaderBinding = NavHeaderBinding.bind(binding.navView.getHeaderView(0));
        vmNavHeader = new VMNavHeader(this, navHeaderBinding.getRoot(), binding.navView);
        navHeaderBinding.setVmNavHeader(vmNavHeader);
        vmNavHeader.init(savedInstanceState);
        binding.navView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        binding.swipeRefresh.setOnRefreshListener(() -> refreshData(true));
        // The false flag limits the callback to this manager's own fragments, so child fragments
        // never become the current fragment. It fires on every resume, including after a
        // back-stack pop.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof MyFragment)
                    onFragmentShown((MyFragment) f);
            }
        }, false);

        // After recreation the fragment manager brings back the fragment and banners shown before.
        if (savedInstanceState == null)
            showFragment(A.swallow(() -> Class.forName(getState().lastNavFragmentName).asSubclass(MyFragment.class), null));
        // Runs on recreation too, and again on every refreshVM.
        addBanners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The helper may have been opened while another screen was in front.
        refreshVM();
        getState().updateWelcomeLink(this);
    }

    @Override
    public void refreshVM() {
        super.refreshVM();
        A.swallow(vmNavHeader::refresh);
        // Banners are re-added on each refresh, so a helper or balloon that has become visible
        // since onCreate appears without recreating the activity.
        addBanners();
    }

    private void addBanners() {
        if (vmActivity.isHelperVisible())
            addBanner(binding.helper.getId(), HelperFragment.class);
        // The main menu balloon hands over to the section menu one inside VMActivity alone, so both
        // go in together; each frame shows only while VMActivity says so.
        if (vmActivity.isBalloonMainMenuVisible() || vmActivity.isBalloonSectionMenuVisible()) {
            addBanner(binding.balloonMainMenu.getId(), BalloonMainMenuFragment.class);
            addBanner(binding.balloonSectionMenu.getId(), BalloonSectionMenuFragment.class);
        }
    }

    private boolean canShow(Class<? extends MyFragment> fragClass) {
        State state = getState();
        // Both checks must pass: the first looks only at whether a class is selected, the second
        // at the user's access in State.
        return MyFragment.canNavFragmentBeShown(fragClass, state.getCurrentClass() != null) && MyFragment.canNavFragmentBeShownCheckAccess(fragClass, state);
    }

    private boolean onNavigationItemSelected(MenuItem item) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_helper) {
            if (getState().isHelperOpen())
                vmActivity.closeHelper();
            else
                vmActivity.openHelper();
            // Returning false keeps NavigationView from marking the helper item as checked, so the
            // checked item stays the current nav fragment.
            return false;
        }
        // An item canShow rejects is ignored, yet true is still returned, so the drawer stays
        // closed and nothing changes.
        if (canShow(MyFragment.classFromNavId(item.getItemId())))
            replaceFragment(MyFragment.constructFromNavId(item.getItemId()));
        return true;
    }

    /**
     * A fragment the drawer would not offer now (no class selected, no admin rights, no nav item)
     * gives way to the first screen: the balance, or the start page without a class or when the
     * user asked to always see it.
     */
    public void showFragment(Class<? extends MyFragment> fragClass) {
        State state = getState();
        if (fragClass == null || !canShow(fragClass))
            fragClass = state.getCurrentClass() != null && !state.userData().alwaysShowStartPage ? BalanceFragment.class : StartPageFragment.class;
        replaceFragment(MyFragment.constructFromClass(fragClass));
    }

    /**
     * Committed, not run at once: the helper banner asks for its page while its own view is being
     * created inside a fragment transaction.
     */
    private void replaceFragment(MyFragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(binding.fragFrame.getId(), fragment).commit();
    }

    private void onFragmentShown(MyFragment fragment) {
        vmActivity.setCurrentFragment(fragment);
        // Fragments without a nav id become current but leave lastNavFragmentName and the checked
        // item on the last nav fragment.
        if (MyFragment.fragHasNavId(fragment.getClass())) {
            getState().lastNavFragmentName = fragment.getClass().getName();
            binding.navView.setCheckedItem(fragment.getNavMenuItemId());
        }
        setSubTitleAndHomeIndicator();
        // This makes onCreateOptionsMenu rebuild the menu from the new current fragment.
        invalidateOptionsMenu();
    }

    @Override
    public void setSubTitleAndHomeIndicator() {
        MyFragment fragment = getCurrentFragment();
        String subTitle = fragment != null ? fragment.getSubTitle(this) : null;
        binding.subTitle.setText(subTitle);
        // A null or empty subtitle hides both the text and its underline.
        binding.subTitle.setVisibility(A.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
        binding.subTitleUnderline.setVisibility(A.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MyFragment fragment = getCurrentFragment();
        if (fragment != null)
            fragment.onCreateOptionsMenu(menu);
        // Posted so the overflow search runs after the toolbar has laid out the new menu.
        binding.toolbar.post(this::gotActionMoreView);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MyFragment fragment = getCurrentFragment();
        // The fragment gets the first chance at every item; the activity's default handling runs
        // only when it declines.
        return (fragment != null && fragment.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
    }

    public void refreshData(boolean swipe) {
        // Only a swipe hands over the layout; a refresh started in code passes null.
        SwipeRefreshLayout swipeRefreshLayout = swipe ? binding.swipeRefresh : null;
        if (getState().getCurrentClass() != null)
            myApp.refreshClass(swipeRefreshLayout);
        else
            myApp.refreshUser(swipeRefreshLayout);
    }

    /**
     * The section menu balloon waits here for the toolbar's overflow button to anchor on; it is
     * handed over once the options menu is built and the button laid out (or at once, if it already is).
     */
    public void setGotActionMoreView(IOnGotActionMoreView onGotActionMoreView) {
        this.onGotActionMoreView = onGotActionMoreView;
        // Posted rather than called at once, so an options menu being built in the same frame is
        // in the toolbar by then.
        binding.toolbar.post(this::gotActionMoreView);
    }

    public void clearGotActionMoreView() {
        this.onGotActionMoreView = null;
    }

    /**
     * The overflow button is the last view of the toolbar's menu view; null (no menu yet) leaves
     * the balloon at the toolbar's end.
     */
    private void gotActionMoreView() {
        if (onGotActionMoreView == null)
            return;
        View actionMoreView = null;
        // If the toolbar held more than one ActionMenuView, the last one found would win.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            View v = binding.toolbar.getChildAt(i);
            if (v instanceof ActionMenuView)
                actionMoreView = ((ActionMenuView) v).getChildAt(((ActionMenuView) v).getChildCount() - 1);
        }
        // Until its first layout the button's x and width are 0: it is handed over after that.
        if (actionMoreView != null && !actionMoreView.isLaidOut()) {
            actionMoreView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself first, so it fires only once. The retry then
                    // finds the view again and re-reads the callback, which may have been cleared
                    // in the meantime.
                    view.removeOnLayoutChangeListener(this);
                    gotActionMoreView();
                }
            });
            return;
        }
        // Reached with null when the toolbar has no ActionMenuView.
        onGotActionMoreView.onGotActionMoreView(actionMoreView);
    }
}
