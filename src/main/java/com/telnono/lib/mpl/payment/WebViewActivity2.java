/*
 * Shows a TSM service's web page under a title bar, both built in code, and links page script to
 * native payment and QR scanning. Unlike WebViewActivity, onCreate sets the title, enables
 * JavaScript, attaches the bridge and loads the page at once, with no permission step first. A
 * scan goes through two steps: scanQr asks Dexter for the camera with PermissionListener3, then
 * continueAfterPermissions starts QrScannerActivity, and onActivityResult hands the scanned text
 * to ScriptEvaluator. Outcomes reach the page through callPage, which builds a call of a named
 * page function with quoted string arguments.
 */
package com.telnono.lib.mpl.payment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.github.io.ActionArgs;
import com.github.io.ActionClickListener;
import com.github.io.PayDialogFragment;
import com.github.io.UiHelper;
import com.github.io.WindowInsetsApplier2;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.DexterError;
import com.telnono.lib.mpl.ac.payment.EventSinkS;
import com.telnono.lib.mpl.ui.payment.EventSinkQ;

/**
 * Web page of the TSM services (UiHelper.openService for a service with IsTsm, request code 200).
 * Like WebViewActivity, the page opens the payment dialog through the JavaScript bridge "android"
 * (PayTask2, EventSinkT) and gets the outcome back as a call of its own functions; it can also ask
 * for a QR scan (QrScannerActivity), whose text ScriptEvaluator hands to scanResponse(...).
 */
public class WebViewActivity2 extends AppCompatActivity {

    /**
     * Tags the scanner request so onActivityResult can tell its result from any other.
     */
    private static final int SCAN_REQUEST = 300;

    private WebView webView;
    /**
     * Only stored and returned here through getPayDialog and setPayDialog; null until set.
     */
    private PayDialogFragment payDialog;
    private int serviceId;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        // The title is set here from the intent, with no permission step before it as in
        // WebViewActivity.
        titleView.setText(getIntent().getStringExtra("title"));
        titleView.setOnClickListener(new ActionClickListener(this));
        webView = new WebView(this);
        root.addView(titleView);
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        ViewCompat.setOnApplyWindowInsetsListener(root, new WindowInsetsApplier2());
        // Defaults to 0 when the extra is absent; getStatusCode2 returns it.
        serviceId = getIntent().getIntExtra("ServiceId", 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The interface is attached before loadUrl so the first page loaded already has
        // window.android.
        webView.addJavascriptInterface(new Bridge(), "android");
        String url = getIntent().getStringExtra("url");
        String urlParam = getIntent().getStringExtra("urlParam");
        String params = getIntent().getStringExtra("params");
        // Null url or urlParam counts as empty and params is appended only when non-empty; an
        // address that still comes out empty is skipped by loadUrl.
        loadUrl((url == null ? "" : url) + (urlParam == null ? "" : urlParam) + (TextUtils.isEmpty(params) ? "" : params));
    }

    /** The calls the page makes on window.android. */
    public class Bridge {
        @JavascriptInterface
        public void showPaymentDialog(String amount, String orderId, String payType) {
            // Bridge methods run on a WebView background thread, so each one posts its task to the
            // UI thread.
            runOnUiThread(new PayTask2(WebViewActivity2.this, amount, orderId, payType));
        }

        @JavascriptInterface
        public void showPaymentDialog(String accountNumber, String description, String currency, String source) {
            runOnUiThread(new EventSinkT(WebViewActivity2.this, accountNumber, description, currency, source));
        }

        @JavascriptInterface
        public void payOrder(String orderId, String payData) {
            runOnUiThread(new EventSinkQ(WebViewActivity2.this, orderId, payData));
        }

        @JavascriptInterface
        public void payWithMethod(String amount, String orderId, String payMethod) {
            runOnUiThread(new EventSinkS(WebViewActivity2.this, amount, orderId, payMethod));
        }

        @JavascriptInterface
        public void scanQr(String script, String function, String argument, String fallback) {
            // Dexter is started on the UI thread; PermissionListener3 keeps the page's four
            // strings, and PermissionErrorHandler receives Dexter's errors.
            runOnUiThread(() -> Dexter.withActivity(WebViewActivity2.this)
                    .withPermissions(Manifest.permission.CAMERA)
                    .withListener(new PermissionListener3(WebViewActivity2.this, script, function, argument, fallback))
                    .withErrorListener(new com.github.io.PermissionErrorHandler(WebViewActivity2.this))
                    .check());
        }
    }

    public static PayDialogFragment getPayDialog(WebViewActivity2 activity) {
        return activity.payDialog;
    }

    public static void setPayDialog(WebViewActivity2 activity, PayDialogFragment dialog) {
        activity.payDialog = dialog;
    }

    public static WebView getWebView(WebViewActivity2 activity) {
        return activity.webView;
    }

    public int getStatusCode2() {
        return serviceId;
    }

    public void loadUrl(String url) {
        // TextUtils.isEmpty is true for null too, so neither null nor an empty address triggers a
        // load.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The payment dialog's result address (EventSinkS.forwardEvent): opened in the page. */
    public void logEvent(String url) {
        loadUrl(url);
    }

    /** Calls the page's function with the given string arguments. */
    private void callPage(String function, String... args) {
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) {
            // Each argument becomes a single-quoted string literal with its quotes escaped and
            // null turned into empty, and the first has no leading comma: callPage("f", "a", null)
            // builds f('a', ''), and with no arguments it builds f().
            script.append(i == 0 ? "'" : ", '").append(args[i] == null ? "" : args[i].replace("'", "\\'")).append('\'');
        }
        webView.evaluateJavascript(script.append(')').toString(), null);
    }

    /** Hands a payment outcome to the page: paymentResult('value', 'true|false'). */
    public void setFlag(String value, boolean success) {
        // Unlike WebViewActivity.show, the flag arrives as a string: success true gives
        // paymentResult('value', 'true').
        callPage("paymentResult", value, String.valueOf(success));
    }

    /** A cancelled payment dialog: tells the page, with the values its payment call gave. */
    public static void handleFirstStep(WebViewActivity2 activity, String first, String second) {
        // Calls the page's paymentCanceled with both values as quoted strings, in the order given.
        activity.callPage("paymentCanceled", first, second);
    }

    /** Camera granted: opens the scanner; its text goes back to the page through ScriptEvaluator. */
    public static void continueAfterPermissions(WebViewActivity2 activity, String script, String function, String argument, String fallback) {
        handleSecondStep(activity);
    }

    public static void handleSecondStep(WebViewActivity2 activity) {
        // The result returns to onActivityResult under SCAN_REQUEST.
        activity.startActivityForResult(new Intent(activity, QrScannerActivity.class), SCAN_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, a missing result intent or any other request code does nothing beyond
        // the superclass call.
        if (requestCode == SCAN_REQUEST && resultCode == RESULT_OK && data != null) {
            new ScriptEvaluator(this, data.getStringExtra("SCAN_RESULT")).run();
        }
    }

    public static void handleError(WebViewActivity2 activity, DexterError error) {
        // The toast text is the DexterError constant's name.
        Toast.makeText(activity, error.name(), Toast.LENGTH_SHORT).show();
    }

    public static void handleBackClick(WebViewActivity2 activity, View view) {
        // Steps back through the web view's history first and closes the activity only when there
        // is none.
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }

    public static void handleClick(WebViewActivity2 activity, View view) {
        // Closes the activity at once, whatever the page's history.
        activity.finish();
    }

    public static void handleActionClick(WebViewActivity2 activity, ActionArgs args, View view) {
        // The view is unused; the action and its data are opened with an empty last argument.
        UiHelper.openService(activity, args.action, args.data, "");
    }
}
