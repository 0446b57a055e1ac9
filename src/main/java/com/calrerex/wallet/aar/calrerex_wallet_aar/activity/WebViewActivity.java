/*
 * Passes a title and a URL as intent extras from newIntent to onCreate, which titles the screen
 * with one and loads the other in a WebView that fills the whole screen.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows one page of the wallet's site (terms, white papers, token info, sales contract) under its title. */
public class WebViewActivity extends BaseActivity {
    private static final String TITLE = "title";
    private static final String URL = "url";

    public static Intent newIntent(Context context, String title, String url) {
        return new Intent(context, WebViewActivity.class).putExtra(TITLE, title).putExtra(URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        // A plain WebViewClient keeps the links the page follows inside this WebView rather than
        // handing them to a browser app.
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        setTitle(getIntent().getStringExtra(TITLE));
        web.loadUrl(getIntent().getStringExtra(URL));
    }
}
