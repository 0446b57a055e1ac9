/*
 * Drives a loading indicator on the hosting BannerWebViewActivity from WebView page events:
 * showLoading when a page starts and hideLoading when it finishes.
 */
package com.github.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnono.lib.mpl.fr.v.BannerWebViewActivity;

public class BannerWebViewClient extends WebViewClient {

    /**
     * Must be a BannerWebViewActivity; both callbacks cast it, so any other Context throws
     * ClassCastException on the first page event.
     */
    Context context;

    public BannerWebViewClient(Context context) {
        this.context = context;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        ((BannerWebViewActivity) context).hideLoading();
        super.onPageFinished(view, url);

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((BannerWebViewActivity) context).showLoading();
        super.onPageStarted(view, url, favicon);
    }

}
