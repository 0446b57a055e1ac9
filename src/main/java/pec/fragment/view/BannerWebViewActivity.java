/*
 * Opens the page named by the launching intent's url extra in a WebView, after appending two query
 * parameters: the value stored under Preferenses.Mobile, passed through encryption, and a
 * VersionId. onCreate reads the intent extras, builds the URL and configures the WebView. It also
 * installs a client whose page-start and page-finish callbacks call startLoading and stopLoading,
 * which show and hide the animated loading overlay. encryption reads its key from the same intent
 * on every call, so the extras shape both the URL and the key.
 */
package pec.fragment.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ir.quavilin.cynevik.R;

import pec.core.classes.BannerWebViewClient;

import pec.database.Dao;
import pec.database.stats.Preferenses;

public class BannerWebViewActivity extends FragmentActivity {
    private TextView titleText;
    /**
     * Version sent with the page request; it defaults to 1 when the intent has no VersionId extra.
     */
    private int versionId;
    private WebView webView;
    private ImageView bigLoadingImage, smallLoadingImage;
    private FrameLayout loadingFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_web_view);
        bigLoadingImage = (ImageView) findViewById(R.id.imgLoading_big);
        smallLoadingImage = (ImageView) findViewById(R.id.imgLoading_small);
        loadingFrame = (FrameLayout) findViewById(R.id.frmLoading);
        titleText = (TextView) findViewById(R.id.txtTitle);
        String url = getIntent().getStringExtra("url");
        // The literal string "null" is treated like a missing title, so the layout's own text
        // stays in place.
        if ((getIntent().getStringExtra("title") != null) && (!getIntent().getStringExtra("title").equals("null"))) {
            String title = getIntent().getStringExtra("title");
            titleText.setText(title);
        }
        versionId = getIntent().getIntExtra("VersionId", 1);
        String mNewUrl = "";
        // Picks the separator so the parameters extend any existing query: "a.com/p?x=1" becomes
        // "a.com/p?x=1&Mno=...&VersionId=1", while "a.com/p" becomes
        // "a.com/p?Mno=...&VersionId=1". The url extra must be present, since contains is called
        // on it directly.
        if (url.contains("?")) {
            mNewUrl = url + "&Mno=" + encryption(Dao.getInstance().Preferences.getString(Preferenses.Mobile,"")) + "&VersionId=" + String.valueOf(versionId);
        } else {
            mNewUrl = url + "?Mno=" + encryption(Dao.getInstance().Preferences.getString(Preferenses.Mobile,"")) + "&VersionId=" + String.valueOf(versionId);
        }


        webView = (WebView) findViewById(R.id.webView1);
        // Wide viewport plus overview mode lets the page lay itself out at its own width and then
        // zoom out to fit the view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setWebViewClient(new BannerWebViewClient(this));
        webView.loadUrl(mNewUrl);

        findViewById(R.id.imgClose).setOnClickListener(view -> finish());

        // Drives the loading overlay from page loads: each page start shows it and each page
        // finish hides it.
        WebViewClient mWebViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                stopLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("top.ir")) {
                    Uri.parse(url);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                startLoading();
                super.onPageStarted(view, url, favicon);
            }
        };

        // Set chrome client, enable DOM storage and replace the web view client
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebChromeClient(chromeClient);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(mWebViewClient);
    }

    /**
     * Returns the value unchanged when the key extra is missing, empty or the string "null", and
     * also when AESHelper throws. Callers therefore always get a string back but cannot tell
     * whether it was transformed. Otherwise the key's UTF-8 bytes and the value are handed to
     * AESHelper.encrypt.
     */
    public String encryption(String value) {
        String mKey = "";
        if ((getIntent().getStringExtra("key") != null) && (!getIntent().getStringExtra("key").equals("null"))) {
            mKey = getIntent().getStringExtra("key");
        }
        try {
            if (!mKey.equals("")) {
                return AESHelper.encrypt(mKey.getBytes("UTF-8"), value);
            } else {
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Starts the two images on opposite animations, loading_anim and loading_anim_inverse.
     * bringToFront raises each view within its parent so the overlay draws above sibling content,
     * with the frame raised last.
     */
    public void startLoading() {
        bigLoadingImage.setVisibility(View.VISIBLE);
        bigLoadingImage.bringToFront();
        bigLoadingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
        smallLoadingImage.setVisibility(View.VISIBLE);
        smallLoadingImage.bringToFront();
        smallLoadingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
        loadingFrame.setVisibility(View.VISIBLE);
        loadingFrame.bringToFront();
    }

    /**
     * Clears the animations started in startLoading before hiding, so they do not keep running on
     * views that are gone.
     */
    public void stopLoading() {
        bigLoadingImage.clearAnimation();
        bigLoadingImage.setVisibility(View.GONE);
        smallLoadingImage.clearAnimation();
        smallLoadingImage.setVisibility(View.GONE);
        loadingFrame.setVisibility(View.GONE);
    }
}
