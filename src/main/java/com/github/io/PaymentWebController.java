/*
 * Drives a payment WebView screen by wiring a WebViewClient, a WebChromeClient and a JavaScript
 * bridge object that all forward their work to a PosBridge screen stored by init. init must run
 * first, because every path reads the stored PosBridge and Context; a nonzero service id sends a
 * service-info request whose reply opens the page and decides whether camera access is allowed.
 * Navigations to the payment-link marker are intercepted, and their query string is parsed into
 * amount, token and callback values that are handed to the screen. File chooser callbacks are
 * parked in fields until onActivityResult answers them, and the bridge's encrypt and decrypt calls
 * share one CryptoHelper held between calls.
 */
package com.github.io;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Card;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class PaymentWebController {
    public static final String urlParam = "url";
    public static final String serviceIdParam = "service_id";
    /**
     * Shared by both chooser launches in the chrome client and by onActivityResult, which ignores
     * results carrying any other request code.
     */
    public final int fileChooserRequestCode = 100;
    private Context context;
    private PosBridge paymentScreen;
    private String pendingUrl;
    /**
     * Set by the bridge's encryptData and read by decryptData, so its AES key lives between those
     * two page calls.
     */
    private CryptoHelper crypto;
    /**
     * Pending single-file chooser answer; it stays set until onActivityResult delivers a value and
     * clears it.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Pending multi-file chooser answer; onShowFileChooser answers and replaces any earlier one
     * before storing a new one.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private int attempts = 0;
    /**
     * Filled by parseQuery and checked by submitPayment; it is the empty string whenever parsing
     * fails or the URL has no amount key.
     */
    private String amount = "";
    private String paymentToken;
    private String callbackUrlValue;
    /**
     * Split query pairs from the last parsed payment URL, or null when the URL had no query or
     * could not be parsed.
     */
    private String[] queryParams = null;

    /**
     * Starts false, so the page's camera requests are denied until the service-info reply reports
     * camera support.
     */
    private boolean videoCaptureEnabled = false;

    private String serviceTitle;

    /**
     * Answers whichever chooser callback is pending. Each callback is cleared after its single
     * answer, so a later chooser starts with nothing stale.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check if the result is from the file chooser activity
        if (requestCode == fileChooserRequestCode) {
            if (filePathCallback != null) {
                // Handle multiple files selected
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                // Cleared after delivery, so a cancelled pick (a null result from parseResult) is
                // reported once and not again.
                filePathCallback = null;
            }

            if (fileCallback != null) {

                Uri result = null;

                // A cancelled pick or a missing intent still answers the callback, with null.
                if (data != null && resultCode == Activity.RESULT_OK) {
                    // Get the selected file URI
                    result = data.getData();
                }
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        }
    }

    /**
     * Passes the configured top-menu title value to loadUrl, then, if the launching intent has a
     * "title" extra, passes that as well, so the extra is applied after the configured value.
     */
    private void updateTitleFromIntent() {
        paymentScreen.loadUrl(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_TITLE));
        if (paymentScreen.getIntent4().getStringExtra("title") != null) {
            paymentScreen.loadUrl(paymentScreen.getIntent4().getStringExtra("title"));
        }
    }

    /**
     * Resets amount and queryParams first, so a failed parse never leaves values from an earlier
     * URL. Example: "...?amount=5000&token=ab&callback=cb" gives the pairs ["amount=5000",
     * "token=ab", "callback=cb"] and amount "5000".
     */
    private void parseQuery(String pendingUrl) {

        URI uri = null;
        amount = "";
        queryParams = null;
        try {
            uri = new URI(pendingUrl);
            // A URL with no query makes getQuery return null; the resulting exception is caught
            // below, leaving amount empty and queryParams null.
            queryParams = uri.getQuery().split("&");
            amount = getQueryParam(queryParams, "amount");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the pairs in order and returns the value of the first pair whose key matches, or ""
     * when none does.
     */
    private String getQueryParam(String[] queryParams, String key) {
        for (int i = 0; i < queryParams.length; i++) {
            // Keys match case-insensitively ("AMOUNT=5" matches "amount"), and only the text
            // between the first and second '=' is returned, so "token=a=b" yields "a".
            if (queryParams[i].split("=")[0].equalsIgnoreCase(key))
                return queryParams[i].split("=")[1];
        }
        return "";
    }

    /**
     * The returned object is what the screen exposes to page JavaScript; its methods reach this
     * controller's fields through the inner-class link.
     */
    public JavascriptBridge createJavascriptBridge() {
        return new JavascriptBridge();
    }

    /**
     * Each method is callable from page JavaScript. Most check their arguments, forward to one
     * PosBridge method and turn any exception into a short toast, so a bad call from the page
     * never throws back into JavaScript.
     */
    public class JavascriptBridge {
        JavascriptBridge() {
        }

        /**
         * Forwards to submit with a fixed false as the fourth argument; the three-argument
         * showPaymentDialog goes to sendRequest instead.
         */
        @JavascriptInterface
        public void showPaymentDialogWithoutCallBack(String publicKey, String notifyOnFade, String data) {
            // Any empty argument shows a toast and forwards nothing.
            if (publicKey.isEmpty() || notifyOnFade.isEmpty() || data.isEmpty()) {
                ToastHelper.makeText(context, "\u067e\u0627\u0631\u0627\u0645\u062a\u0631\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                paymentScreen.submit(publicKey, notifyOnFade, data, false);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The showPaymentDialog overloads differ only in argument count: four arguments go to
         * register, three to sendRequest and two to save.
         */
        @JavascriptInterface
        public void showPaymentDialog(String publicKey, String notifyOnFade, String data, String fastReturn) {
            if (publicKey.isEmpty() || notifyOnFade.isEmpty() || data.isEmpty() || fastReturn.isEmpty()) {
                ToastHelper.makeText(context, "\u067e\u0627\u0631\u0627\u0645\u062a\u0631\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                paymentScreen.register(publicKey, notifyOnFade, data, fastReturn);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Same empty-argument guard as the other overloads, then forwards to sendRequest.
         */
        @JavascriptInterface
        public void showPaymentDialog(String publicKey, String notifyOnFade, String data) {
            if (publicKey.isEmpty() || notifyOnFade.isEmpty() || data.isEmpty()) {
                ToastHelper.makeText(context, "\u067e\u0627\u0631\u0627\u0645\u062a\u0631\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                paymentScreen.sendRequest(publicKey, notifyOnFade, data);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Two-argument form; both values must be non-empty before save is called.
         */
        @JavascriptInterface
        public void showPaymentDialog(String publicKey, String notifyOnFade) {
            if (publicKey.isEmpty() || notifyOnFade.isEmpty()) {
                ToastHelper.makeText(context, "\u067e\u0627\u0631\u0627\u0645\u062a\u0631\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                paymentScreen.save(publicKey, notifyOnFade);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Passes the raw string unchanged to setUrl, with no emptiness check.
         */
        @JavascriptInterface
        public void showPichackPaymentDialog(String InputPamrams) {
            try {
                paymentScreen.setUrl(InputPamrams);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Forwards the given text to the screen's toast method.
         */
        @JavascriptInterface
        public void setTitle(String title) {
            try {
                paymentScreen.toast(title);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Takes no arguments and returns nothing; it only calls close on the screen.
         */
        @JavascriptInterface
        public void getPublicKey() {
            try {
                paymentScreen.close();
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Encrypts data with AES using the helper's own key and IV, RSA-encrypts that AES key with
         * the page-supplied key, and sends the ciphertext, the wrapped key and the Base64 IV
         * (NO_WRAP, so no line breaks) to showDialog.
         */
        @JavascriptInterface
        public void encryptData(String data, String key) {
            try {
                // A new helper replaces any earlier one, so decryptData afterwards always uses the
                // key from the latest encryptData call.
                crypto = new CryptoHelper();
                String encryptedData = crypto.encryptAes(crypto.getAesKey(), crypto.getIv(), data);
                String encryptedKey = crypto.encryptRsa(key, crypto.getAesKey());
                String iv = Base64.encodeToString(crypto.getIv(), Base64.NO_WRAP);
                paymentScreen.showDialog(encryptedData, encryptedKey, iv);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Needs a prior encryptData in this controller, since it decrypts with that helper's AES
         * key; without one the exception path shows the toast. Both inputs must be Base64 without
         * line wrapping.
         */
        @JavascriptInterface
        public void decryptData(String data, String iv) {
            try {
                byte[] encryptedData = Base64.decode(data, Base64.NO_WRAP);
                byte[] inputIv = Base64.decode(iv, Base64.NO_WRAP);
                // The IV comes from the page, not from the helper, so a reply may use a different
                // IV than the one sent.
                String decryptedData = crypto.decryptAes(encryptedData, crypto.getAesKey(), inputIv);
                paymentScreen.setMessage(decryptedData);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * key carries Base64 AES key bytes, while data is passed in the position where encryptData
         * passes its RSA key; the wrapped result goes to setToken.
         */
        @JavascriptInterface
        public void encryptKey(String key, String data) {
            try {
                byte[] aesKey = Base64.decode(key, Base64.NO_WRAP);
                String encryptedKey = new CryptoHelper().encryptRsa(data, aesKey);
                paymentScreen.setToken(encryptedKey);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Calls refresh directly, without the try and toast wrapper the other bridge methods use.
         */
        @JavascriptInterface
        public void scanQR() {
            paymentScreen.refresh();
        }

        /**
         * Only a URL containing the launch-top marker closes the screen; every other URL is
         * ignored.
         */
        @JavascriptInterface
        public void onUrlChange(String url) {
            if (url.contains("/launch-top?launchtop=true")) {
                paymentScreen.finish();
            }
        }

        /**
         * Forwards the URL to the screen's print method.
         */
        @JavascriptInterface
        public void openUrlInBrowser(String url) {
            try {
                paymentScreen.print(url);
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Zero is treated as invalid and shows the parameter toast; any other code goes to
         * setResultCode.
         */
        @JavascriptInterface
        public void openView(int code) {
            try {
                if (code != 0)
                    paymentScreen.setResultCode(code);
                else
                    ToastHelper.makeText(context, "\u067e\u0627\u0631\u0627\u0645\u062a\u0631\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f.", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Only hides the progress indicator on the screen.
         */
        @JavascriptInterface
        public void goBack() {
            paymentScreen.hideProgress();
        }
    }

    /**
     * Shows progress with start2 and hides it with dismiss3 as soon as any reply arrives, whether
     * or not it succeeded.
     */
    private void requestServiceInfo(int serviceId) {
        paymentScreen.start2();

        ApiRequest request = new ApiRequest(context, RequestType.GET_SERVICE_INFO, (Response.Listener<ApiResponse>) response -> {
            paymentScreen.dismiss3();

            // Status 0 means success: the reply's URL is opened through applyTitle and its camera
            // flag sets videoCaptureEnabled. Any other status passes the server message to
            // copyText.
            if (response.status == 0) {
                applyTitle(((WebViewConfig) response.data).webViewUrl);
                videoCaptureEnabled = ((WebViewConfig) response.data).cameraEnabled;
            } else
                paymentScreen.copyText(response.message);
        });

        request.addParam("ServiceId", serviceId);
        String params = "theme=" + UiHelper.getThemeName
                (context);
        // Builds Params as "theme=<name>&redesign=<flag>"; for theme "dark" with IS_NEW "true"
        // this is "theme=dark&redesign=true". A missing value or anything other than "true" (in
        // any case) gives redesign=false.
        request.addParam("Params", Boolean.parseBoolean(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.IS_NEW)) ? params + "&redesign=true" : params + "&redesign=false");
        request.send();
    }

    /**
     * Fetches cards from the server, stores them locally and passes the first card's number to the
     * screen.
     */
    public void scanQrCode() {
        paymentScreen.start2();

        ApiRequest request = new ApiRequest(context, RequestType.GET_TSM_CARDS, (Response.Listener<ApiResponse>) response -> {
            paymentScreen.dismiss3();
            // Only a successful, non-null, non-empty list is used; any other reply just hides
            // progress.
            if (response.status == 0 && response.data != null && !((ArrayList<CardInfo7>) response.data).isEmpty()) {
                saveCards(context, (ArrayList<CardInfo7>) response.data);
                paymentScreen.setTitle(((ArrayList<CardInfo7>) response.data).get(0).cardNumber);
            }
        });
        request.send();
    }

    /**
     * Each server card is stored with only its number and the tsm flag set; existing local entries
     * are updated through saveOrUpdateCard.
     */
    private void saveCards(Context context, ArrayList<CardInfo7> cards) {
        for (CardInfo7 card : cards) {
            Card SaveCard = new Card();
            SaveCard.number = card.cardNumber;
            SaveCard.tsm = true;
            BankCardUtils.saveOrUpdateCard(context, SaveCard, false);
        }
    }

    /**
     * Builds the chrome client that handles file choosers, geolocation prompts and camera or
     * microphone requests from the page.
     */
    public WebChromeClient createChromeClient() {
        return new WebChromeClient() {

            // Single-file chooser entry point: it stores the callback and launches an image-only
            // picker whose result comes back through onActivityResult.
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {

                fileCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                paymentScreen.startIntentForResult(
                        Intent.createChooser(i, "File Chooser"),
                        fileChooserRequestCode);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Asks for coarse location through Dexter; the context must be an Activity,
                // because it is cast here.
                Dexter.withActivity((Activity) context)
                        .withPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                // The third argument false means the grant is not retained, so the
                                // page can be asked again later.
                                callback.invoke(origin, true, false);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                callback.invoke(origin, false, false);
                                // The error dialog is posted 200 ms later, and any exception it
                                // throws is discarded.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            showPermissionError();
                                        } catch (Exception e) {

                                        }
                                    }
                                }, 200);

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Continues straight to the system prompt without showing a
                                // rationale first.
                                token.continuePermissionRequest();
                            }
                        }).check();


            }

            // Page media requests are always denied unless the service enabled the camera and the
            // request includes video capture.
            @RequiresApi(api = 21)
            @Override
            public void onPermissionRequest(final android.webkit.PermissionRequest request) {

                if (videoCaptureEnabled) {

                    String[] requestedResources = request.getResources();
                    boolean handled = false;
                    for (String r : requestedResources) {
                        if (r.equals(android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                            handled = true;
                            // Requires both CAMERA and RECORD_AUDIO; if either is refused, the
                            // whole request is denied.
                            Dexter.withActivity((Activity) context)
                                    .withPermissions(
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO)
                                    .withListener(new MultiplePermissionsListener() {
                                        @Override
                                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permission, PermissionToken token) {
                                            token.continuePermissionRequest();
                                        }

                                        @Override
                                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                                            // check if all permissions are granted

                                            if (report.areAllPermissionsGranted()) {
                                                try {
                                                    // Grants every resource the page asked for, not only
                                                    // video capture.
                                                    request.grant(request.getResources());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                request.deny();

                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            showPermissionError();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }, 200);

                                            }
                                        }
                                    }).check();

                        }
                    }
                    // Requests with no video-capture resource are denied here.
                    if (!handled) request.deny();


                } else {
                    request.deny();
                }


            }

            // Returning true promises that filePathCallback will be answered later in
            // onActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Double check that we don't have any existing callbacks
                if (PaymentWebController.this.filePathCallback != null) {
                    // Answers any earlier pending callback with null, so that chooser request is
                    // closed before the new one is stored.
                    PaymentWebController.this.filePathCallback.onReceiveValue(null);
                    PaymentWebController.this.filePathCallback = null;
                }

                PaymentWebController.this.filePathCallback = filePathCallback;

                // Get the system file chooser intent
                Intent intent = fileChooserParams.createIntent();

                try {
                    paymentScreen.startIntentForResult(intent, fileChooserRequestCode);
                } catch (ActivityNotFoundException e) {
                    // Failed to launch the file chooser
                    PaymentWebController.this.filePathCallback = null;
                    ToastHelper.makeText(context, "Cannot open file chooser", Toast.LENGTH_SHORT).show();
                    // With no activity able to pick files, the callback is dropped and false hands
                    // the request back to the WebView.
                    return false;
                }
                return true;
            }


        };
    }

    /**
     * Shows the permission error string in an ErrorDialog whose confirm and cancel handlers do
     * nothing.
     */
    private void showPermissionError() {
        ErrorDialog ed = ErrorDialog.newInstance(context.getString(R.string.permission_error));
        ed.setCallback(new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
        // The context must be an AppCompatActivity; callers run this inside try blocks, so a
        // failure here is swallowed.
        ed.show(((AppCompatActivity) context).getSupportFragmentManager(), "check");

    }

    /**
     * Pairs start2 at page start with dismiss3 at page finish, and routes payment links to
     * submitPayment.
     */
    public WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                paymentScreen.dismiss3();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Progress is shown for every page start, including payment links, which reach
                // submitPayment from here as well.
                paymentScreen.start2();
                // Payment links are handled natively
                if (url.contains("payhost.example/newpayment?")) {
                    pendingUrl = url;
                    submitPayment();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.contains("payhost.example/newpayment?")) {
                    pendingUrl = url;
                    submitPayment();
                    // Returning true cancels loading of the payment link, so it is handled only
                    // natively.
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the failed page with a blank one before the dialog is shown.
                view.loadUrl("about:blank");

                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                    builder.setMessage("آدرس مورد نظر در دسترس نمی باشد.");
                    builder.setCancelable(false);

                    builder.setPositiveButton(
                            "تایید",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The dialog cannot be cancelled, so its one button, which
                                    // closes the screen, is the only way out.
                                    paymentScreen.finish();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception ignored) {

                }
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

        };
    }

    /**
     * Must be called before any other method, because every path uses the PosBridge and Context
     * stored here.
     */
    public void init(PosBridge context, Context ctx, int serviceId) {
        paymentScreen = context;
        this.context = ctx;

        // A service id of 0 shows a toast and sends no request, so no page is opened.
        if (serviceId != 0) {
            requestServiceInfo(serviceId);
        } else {
            ToastHelper.makeText(ctx, "\u0646\u0648\u0639 \u0633\u0631\u0648\u06cc\u0633 \u0645\u0634\u062e\u0635 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the service URL, then applies the title values from configuration and the intent.
     */
    void applyTitle(String url) {
        paymentScreen.openPage(url);
        updateTitleFromIntent();
    }


    /**
     * Parses pendingUrl, which the WebViewClient sets just before calling this; nothing is sent
     * unless an amount was found.
     */
    private void submitPayment() {
        parseQuery(pendingUrl);
        if (!amount.equals("")) {
            try {
                // A missing token or callback key is passed as "".
                paymentScreen.request(amount, getQueryParam(queryParams, "token"), getQueryParam(queryParams, "callback"));
            } catch (Exception e) {
                ToastHelper.makeText(context, "\u062e\u0637\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the encrypted card data to the server; the screen shows progress until one of the
     * callback branches below hides it.
     */
    public void payWithCardInfo(Card cardInfo, String encryptedString) {
        paymentScreen.start2();

        ApiRequest request = new ApiRequest(context, RequestType.PAY_WITH_CARD, new ErrorResponseListener(context, new ResultCallback6<TokenResponse>() {

            // Stores the card with empty expiry fields only if it is not already saved, then
            // reports an empty token with false.
            @Override
            public void onStart() {
                paymentScreen.dismiss3();

                Card SaveCard = new Card();
                SaveCard.number = cardInfo.number;
                SaveCard.ExpM = "";
                SaveCard.ExpY = "";
                BankCardUtils.insertCardIfMissing(context, SaveCard, false);

                paymentScreen.setFlag("", false);
            }

            // A non-null reply overwrites the stored card with masked expiry and passes the
            // returned token with true; a null reply only inserts the card if it is missing and
            // reports nothing to the screen.
            @Override
            public void onResult(ApiResponse<TokenResponse> response) {
                paymentScreen.dismiss3();

                if (response != null) {
                    Card SaveCard = new Card();
                    SaveCard.number = cardInfo.number;
                    SaveCard.ExpM = "**";
                    SaveCard.ExpY = "**";
                    BankCardUtils.saveOrUpdateCard(context, SaveCard, false);
                    paymentScreen.setFlag(response.data.token, true);


                } else {

                    Card SaveCard = new Card();
                    SaveCard.number = cardInfo.number;
                    SaveCard.ExpM = "";
                    SaveCard.ExpY = "";
                    BankCardUtils.insertCardIfMissing(context, SaveCard, false);

                }
            }
        }));
        // The already encrypted card payload is sent unchanged as PayInfo.
        request.addParam("PayInfo", encryptedString);
        request.send();
    }
}
