/*
 * Drives a TopMenuWebViewActivity's loading indicator from WebView page events and, after each
 * page load, reports the page's current address back to native code.
 */
package pec.core.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pec.activity.topMenu.TopMenuWebViewActivity;

public class HafezWebViewClient extends WebViewClient {

    private Context activity;

    public HafezWebViewClient(Context activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((TopMenuWebViewActivity) activity).showLoading();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ((TopMenuWebViewActivity) activity).closeLoading();
        // Runs a script that passes window.location.href to window.android.onUrlChange, which
        // needs a JavaScript object named android on the page; after redirects this address can
        // differ from url.
        view.loadUrl("javascript:" +
                "window.android.onUrlChange(window.location.href);");
        super.onPageFinished(view, url);
    }
}
