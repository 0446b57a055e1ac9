/*
 * Shows a service's web page under a title bar, with both views built in code, and lets the page's
 * script open native payment screens. onCreate builds the layout, reads ServiceId and asks Dexter
 * for camera and fine location, giving PermissionListener2 the intent's url, title, urlParam and
 * params. handleCallbackParams then fixes the page address and title, and initializeViews turns on
 * JavaScript, attaches the bridge and loads that address. Each bridge call is posted to the UI
 * thread as PayTask, PaymentTask or PayRunnable, and the static helpers let code outside the class
 * reach the dialog field and the page.
 */
package com.telnono.lib.mpl.payment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.github.io.ActionArgs;
import com.github.io.ClickDelegate2;
import com.github.io.PayDialogFragment;
import com.github.io.UiHelper;
import com.github.io.WindowInsetsApplier2;
import com.karumi.dexter.Dexter;

/**
 * Web service page of version B (UiHelper.openService, request code 200): loads the service's page
 * ("url" + "urlParam" + "params") and lets the page open the payment dialog through the JavaScript
 * bridge "android". The payment tasks of this package (PayTask, PaymentTask, PayRunnable) build the
 * PayDialogFragment and report the outcome back to the page.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Written only in onCreate; the bridge, show, openPaymentPage and back navigation all go
     * through this one view.
     */
    private WebView webView;
    private TextView titleView;
    /**
     * Null until setPresenter is called; this class only stores it and hands it back.
     */
    private PayDialogFragment presenter;
    private int serviceId;
    /**
     * Set only by handleCallbackParams and read by initializeViews, so handleCallbackParams must
     * run first or the field is still null when the page is loaded.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(this);
        titleView.setOnClickListener(new ClickDelegate2(this));
        webView = new WebView(this);
        root.addView(titleView);
        // A height of 0 with weight 1 gives the web view all the height left under the title.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        ViewCompat.setOnApplyWindowInsetsListener(root, new WindowInsetsApplier2());
        // Defaults to 0 when the extra is absent; the three getters below all return this value.
        serviceId = getIntent().getIntExtra("ServiceId", 0);
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener2(this, getIntent().getStringExtra("url"),
                        getIntent().getStringExtra("title"), getIntent().getStringExtra("urlParam"),
                        getIntent().getStringExtra("params")))
                .check();
    }

    /** Keeps the page address and title from the intent once the permissions are answered. */
    public static void handleCallbackParams(WebViewActivity activity, String url, String title, String urlParam, String params) {
        // Null url or urlParam counts as empty, and params is appended only when non-empty: url
        // "a", urlParam null, params "" gives "a".
        activity.url = (url == null ? "" : url) + (urlParam == null ? "" : urlParam) + (TextUtils.isEmpty(params) ? "" : params);
        activity.titleView.setText(title);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static void initializeViews(WebViewActivity activity) {
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.setWebViewClient(new WebViewClient());
        // An added JavaScript interface reaches only pages loaded after the call, so it is
        // attached before loadUrl for the first page to see window.android.
        activity.webView.addJavascriptInterface(activity.new Bridge(), "android");
        activity.webView.loadUrl(activity.url);
    }

    /** The calls the page makes on window.android. */
    public class Bridge {
        @JavascriptInterface
        public void showPaymentDialog(String amount, String callback) {
            // JavascriptInterface methods run on a WebView background thread, so each bridge call
            // posts its work to the UI thread, where views and dialogs may be touched.
            runOnUiThread(new PayTask(WebViewActivity.this, amount, callback));
        }

        @JavascriptInterface
        public void showPaymentDialog(String amount, String title, String callbackUrl) {
            runOnUiThread(new PaymentTask(WebViewActivity.this, amount, title, callbackUrl));
        }

        @JavascriptInterface
        public void pay(String orderId, String payUrl, String channel) {
            runOnUiThread(new PayRunnable(WebViewActivity.this, orderId, payUrl, channel));
        }

        @JavascriptInterface
        public void goBack() {
            runOnUiThread(() -> onBackClick(WebViewActivity.this, webView));
        }
    }

    public static PayDialogFragment getPresenter(WebViewActivity activity) {
        return activity.presenter;
    }

    public static void setPresenter(WebViewActivity activity, PayDialogFragment presenter) {
        activity.presenter = presenter;
    }

    /**
     * This getter, getCallbackCode and getPayDialogData all return the same ServiceId value.
     */
    public int getPaymentMode() {
        return serviceId;
    }

    public int getCallbackCode() {
        return serviceId;
    }

    public int getPayDialogData() {
        return serviceId;
    }

    /** Hands a payment outcome to the page: paymentResult('value', success). */
    public static void show(WebViewActivity activity, String value, boolean success) {
        // Single quotes are escaped so the value stays inside the JavaScript string, and null
        // becomes empty; value "it's" with success true runs paymentResult('it\'s', true), with
        // the flag as a bare boolean.
        activity.webView.evaluateJavascript("paymentResult('" + (value == null ? "" : value.replace("'", "\\'")) + "', " + success + ")", null);
    }

    public static void delegateShow(WebViewActivity activity, String value, boolean success) {
        show(activity, value, success);
    }

    /** Opens the page the payment dialog returned (its result address). */
    public void openPaymentPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public static void openResult(WebViewActivity activity, String url) {
        activity.openPaymentPage(url);
    }

    /** A cancelled payment sends the page back to its own address for the channel. */
    public static void reportTransactionStatus(WebViewActivity activity, String payUrl, String channel) {
        // The channel reaches the current page as a failed result before payUrl is loaded, since
        // loading first would replace the page that handles it; an empty payUrl leaves the page in
        // place.
        show(activity, channel, false);
        activity.openPaymentPage(payUrl);
    }

    public static void onBackClick(WebViewActivity activity, View view) {
        // Steps back through the web view's own history first and closes the activity only when
        // there is none.
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }

    public static void openTargetScreen(WebViewActivity activity, ActionArgs args, View view) {
        // The clicked view is not used; the chosen action and its data are opened with an empty
        // last argument.
        UiHelper.openService(activity, args.action, args.data, "");
    }

    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Pads the view by the system bar sizes and returns CONSUMED, so the insets are not passed
        // on to its children.
        return WindowInsetsCompat.CONSUMED;
    }
}
