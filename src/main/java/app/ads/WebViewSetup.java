/*
 * Makes sure JavaScript is enabled on the given WebView, then sets the inherited delegate to a
 * WebViewBridge over that same view.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class WebViewSetup extends app.base.DelegateHolder {

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewSetup(WebView webView) {
        super(1);
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        delegate = new WebViewBridge(webView);
    }
}
