/*
 * Hosts a WebView for the service chosen by the "ServiceId" intent extra and connects it to a
 * WebViewPresenter, which onCreate builds with this activity as its WebViewContract. The contract
 * methods load the page, set the title, hide the spinner, report errors and open payment dialogs.
 * The webView field is assigned only in showWebpage, so anything that touches it relies on that
 * call having happened. Payment outcomes go back to the page through its paymentResponse script or
 * open TopMenuWebViewActivity with a callback URL and then finish this activity. Page downloads
 * first ask for storage permission through Dexter and are then queued in the system
 * DownloadManager.
 */
package pec.activity.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.net.URLDecoder;

import pec.core.interfaces.SmartDialogButtonClickListener;
import common.DialogManager;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.tools.Logger;
import common.PaymentDialog;
import common.WebViewContract;
import common.WebViewPresenter;

import pec.activity.topMenu.TopMenuWebViewActivity;
import pec.core.custom_view.old.TextViewPersian;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Service;

public class WebViewActivity extends FragmentActivity implements WebViewContract {
    private ImageView backButton, callButton, loadingSpinner, loadingSpinnerOuter;
    private LinearLayout headerLayout;
    /**
     * Resolved in onCreate from the ServiceId extra, and read by getServiceId,
     * loadCallbackWebViewUrl and the call button.
     */
    private Service service;
    /**
     * Built in onCreate before showLoading runs; onActivityResult and showWebpage both dereference
     * it.
     */
    private WebViewPresenter paymentPresenter;
    /**
     * Null until showWebpage runs: goBack and onKeyDown test for null, and onDestroy catches the
     * failure, but the payment callbacks and sendPaymentResponse use it directly.
     */
    private WebView webView;
    private FrameLayout loadingContainer;
    /**
     * Registered on the WebView in showWebpage, and called for each link the page hands off as a
     * download.
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
            // Dexter checks WRITE_EXTERNAL_STORAGE and then calls exactly one of the granted,
            // denied or rationale callbacks below.
            Dexter.withActivity(WebViewActivity.this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // Queues the download work 200 ms later on the looper of the thread
                            // that creates this Handler.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                                        request.setMimeType(mimeType);
                                        request.addRequestHeader("User-Agent", userAgent);
                                        request.setDescription("در حال دانلود");
                                        // extract the file name from the Content-Disposition header
                                        String fileName = contentDisposition == null ? "" : contentDisposition.replaceFirst("(?i)^.*?filename\\*?\\s*=\\s*", "");
                                        // When no filename token exists, replaceFirst returns the
                                        // header unchanged, and this equality test catches that.
                                        // Blanking the name here makes the guessFileName fallback
                                        // below take over.
                                        if (fileName.equals(contentDisposition)) {
                                            fileName = "";
                                        }
                                        // Example: x; filename="a"; filename*=UTF-8''a%20b.pdf
                                        // leaves "a"; filename*=UTF-8''a%20b.pdf after the first
                                        // step. This greedy pattern then removes everything
                                        // through UTF-8'', leaving a%20b.pdf.
                                        fileName = fileName.replaceAll(".+UTF-8''", "");
                                        fileName = fileName.replaceAll("\"", "");
                                        // Continuing the example, decoding turns a%20b.pdf into a
                                        // b.pdf. baseFileName then keeps only the last path
                                        // segment, so a name cannot point outside the Downloads
                                        // directory. A bad percent escape, or a base of . or ..,
                                        // throws and reaches the catch below.
                                        fileName = baseFileName(URLDecoder.decode(fileName, "UTF-8"));
                                        if (fileName.trim().isEmpty()) {
                                            // Used when the header gave no usable name; the name
                                            // is then built from the URL and the MIME type.
                                            fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
                                        }
                                        request.setTitle(fileName);
                                        request.allowScanningByMediaScanner();
                                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                        // Writes to the public Downloads directory under the
                                        // derived name. setTitle above shows the same name in the
                                        // notification.
                                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                                        final DownloadManager downloadManager = (DownloadManager) WebViewActivity.this.getSystemService(Context.DOWNLOAD_SERVICE);
                                        downloadManager.enqueue(request);
                                        Toast.makeText(getApplicationContext(), "در حال دانلود", Toast.LENGTH_LONG).show();
                                    } catch (Exception e) {
                                        Toast.makeText(getApplicationContext(), "دانلود فایل با خطا مواجه گردید.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }, 200);

                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            // After the same 200 ms delay, shows showConfirmDialog's notice that
                            // downloading needs the permission. Any exception from the dialog is
                            // ignored.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        showConfirmDialog();
                                    } catch (Exception e) {
                                    }
                                }
                            }, 200);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            // Skips any custom rationale and lets Dexter go on to show the system
                            // permission prompt.
                            token.continuePermissionRequest();
                        }
                    }).check();

        }
    };
    private TextViewPersian titleView;

    /**
     * Keeps the text after the last '/' or '\'. When neither is present, lastIndexOf gives -1, so
     * the index is 0 and the whole name is kept. For example, dir\a.txt gives a.txt. An empty
     * input returns empty.
     */
    private static String baseFileName(String name) {
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (base.equals(".") || base.equals("..")) {
            throw new IllegalArgumentException("Invalid file name");
        }
        return base;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, including those from startActivityWithResult and request code 200
        // below, is handled only by the presenter.
        paymentPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityWithResult(Intent i, int requestCode) {
        startActivityForResult(i, requestCode);
    }

    @Override
    public int getServiceId() {
        return service.Id;
    }

    @Override
    public void showPayment(String amount, String token, String description) {

        // Long.parseLong throws NumberFormatException for a non-numeric amount. Unlike the
        // JavaScript overloads, this dialog is built on the calling thread. On success the dialog
        // returns a URL, and openCallbackUrl then opens the result activity.
        new PaymentDialog(WebViewActivity.this
                , Long.valueOf(Long.parseLong(amount)),
                new SmartDialogButtonClickListener() {
                    @Override
                    public void OnCancelButtonClickedListener() {
                        // Cancelling steps the page one entry back in history, and does nothing
                        // when there is no history.
                        if (webView.canGoBack()) {
                            webView.goBack();
                        }
                    }

                    @Override
                    public void OnOkButtonClickedListener() {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String s, String s1) {

                    }

                    @Override
                    public void OnOkButtonClickedListener(String s, Card card) {

                    }
                }
                , getServiceId(), token, description, url -> openCallbackUrl(url));
    }

    /**
     * Thin wrapper; loadCallbackWebViewUrl finishes this activity after opening the result screen.
     */
    private void openCallbackUrl(final String callbackUrl) {
        loadCallbackWebViewUrl(callbackUrl);
    }

    @Override
    public void showJavaScriptPayment(final String amount, final String token) {
        // Each JavaScript-facing overload builds its dialog inside runOnUiThread, so the dialog is
        // created on the UI thread whichever thread calls it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The token serves as the dialog's token and also as the reference sent back
                // through sendPaymentResponse. Success ignores the dialog's result and always
                // reports true.
                new PaymentDialog(WebViewActivity.this
                        , Long.valueOf(Long.parseLong(amount)),
                        new SmartDialogButtonClickListener() {
                            @Override
                            public void OnCancelButtonClickedListener() {
                                sendPaymentResponse(token, false);
                            }

                            @Override
                            public void OnOkButtonClickedListener() {

                            }

                            @Override
                            public void OnOkButtonClickedListener(String s, String s1) {

                            }

                            @Override
                            public void OnOkButtonClickedListener(String s, Card card) {

                            }
                        }
                        , getServiceId(), token, "", result -> sendPaymentResponse(token, true));
            }
        });
    }

    @Override
    public void showJavaScriptPayment(final String amount, final String title, final String caption) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancel calls loadTransactionCallback(caption, title): the caption is the
                // callback host and path, and the title becomes its Token parameter. Success loads
                // the URL the dialog returns.
                new PaymentDialog(WebViewActivity.this
                        , Long.valueOf(Long.parseLong(amount)),
                        new SmartDialogButtonClickListener() {
                            @Override
                            public void OnCancelButtonClickedListener() {
                                loadTransactionCallback(caption, title);
                            }

                            @Override
                            public void OnOkButtonClickedListener() {

                            }

                            @Override
                            public void OnOkButtonClickedListener(String s, String s1) {

                            }

                            @Override
                            public void OnOkButtonClickedListener(String s, Card card) {

                            }
                        }
                        , getServiceId(), title, caption, url -> loadCallbackWebViewUrl(url));
            }
        });
    }

    @Override
    public void showJavaScriptPayment(final String totalPrice, final String name, final String email, boolean payByToken) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The name argument serves as both the dialog token and the paymentResponse
                // reference, and the email is passed as the dialog's extra argument.
                new PaymentDialog(WebViewActivity.this
                        , Long.valueOf(Long.parseLong(totalPrice)),
                        new SmartDialogButtonClickListener() {
                            @Override
                            public void OnCancelButtonClickedListener() {
                                sendPaymentResponse(name, false);
                            }

                            @Override
                            public void OnOkButtonClickedListener() {

                            }

                            @Override
                            public void OnOkButtonClickedListener(String s, String s1) {

                            }

                            @Override
                            public void OnOkButtonClickedListener(String s, Card card) {

                            }
                        }
                        , getServiceId(), name, "", result -> sendPaymentResponse(name, true), email);
            }
        });
    }

    @Override
    public void showJavaScriptPayment(final String amount, final String title, final String additionalData, final String caption) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancel uses additionalData as the callback host and path and the title as its
                // Token. The caption goes to the dialog as its final argument.
                new PaymentDialog(WebViewActivity.this
                        , Long.valueOf(Long.parseLong(amount)),
                        new SmartDialogButtonClickListener() {
                            @Override
                            public void OnCancelButtonClickedListener() {
                                loadTransactionCallback(additionalData, title);
                            }

                            @Override
                            public void OnOkButtonClickedListener() {

                            }

                            @Override
                            public void OnOkButtonClickedListener(String s, String s1) {

                            }

                            @Override
                            public void OnOkButtonClickedListener(String s, Card card) {

                            }
                        }
                        , getServiceId(), title, additionalData, url -> loadCallbackWebViewUrl(url), caption);
            }
        });
    }

    // reports the payment result to the page's paymentResponse() function
    final void sendPaymentResponse(final String reference, final boolean isSuccess) {
        // evaluateJavascript needs API 19 (KitKat); older devices run the same call through a
        // javascript: URL. Example: reference 123 and success give paymentResponse('123','true'),
        // so the page receives the flag as the text 'true' or 'false', not as a boolean.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("paymentResponse('" + reference + "','" + isSuccess + "')", null);
        } else {
            webView.loadUrl("javascript:paymentResponse('" + reference + "','" + isSuccess + "')");
        }
    }

    @Override
    public void goBack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread. Without page history it leaves the activity the same way
                // the back key does.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
    }

    void loadTransactionCallback(String url, String token) {
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https")
                .encodedAuthority(url.replace("https://", "").replace("http://", ""))
                .appendQueryParameter("TransactionStatus", "" + -1)
                .appendQueryParameter("Token", "" + token)
                .appendQueryParameter("ReferenceCode", "0");
        String goCallbackUrlTmp = uriBuilder.build().toString();
        Logger.i("goCallBackUrl", goCallbackUrlTmp);
        loadCallbackWebViewUrl(goCallbackUrlTmp);
    }

    @Override
    public void loadCallbackWebViewUrl(String goCallBackUrl) {
        // The same URL goes in both callback_url and url, and the activity starts with request
        // code 200. finishUp then closes this activity, so the result page takes its place.
        Intent i = new Intent(this, TopMenuWebViewActivity.class);
        i.putExtra("callback_url", goCallBackUrl);
        i.putExtra("url", goCallBackUrl);
        i.putExtra("title", "نتیجه تراکنش");
        i.putExtra("ServiceId", service.Id);
        startActivityForResult(i, 200);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finishUp();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled and consumed. Every other key and action
        // goes to the default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView != null && webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        onBackPressed();
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_web_view);
            // A missing extra gives service id 0, which is still passed to both the Dao lookup and
            // the presenter.
            int serviceId = getIntentParams().getIntExtra("ServiceId", 0);
            service = Dao.getInstance().Service.getService(serviceId);
            loadingSpinner = (ImageView) findViewById(R.id.layer_loader);
            headerLayout = (LinearLayout) findViewById(R.id.header);
            loadingSpinnerOuter = (ImageView) findViewById(R.id.layer_loader_outer);
            loadingContainer = (FrameLayout) findViewById(R.id.layer_container);
            callButton = (ImageView) findViewById(R.id.top_menu_webview_call_button);
            // The call button is always shown; tapping it opens the dialer with the service's Tel
            // value.
            callButton.setVisibility(View.VISIBLE);
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCallClicked(v);
                }
            });
            backButton = (ImageView) findViewById(R.id.top_menu_webview_back_button);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClicked(v);
                }
            });
            titleView = (TextViewPersian) findViewById(R.id.top_menu_webview_title);
            titleView.setVisibility(View.VISIBLE);
            paymentPresenter = new WebViewPresenter();
            // The presenter is initialized only after every view is bound, so the callbacks it
            // triggers can use those views.
            paymentPresenter.initialize(WebViewActivity.this, WebViewActivity.this, serviceId);
            // The spinner overlay stays visible until closeLoading is called.
            showLoading();

        } catch (Exception ex) {
            // Exceptions whose message contains "webview" close the activity. Any other exception
            // is only printed, which can leave the screen partly set up.
            if (ex.getMessage() != null && ex.getMessage().contains("webview")) {
                finishUp();
            } else {
                ex.printStackTrace();
            }
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onCallClicked(View v) {
        dialNumber(service.Tel);
    }

    @Override
    public void onDestroy() {
        try {
            // Detaches the "android" bridge added in showWebpage. The try also covers a webView
            // that is still null because showWebpage never ran.
            webView.removeJavascriptInterface("android");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onDestroy();
    }

    private void dialNumber(String number) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and places no call. If
            // nothing can handle it, a short toast is shown.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
            startActivity(callIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "امکان تماس وجود ندارد", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void showWebpage(final String webUrl) {
        webView = (WebView) findViewById(R.id.main_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);

        // Page scripts reach the presenter's interface under the name "android", which must match
        // the name removed in onDestroy.
        webView.addJavascriptInterface(paymentPresenter.getJavascriptInterface(), "android");

        // Settings here override earlier ones: wide viewport and overview mode end up false even
        // though they were set true above.
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLoadWithOverviewMode(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.setWebViewClient(paymentPresenter.getWebViewClient());
        webView.setWebChromeClient(paymentPresenter.getWebChromeClient());

        webView.setDownloadListener(downloadListener);

        String webUrlTmp = webUrl;
        // urlParam is appended verbatim with no separator. For example, base page plus ?id=5 gives
        // page?id=5.
        if (getIntentParams().getStringExtra("urlParam") != null) {
            webUrlTmp = webUrlTmp + getIntentParams().getStringExtra("urlParam");
        }

        Logger.e("web_view_url", webUrlTmp);
        webView.loadUrl(webUrlTmp);

    }

    @Override
    public void showTitle(final String title) {
        try {
            // Only the text before the first underscore is shown, so Bills_2 displays Bills, and a
            // title starting with _ displays an empty string. A null title throws, and the
            // exception is caught and printed.
            if (title.contains("_")) {
                titleView.setText(title.split("_")[0]);
            } else {
                titleView.setText(title);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // Starts both rotation animations and raises the spinners and their container above the
        // WebView in their parents' drawing order.
        loadingSpinner.setVisibility(View.VISIBLE);
        loadingSpinner.bringToFront();
        loadingSpinner.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_spinner_rotate_inner));
        loadingSpinnerOuter.setVisibility(View.VISIBLE);
        loadingSpinnerOuter.bringToFront();
        loadingSpinnerOuter.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_spinner_rotate_outer));
        loadingContainer.setVisibility(View.VISIBLE);
        loadingContainer.bringToFront();
    }

    @Override
    public void closeLoading() {
        // Clears the animations started in showLoading before hiding each spinner.
        loadingSpinner.clearAnimation();
        loadingSpinner.setVisibility(View.GONE);
        loadingSpinnerOuter.clearAnimation();
        loadingSpinnerOuter.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void setIntentWithResult(Intent intent) {
        // The RESULT_OK and the intent are delivered to the caller only once this activity
        // finishes.
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void finishUp() {
        // Posts finish to the UI thread, so presenter or bridge code can call it from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public Intent getIntentParams() {
        return getIntent();
    }

    @Override
    public void showError(final String msg) {
        DialogWebserviceResponse errorDialog = new DialogWebserviceResponse(this, false, false);
        errorDialog.DialogShowError(msg);
    }

    @Override
    public void onBackPressed() {
        // The slide-out animation is set after the default back handling has started finishing the
        // activity.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Shown after storage permission is denied. The button listener does nothing more, and
     * DialogManager presents the dialog over this activity.
     */
    final void showConfirmDialog() {
        MessageButtonDialog cd = new MessageButtonDialog();
        cd.setMessage(getResources().getString(R.string.permission_required_for_download));
        cd.setButtonText(getResources().getString(R.string.ok));
        cd.setListener(() -> {
        });
        DialogManager.instance.ShowDialogs(cd, this);
    }
}
