/*
 * Ties a WebView's page-load callbacks to a BannerWebViewActivity, turning its loading indicator
 * on when a page starts and off when it finishes.
 */
package pec.core.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pec.fragment.view.BannerWebViewActivity;

public class BannerWebViewClient extends WebViewClient {

    /**
     * Cast to BannerWebViewActivity on every page event, so the Context passed in must be that
     * activity.
     */
    private Context activity;

    public BannerWebViewClient(Context activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((BannerWebViewActivity) activity).startLoading();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ((BannerWebViewActivity) activity).stopLoading();
        super.onPageFinished(view, url);
    }
}
