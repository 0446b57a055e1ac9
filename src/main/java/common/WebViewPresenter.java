/*
 * Drives the WebView of WebViewActivity, and initialize must run first because the bridge and both
 * clients act on the view it stores. initialize picks the page address and title. The
 * WebViewClient, WebChromeClient and JavaScript bridge it returns route payment links, page
 * JavaScript calls, load progress and load errors to the WebViewContract. A file chooser's pending
 * callback waits in filePathCallback until the activity forwards the picker result to
 * onActivityResult. Location prompts are answered from a runtime coarse-location permission
 * request.
 */
package common;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import pec.database.Dao;
import pec.database.model.Service;
import pec.database.stats.Configuration;

/**
 * Presenter of WebViewActivity: opens the service's page, turns the page's payment links and
 * JavaScript calls into the view's payment dialogs, and serves the file chooser and location
 * prompts.
 */
public class WebViewPresenter {

    /**
     * The chooser intent is started with this request code, and onActivityResult delivers a result
     * only when the code matches.
     */
    private static final int FILE_CHOOSER_REQUEST = 100;
    private Activity activity;
    private WebViewContract view;
    /**
     * Holds the one pending file chooser callback: it is set when the page opens a chooser, given
     * the chosen URIs or null, then cleared.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * The address comes from the intent's url extra, else the service's WebUrl; with neither, a
     * toast is shown and nothing loads and no title is set.
     */
    public void initialize(Activity activity, WebViewContract view, int serviceId) {
        this.activity = activity;
        this.view = view;
        // This is null for an unknown service id, and each later use checks for that.
        Service service = Dao.getInstance().Service.getService(serviceId);
        String url = view.getIntentParams().getStringExtra("url");
        if (url == null && service != null)
            url = service.WebUrl;
        if (url == null) {
            Toast.makeText(activity, "نوع سرویس مشخص نمی باشد", Toast.LENGTH_SHORT).show();
            return;
        }
        view.showWebpage(url);
        // The configured top-menu title is shown first, then replaced by the title extra or,
        // failing that, the service title, so the later call wins.
        view.showTitle(Dao.getInstance().Configuration.get(Configuration.config_webservice_top_menu_title));
        if (view.getIntentParams().getStringExtra("title") != null)
            view.showTitle(view.getIntentParams().getStringExtra("title"));
        else if (service != null)
            view.showTitle(service.Title);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
            // parseResult turns the chooser's result code and intent into the URI array, null when
            // not RESULT_OK. The callback is then cleared so it never receives a second value.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    /**
     * Returns a new bridge on each call, and it acts on the stored view, so initialize must have
     * run before the page calls it.
     */
    public Object getJavascriptInterface() {
        return new JavascriptBridge();
    }

    /** The calls the page makes on window.android. */
    public class JavascriptBridge {

        @JavascriptInterface
        public void showPaymentDialog(String amount, String token) {
            view.showJavaScriptPayment(amount, token);
        }

        @JavascriptInterface
        public void showPaymentDialog(String amount, String title, String caption) {
            view.showJavaScriptPayment(amount, title, caption);
        }

        @JavascriptInterface
        public void showPaymentDialog(String amount, String title, String additionalData, String caption) {
            view.showJavaScriptPayment(amount, title, additionalData, caption);
        }

        /**
         * Passes payByToken as false; the other overloads go to the matching view overloads with
         * their arguments unchanged.
         */
        @JavascriptInterface
        public void showPaymentDialogWithoutCallBack(String totalPrice, String name, String email) {
            view.showJavaScriptPayment(totalPrice, name, email, false);
        }

        @JavascriptInterface
        public void onUrlChange(String url) {
            // The screen finishes when the page reports an address containing the launch-top
            // marker, such as …/launch-top?launchtop=true; other addresses are ignored.
            if (url.contains("/launch-top?launchtop=true"))
                view.finishUp();
        }

        @JavascriptInterface
        public void goBack() {
            view.goBack();
        }
    }

    public WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // A payment link is consumed here, and returning true stops the WebView from
                // loading it; anything else falls back to the default decision.
                return handlePaymentUrl(request.getUrl().toString()) || super.shouldOverrideUrlLoading(webView, request);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                view.showLoading();
                // Payment links are also checked when a page starts loading, so one reaching this
                // point still opens the dialog; the return value is ignored and the load
                // continues.
                handlePaymentUrl(url);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                view.closeLoading();
                super.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // The failed page is first replaced by a blank one; confirming the non-cancelable
                // dialog finishes the screen.
                webView.loadUrl("about:blank");
                // Any exception from building or showing the dialog is swallowed, leaving the
                // blank page in place.
                try {
                    new AlertDialog.Builder(webView.getContext())
                            .setMessage("آدرس مورد نظر در دسترس نمی باشد.")
                            .setCancelable(false)
                            .setPositiveButton("تایید", (dialog, which) -> view.finishUp())
                            .create().show();
                } catch (Exception ignored) {
                }
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }
        };
    }

    /** A payment link (…/newpayment?amount=&token=&callback=) opens the payment dialog. */
    private boolean handlePaymentUrl(String url) {
        // Any address containing /newpayment? counts as handled even without an amount. Example:
        // …/newpayment?amount=5000&token=abc&callback=x gives showPayment("5000", "abc", "x"), and
        // a missing token or callback arrives as null.
        if (url == null || !url.contains("/newpayment?"))
            return false;
        Uri uri = Uri.parse(url);
        String amount = uri.getQueryParameter("amount");
        // The dialog opens only when amount is present and non-empty; otherwise the link is still
        // swallowed with no dialog.
        if (amount != null && !amount.equals(""))
            view.showPayment(amount, uri.getQueryParameter("token"), uri.getQueryParameter("callback"));
        return true;
    }

    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // A chooser still waiting is answered with null first, so the earlier callback is
                // not left unanswered when the new one replaces it.
                if (filePathCallback != null)
                    filePathCallback.onReceiveValue(null);
                filePathCallback = callback;
                try {
                    view.startActivityWithResult(params.createIntent(), FILE_CHOOSER_REQUEST);
                } catch (ActivityNotFoundException e) {
                    // No activity can handle the chooser intent, so the pending callback is
                    // dropped and false tells the WebView that no chooser opened.
                    filePathCallback = null;
                    Toast.makeText(activity, "Cannot open file chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Grants the origin location only if coarse location is granted at runtime; the
                // false retain flag means the answer is not remembered for later prompts.
                Dexter.withActivity(activity)
                        .withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                callback.invoke(origin, true, false);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                callback.invoke(origin, false, false);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues straight to the system request without showing a
                                // rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        };
    }
}
