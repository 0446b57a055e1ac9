/*
 * Shows a loading indicator in the hosting TopMenuWebViewActivity while a page loads:
 * onPageStarted calls showLoading and onPageFinished calls closeLoading, each before deferring to
 * the base WebViewClient. The stored context must be that activity, or the casts throw.
 */
package pec.core.classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pec.activity.topMenu.TopMenuWebViewActivity;

public class TopMenuWebViewClient extends WebViewClient {
    private Context context;

    public TopMenuWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ((TopMenuWebViewActivity) context).closeLoading();
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((TopMenuWebViewActivity) context).showLoading();
        super.onPageStarted(view, url, favicon);
    }
}
