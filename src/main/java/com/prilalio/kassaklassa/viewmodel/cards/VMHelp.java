/*
 * Drives the help screen: a WebView with JavaScript enabled that shows bundled or online help,
 * with a MyWebViewClient built around this view model. Link presses snapshot the WebView history
 * into one of two application-level bundles. Which bundle is used depends on whether the screen
 * was opened on the bundled index page. Restore later reapplies that snapshot or, if there is
 * none, loads the start URL. Menu actions move back, forward or home, and the hardware back button
 * walks WebView history before letting the host act. Help links can also open app screens by key
 * or hand a URL to an external viewer.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrevia.data.validation.MenuState;
import com.prilalio.kassaklassa.R;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.admin.MyActivity;
import com.prilalio.kassaklassa.admin.MyWebViewClient;
import com.prilalio.kassaklassa.admin.interfaces.IBackButtonListener;
import com.prilalio.kassaklassa.fragments.cards.BalanceFragment;
import com.prilalio.kassaklassa.fragments.cards.ClassSettingsFragment;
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

public class VMHelp extends ViewModel implements IBackButtonListener {
    /**
     * Holds only what must survive save/restore; restore replaces the whole instance, which is why
     * the field is not final.
     */
    private Fields f = new Fields();
    private final WebView webView;

    public VMHelp(MyActivity myActivity, View pageView, String url) {
        super(myActivity, pageView);

        webView = pageView.findViewById(R.id.webView);

        f.url = url;
        // Exact string match: any other URL, including the same page with a query or anchor, is
        // treated as a non-main page and uses the local bundle slot.
        f.isMainPage = url.equals("file:///android_asset/html/index.html");

        WebViewClient webViewClient = new MyWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Returns true even when there is no history, so the menu action always counts as handled.
     */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
        return true;
    }

    public boolean goForward() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
        return true;
    }

    /**
     * Reloads the URL the screen was opened with; loadUrl adds a history entry rather than
     * clearing the existing history.
     */
    public boolean goHome() {
        webView.loadUrl(f.url);
        return true;
    }

    @Override
    public boolean onBackButtonPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Saving on every link press keeps the stored bundle current as of the last link followed, not
     * only at screen teardown.
     */
    public void onLinkPressed() {
        saveWebViewState();
    }

    /**
     * Skips the refresh while the base class holds no menu.
     */
    public void updateMenu() {
        if (menu != null) {
            prepareMenu(menu);
        }
    }

    /**
     * Two application-level slots keep main-index history apart from history that started on any
     * other URL, so one screen does not overwrite the other's snapshot.
     */
    public void saveWebViewState() {
        Bundle webViewBundle = new Bundle();
        webView.saveState(webViewBundle);

        if (f.isMainPage) {
            myApplication.helpWebViewBundle = webViewBundle;
        } else {
            myApplication.localHelpBundle = webViewBundle;
        }
    }

    /**
     * Keys not listed fall through the switch with no navigation and no error.
     */
    public void openFragment(String fragmentName) {
        switch (fragmentName) {
            case "classes":
                myApplication.navigateToFragment(ClassesListFragment.class);
                break;
            case "start-page":
                myApplication.navigateToFragment(StartPageFragment.class);
                break;
            case "class-settings":
                myApplication.navigateToFragment(ClassSettingsFragment.class);
                break;
            case "join-requests":
                myApplication.navigateToFragment(JoinRequestsListFragment.class);
                break;
            case "children":
                myApplication.navigateToFragment(ChildrenListFragment.class);
                break;
            case "parents":
                myApplication.navigateToFragment(ParentsListFragment.class);
                break;
            case "targets":
                myApplication.navigateToFragment(TargetsListFragment.class);
                break;
            case "payments":
                myApplication.navigateToFragment(PaymentsListFragment.class);
                break;
            case "operations":
                myApplication.navigateToFragment(LedgerTransListFragment.class);
                break;
            case "balance":
                myApplication.navigateToFragment(BalanceFragment.class);
                break;
            case "profile":
                myApplication.navigateToFragment(UserInfoFragment.class);
                break;
        }
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from outside an
     * activity context.
     */
    public void openExternalLink(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myApplication.startActivity(intent);
    }

    @Override
    protected void prepareMenu() {
        // When the screen was opened on that single policy page, the back, forward and home items
        // are hidden; every other start URL shows them.
        boolean isRegularPage = !A.equals(f.url, "https://help-site.example/docs/user-data-policy.html");

        MenuState forward = new MenuState();
        MenuState back = new MenuState();
        MenuState home = new MenuState();

        // Enabled state follows the live WebView history, so these items only stay accurate if the
        // menu is prepared again after navigation (see updateMenu). Home sets no enabled value and
        // keeps the MenuState default.
        forward.enabled = webView.canGoForward();
        forward.visible = isRegularPage;
        back.enabled = webView.canGoBack();
        back.visible = isRegularPage;
        home.visible = isRegularPage;

        setMenuItem(R.id.action_navigate_forward, forward);
        setMenuItem(R.id.action_navigate_back, back);
        setMenuItem(R.id.action_navigate_home, home);
    }

    @Override
    public Object getFields() {
        return f;
    }

    @Override
    public void save(Bundle outState) {
        // Marks the local slot as belonging to this screen so the restore after recreation reads
        // localHelpBundle; a screen built fresh with a non-main URL has this flag false and loads
        // its URL instead.
        if (!f.isMainPage) {
            f.useLocalHelpBundle = true;
        }
        super.save(outState);
    }

    @Override
    protected void restore(Bundle savedInstanceState) {
        f = restore(savedInstanceState, Fields.class, f);

        Bundle webViewBundle = null;
        if (f.isMainPage) {
            webViewBundle = myApplication.helpWebViewBundle;
        } else if (f.useLocalHelpBundle) {
            webViewBundle = myApplication.localHelpBundle;
        }

        // post queues the work on the WebView's message queue rather than running it inside
        // restore. Example: main page with a saved bundle calls restoreState; non-main page
        // without the flag calls loadUrl(f.url).
        if (webViewBundle != null) {
            // webViewBundle is assigned more than once above, so the lambda cannot capture it;
            // this single-assignment copy can be captured.
            Bundle bundle = webViewBundle;
            webView.post(() -> webView.restoreState(bundle));
        } else {
            webView.post(() -> webView.loadUrl(f.url));
        }
    }

    private static class Fields{
        private String url;
        private boolean isMainPage;
        private boolean useLocalHelpBundle;
    }
}
