/*
 * Drives a WebView payment page. initialize stores the presenter and context, then sends a
 * web-service config request that returns the page URL, the display flags and whether camera
 * access may be granted, and passes the URL to the presenter. The chrome client and view client
 * built here send file picking, geolocation and camera requests, load state, load errors and
 * payment-start URLs back through this object. Its shared fields (presenter, context, pending
 * chooser callbacks, the parsed query) link these paths. A JavaScript bridge lets the page set
 * titles, navigate, open payment dialogs and hand over PDF blobs, which savePdf writes to
 * Downloads.
 */
package com.github.io;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.telnono.lib.mpl.d.model.DownloadFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * initialize must run before any client or bridge callback fires, because every one of them
 * dereferences presenter or context without a null check.
 */
public class PaymentWebHandler {
    /**
     * Both file-chooser paths share this request code, so onActivityResult answers whichever
     * callback is pending when a result with this code arrives.
     */
    final public int requestCode = 100;
    private Context context;
    /**
     * Callback for the image-only chooser opened by openFileChooser; it is cleared after one
     * answer.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback from onShowFileChooser; it is answered and cleared in onActivityResult, or
     * with null when a newer chooser replaces it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    public final static String URL_KEY = "url";
    public final static String SERVICE_ID_KEY = "service_id";
    public boolean showToolbar = false;
    public boolean fullScreen = false;
    private int mode = 0;
    /**
     * Only amount gets an initial value here; the other names in this declaration start as null.
     * An empty amount means no payment can start.
     */
    private String currentUrl, savedTag, savedName, savedLabel, amount = "";
    private String[] queryParams = null;
    private PaymentView2 presenter;
    /**
     * Copied from the config response's cameraEnabled flag. It stays false until that response
     * arrives, so until then every WebView media permission request is denied.
     */
    private boolean permissionsGranted = false;

    /**
     * Builds a javascript: URL for the WebView to evaluate. For a blob URL, the script fetches the
     * blob with XHR, reads it as a data URL and passes the result to getBase64FromBlobDatas. That
     * call works only if the bridge is registered under the name "android". For any other URL it
     * only logs to the console.
     */
    public String buildBlobScript(String url) {
        if(url.startsWith("blob")) {
            return "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '"+ url +"', true);" +
                    "xhr.setRequestHeader('Content-type','application/pdf');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobPdf = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobPdf);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            android.getBase64FromBlobDatas(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();";

        } else {
            // Callers can load the returned string either way: for a non-blob URL it does nothing
            // visible.
            return "javascript: console.log('It is not a Blob URL');";
        }
    }

    public PaymentJsBridge createJsInterface() {
        return new PaymentJsBridge();
    }


    public WebChromeClient createChromeClient() {
        return new WebChromeClient() {

            // Carries no @Override and handles only images: the pick goes to uploadCallback, and
            // onActivityResult returns the picked Uri to it.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                presenter.startActivityForResult(Intent.createChooser(i, "File Chooser"), PaymentWebHandler.this.requestCode);
            }

            @Nullable
            @Override
            public View getVideoLoadingProgressView() {
                return super.getVideoLoadingProgressView();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // context is cast to Activity for Dexter, so a non-Activity context fails here.
                // The WebView callback is answered with allow or deny, and the third argument
                // false means the choice is not kept for the origin.
                Dexter.withActivity((Activity) context).withPermission(Manifest.permission.ACCESS_FINE_LOCATION).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        callback.invoke(origin, true, false);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        callback.invoke(origin, false, false);
                        // The error dialog is posted 200 ms later instead of shown inside the
                        // denial callback, and any failure while showing it is swallowed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showPermissionErrorDialog();
                                } catch (Exception e) {
                                }
                            }
                        }, 200);


                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // No rationale is shown; the request just continues to the system prompt.
                        token.continuePermissionRequest();
                    }
                }).check();

            }

            @Override
            public void onHideCustomView() {
                presenter.hideCustomView();

            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(final android.webkit.PermissionRequest request) {
                // A resource list is granted only when the config enabled the camera and the list
                // contains video capture. In that case CAMERA and RECORD_AUDIO are checked at
                // runtime and, if both are granted, every requested resource is granted, audio
                // included. Any other list is denied at once.
                if (permissionsGranted) {
                    String[] requestedResources = request.getResources();
                    boolean handled = false;
                    for (String r : requestedResources) {
                        if (r.equals(android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                            handled = true;
                            Dexter.withActivity((Activity) context)
                                    .withPermissions(Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO).withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {

                                    if (report.areAllPermissionsGranted()) {
                                        try {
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
                                                    showPermissionErrorDialog();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, 200);

                                    }

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();

                        }
                    }
                    // A request with no video-capture entry, such as an audio-only one, gets here
                    // unhandled and is denied.
                    if (!handled) request.deny();
                } else {
                    request.deny();
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                presenter.showCustomView(view, callback);

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only one chooser may be pending, so an older callback is answered with null
                // before it is replaced; otherwise that request would never be answered.
                if (PaymentWebHandler.this.filePathCallback != null) {
                    PaymentWebHandler.this.filePathCallback.onReceiveValue(null);
                    PaymentWebHandler.this.filePathCallback = null;
                }
                PaymentWebHandler.this.filePathCallback = filePathCallback;

                Intent intent = fileChooserParams.createIntent();

                try {
                    presenter.startActivityForResult(intent, PaymentWebHandler.this.requestCode);
                } catch (ActivityNotFoundException e) {
                    // Returning false tells the WebView the chooser was not shown, so the stored
                    // callback is dropped instead of waiting for a result that will not come.
                    PaymentWebHandler.this.filePathCallback = null;
                    ToastHelper.makeText(context, "Cannot open file chooser", Toast.LENGTH_SHORT).show();
                    return false;
                }

                // Returning true promises the WebView that onActivityResult will answer
                // filePathCallback.
                return true;
            }
        };
    }

    public WebViewClient createWebViewClient() {
        return new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                presenter.hideLoading();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                presenter.showLoading();
                // A payment-start URL seen at page start stores the URL and starts the native
                // payment; the page load itself goes on.
                if (url.contains("pay.example/newpayment?")) {
                    currentUrl = url;
                    startPayment();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Loading a blank page replaces the WebView's default error page before the dialog
                // appears.
                view.loadUrl("about:blank");

                try {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(view.getContext());
                    alertDialogBuilder.setMessage("آدرس مورد نظر در دسترس نمی باشد.");
                    // The dialog cannot be cancelled, so the confirm button, which closes the
                    // page, is the only way out. Failures while building or showing it are
                    // ignored.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton("تایید",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    presenter.closePage();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } catch (Exception ignored) {
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // A payment-start URL is handled in native code, and returning true keeps the
                // WebView from loading it.
                if (url.contains("pay.example/newpayment?")) {
                    currentUrl = url;
                    startPayment();
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    /**
     * Sets the presenter and context that every other method depends on. A serviceType of 0 shows
     * only a toast and sends no config request, so no URL is ever loaded.
     */
    public void initialize(PaymentView2 presenter, Context context, int serviceType, int plaqueId, @Nullable String targetParams,@Nullable String params) {
        this.presenter = presenter;


        this.context = context;

        if (serviceType != 0)
            requestServiceData(serviceType, plaqueId, targetParams,params);
        else {
            ToastHelper.makeText(context, "نوع سرویس مشخص نمی باشد", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Answers both kinds of pending chooser for this request code. filePathCallback receives the
     * parsed Uri array, which may be null on cancel. uploadCallback receives the data Uri only
     * when the result is RESULT_OK and an intent is present, and null otherwise. Each callback is
     * cleared after it is answered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == PaymentWebHandler.this.requestCode) {
            if (null != filePathCallback) {
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                filePathCallback = null;
            }


            if (null == uploadCallback) return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            uploadCallback.onReceiveValue(result);
            uploadCallback = null;


        }
    }


    /**
     * Loads the page first, then applies the toolbar and full-screen flags, then sets the title.
     */
    void handlePaymentResult(String url, boolean showToolbars, boolean fullSc) {

        presenter.loadUrl(url);
        presenter.setDisplayMode(showToolbars, fullSc);
        updateTitle();
    }

    /**
     * The configured title is set first; a "title" extra on the presenter's intent overrides it
     * when present.
     */
    private void updateTitle() {
        String title = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.CONFIG_WEBSERVICE_TOP_MENU_TITLE);
        presenter.setToolbarTitle(title);
        if (presenter.getIntent().getStringExtra("title") != null) {
            title = presenter.getIntent().getStringExtra("title");
            presenter.setToolbarTitle(title);
        }
    }

    /**
     * Sends the config request with ServiceId, plus PlaqueId and TargetParams only when they are
     * non-zero or non-empty. On status 0, the response's rotate and landscape values become the
     * toolbar and full-screen flags, and cameraEnabled controls media permissions. Any other
     * status shows the response message.
     */
    private void requestServiceData(final int serviceType, final int plaqueId, final @Nullable String targetParams, final @Nullable String params) {
        presenter.showLoading();
        ApiRequest request = new ApiRequest(context, RequestType.WEB_SERVICE_CONFIG,
                (Response.Listener<ApiResponse>) response -> {
                    presenter.hideLoading();
                    if (response.status == 0) {
                        handlePaymentResult(((WebViewConfig) response.data).webViewUrl, ((WebViewConfig) response.data).rotate, ((WebViewConfig) response.data).landscape);

                        permissionsGranted = ((WebViewConfig) response.data).cameraEnabled;

                        showToolbar = ((WebViewConfig) response.data).rotate;
                        fullScreen = ((WebViewConfig) response.data).landscape;

                    } else {
                        presenter.showError(response.message);
                    }
                });
        request.addParam("ServiceId", serviceType);
        if (plaqueId != 0) request.addParam("PlaqueId", plaqueId);
        if (targetParams != null && !targetParams.isEmpty())
            request.addParam("TargetParams", targetParams);

        // Params always starts with the theme and a redesign flag, and the caller's params go
        // last. For example, theme "dark", IS_NEW "true" and params "x=1" give
        // "theme=dark&redesign=true&x=1".
        String par = "theme=" + UiHelper.getThemeName(context);
        if (Boolean.parseBoolean(DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.IS_NEW))){
            par += "&redesign=true";
        }
        else{
            par += "&redesign=false";
        }
        // The literal string "null", in any letter case, is treated like a missing value and is
        // not appended.
        if (params != null && !params.isEmpty() && !params.equalsIgnoreCase("null"))
            par += "&"+params;

        request.addParam("Params", par);
        request.send();
    }

    /**
     * Uses a "TOP" folder under the public Download directory when external storage is mounted,
     * otherwise under the app-specific downloads directory. The folder is created if it is
     * missing. Only the File object is returned; the file itself is not created.
     */
    public File getDownloadFile(String fileName) {
        File mediaStorageDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Download", "TOP");
        } else {
            mediaStorageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TOP");
        }
        // Create a storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        // Return the target file inside that directory
        return new File(mediaStorageDir, fileName);

    }

    private void savePdf(String base64DataUrl) throws IOException {

        // File names have minute resolution, so two saves in the same minute produce the same
        // name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
        String fileName = "TOP_" + simpleDateFormat.format(new Date()) + ".pdf";
        // Only the exact PDF data-URL prefix is removed before the Base64 decode. A data URL with
        // any other MIME type keeps its prefix when decoded.
        byte[] binaryData = Base64.decode(base64DataUrl.replaceFirst("^data:application/pdf;base64,", ""), Base64.DEFAULT);

        OutputStream outputStream;
        Uri uri = null;
        File file = null;
        // From Android Q on, the PDF goes through MediaStore into Downloads/TOP and the content
        // Uri from insert is used. Older versions write a File directly and build a file Uri after
        // scanning it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ContentResolver resolver = this.context.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "TOP");
            uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            outputStream = resolver.openOutputStream(uri);

        } else {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "TOP";
            File destinationDir = new File(path);
            if (!destinationDir.exists()) destinationDir.mkdir();
            file = new File(path, fileName);
            outputStream = new FileOutputStream(file);

        }
        // The stream is closed in finally, so a failed write still releases it. The IOException
        // then goes to the bridge caller, which shows a toast.
        try {
            outputStream.write(binaryData);
            outputStream.flush();
        } finally {
            outputStream.close();
        }
        if (file != null) {
            // A media scan makes the file written directly visible to other apps. The MediaStore
            // path needs no scan.
            MediaScannerConnection.scanFile(context,
                    new String[]{file.toString()}, null,
                    null);
            uri = Uri.fromFile(file);

        }
        String path = uri.toString();
        PersianCalendar2 calendar = new PersianCalendar2();
        // Each saved PDF is recorded in the downloads table with its Uri, MIME type, name and a
        // numeric Persian-calendar date before the viewer opens.
        DownloadFile downloadFile = new DownloadFile();
        downloadFile.uri = (uri.toString());
        downloadFile.mime = "application/pdf";
        downloadFile.filename = fileName;
        downloadFile.date = calendar.formatNumeric();
        DaoRegistry.getInstance(context).downloadsDao.insert(downloadFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // NEW_TASK allows starting the activity from a non-Activity context, and the read grant
        // lets the viewer open a content Uri.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // If no app can open the PDF, a toast appears; the file and its download record stay.
            ToastHelper.makeText(context, context.getString(R.string.no_app_found), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Its methods are called from page JavaScript on a WebView background thread, not the main
     * thread. Most of them catch exceptions and turn them into toasts.
     */
    public class PaymentJsBridge {

        PaymentJsBridge() {
        }

        @JavascriptInterface
        public void setTitle(String title) {
            try {
                presenter.setTitle(title);
            } catch (Exception e) {
                ToastHelper.makeText(context, "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();

            }

        }

        @JavascriptInterface
        public void getBase64FromBlobDatas(String base64DataUrl) {
            try {
                savePdf(base64DataUrl);
            } catch (Exception err) {
                ToastHelper.makeText(context, "خطا در دریافت فایل", Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void openUrlInBrowser(String url) {
            try {
                presenter.openInBrowser(url);
            } catch (Exception e) {
                ToastHelper.makeText(context, "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
            }

        }

        @JavascriptInterface
        public void goBack() {
            presenter.goBack();
        }

        @JavascriptInterface
        public void onUrlChange(String url) {
            // The page reports its own URL changes here; a URL holding the launch marker closes
            // the page.
            if (url.contains("/launch-top?launchtop=true")) {
                presenter.closePage();
            }

        }

        @JavascriptInterface
        public void scanQR() {
            presenter.scanQr();
        }

        @JavascriptInterface
        public void openView(final int nextViewId) {
            try {
                // A view id of 0 is rejected with a toast instead of being opened.
                if (nextViewId != 0) {
                    presenter.openView(nextViewId);
                } else {
                    ToastHelper.makeText(context, "پارامترهای ارسالی صحیح نمی باشد.", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        @JavascriptInterface
        public void resetTrans() {
            try {
                // Only these two service types support resetting the transaction
                if (presenter.getServiceType() == 120 || presenter.getServiceType() == 348)
                    presenter.resetTransaction();

            } catch (Exception err) {
                ToastHelper.makeText(context, "خطا", Toast.LENGTH_SHORT).show();
            }

        }

        @JavascriptInterface
        public void showPaymentDialog(String ipg_address, String trn_inquery_url, String tag) {
            // The three showPaymentDialog overloads differ by argument count, and each rejects
            // empty arguments with a toast before calling the presenter.
            if (ipg_address.isEmpty() || trn_inquery_url.isEmpty() || tag.isEmpty()) {
                ToastHelper.makeText(context, "پارامترهای ارسالی صحیح نمی باشد.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                presenter.showPaymentDialog(ipg_address, trn_inquery_url, tag);
            } catch (Exception err) {
                ToastHelper.makeText(context, "خطای پرداخت", Toast.LENGTH_SHORT).show();
            }

        }

        @JavascriptInterface
        public void showPaymentDialog(String ipg_address, String trn_inquery_url) {
            if (ipg_address.isEmpty() || trn_inquery_url.isEmpty()) {
                ToastHelper.makeText(context, "پارامترهای ارسالی صحیح نمی باشد.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                presenter.showPaymentDialog(ipg_address, trn_inquery_url);
            } catch (Exception err) {
                ToastHelper.makeText(context, "خطای پرداخت", Toast.LENGTH_SHORT).show();
            }

        }

        @JavascriptInterface
        public void showPaymentDialogWithoutCallBack(String ipg_address, String trn_inquery_url, String tag) {
            if (ipg_address.isEmpty() || trn_inquery_url.isEmpty() || tag.isEmpty()) {
                ToastHelper.makeText(context, "پارامترهای ارسالی صحیح نمی باشد.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Same checks as the three-argument overload, but passes false as a fourth
                // argument to the presenter.
                presenter.showPaymentDialog(ipg_address, trn_inquery_url, tag, false);
            } catch (Exception err) {
                ToastHelper.makeText(context, "خطای پرداخت", Toast.LENGTH_SHORT).show();
            }

        }


        @JavascriptInterface
        public void showPaymentDialog(String ipg_address, String trn_inquery_url, String tag, String channel) {
            if (ipg_address.isEmpty() || trn_inquery_url.isEmpty() || tag.isEmpty() || channel.isEmpty()) {
                ToastHelper.makeText(context, "پارامترهای ارسالی صحیح نمی باشد.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                presenter.showPaymentDialog(ipg_address, trn_inquery_url, tag, channel);
            } catch (Exception err) {
                ToastHelper.makeText(context, "خطای پرداخت", Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * Runs when a payment-start URL is intercepted. It parses currentUrl and does nothing if there
     * is no amount. Otherwise it passes the amount, token and callback from the same query, and a
     * missing token or callback arrives as "". For example, "amount=5000&token=abc" starts a
     * payment with "5000", "abc" and "".
     */
    private void startPayment() {
        parseAmount(currentUrl);
        if (!amount.equals("")) {
            try {
                String token = getQueryValue(queryParams, "token");
                String callback = getQueryValue(queryParams, "callback");
                presenter.startPayment(amount, token, callback);
            } catch (Exception e) {
                ToastHelper.makeText(context, "خطای پرداخت", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Stores the split query in queryParams for startPayment to reuse. A URL with no query gives a
     * null query, so split throws and amount is reset to "". A malformed URL ends the same way.
     */
    private void parseAmount(String url) {

        try {
            URI uri = new URI(url);
            String query = uri.getQuery();
            queryParams = query.split("&");
            amount = getQueryValue(queryParams, "amount");
        } catch (Exception e) {
            amount = "";
            e.printStackTrace();
        }


    }

    /**
     * Keys match without regard to letter case, and the first match wins; an absent key gives "".
     * The value is the text between the first and second '=', so for "amount=5000" the value is
     * "5000".
     */
    private String getQueryValue(String[] params, String name) {
        for (int j = 0; j < params.length; j++) {
            String[] pair = params[j].split("=");
            if (pair[0].equalsIgnoreCase(name)) {
                return params[j].split("=")[1];
            }
        }
        return "";
    }

    /**
     * context must be an AppCompatActivity because the dialog is shown through its support
     * fragment manager. Both dialog callbacks are empty, so closing the dialog does nothing else.
     */
    private void showPermissionErrorDialog() {
        final ErrorDialog permissionDialog = ErrorDialog.newInstance(context.getString(R.string.permission_error));
        permissionDialog.setCallback(new DialogCallback() {

            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
        permissionDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "check");
    }

}
