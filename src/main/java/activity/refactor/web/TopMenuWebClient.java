/*
 * Links WebView page-load events to TopMenuActivity's loading indicator. onPageStarted shows the
 * indicator and onPageFinished hides it, and each one then hands the event on to the default
 * WebViewClient handling.
 */
package activity.refactor.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import activity.refactor.view.TopMenuActivity;

/** Shows the screen's loading animation while a page loads. */
public class TopMenuWebClient extends WebViewClient {
    private final TopMenuActivity activity;

    public TopMenuWebClient(TopMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Runs for every load, including later navigations inside the page.
        activity.showLoading();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.hideLoading();
        super.onPageFinished(view, url);
    }
}
