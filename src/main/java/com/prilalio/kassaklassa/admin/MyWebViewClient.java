/*
 * Sends each link tapped in the help WebView to the help view model. Links with the custom scheme
 * open a part of the app, bundled asset pages load in place, and any other URL is passed to
 * `vmHelp` to open outside. After every page load, the help menu is refreshed.
 */
package com.prilalio.kassaklassa.admin;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilalio.kassaklassa.viewmodel.cards.VMHelp;

/**
 * Help page links: action://section (e.g. action://children, see VMHelp.openFragment) opens that part
 * of the app, pages under file:///android_asset/ stay in the WebView, anything else goes to the
 * browser.
 */
public class MyWebViewClient extends WebViewClient {
    private final VMHelp vmHelp;

    public MyWebViewClient(VMHelp vmHelp) {
        this.vmHelp = vmHelp;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if ("action".equals(uri.getScheme())) {
            // Saved first, so coming back to help shows the page the link was on.
            vmHelp.onLinkPressed();
            // `String.valueOf` turns a URI without a host into the text "null", so `openFragment`
            // always gets a string and never null.
            vmHelp.openFragment(String.valueOf(uri.getHost()));
            // Returning true tells the WebView that the link was handled here and it loads nothing
            // itself.
            return true;
        }
        if (url.startsWith("file:///android_asset/"))
            return false;
        vmHelp.openExternalLink(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Back and forward depend on the history the page load changed.
        vmHelp.updateMenu();
    }
}
