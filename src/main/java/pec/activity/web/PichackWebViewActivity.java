package pec.activity.web;

import android.os.Handler;
import android.webkit.WebView;

import ir.quavilin.cynevik.R;

/**
 * The partner web page of the cheque service: WebViewActivity with its JavaScript payments run
 * through PaymentFlow, and downloads kept in the app's own download folder.
 */
public class PichackWebViewActivity extends WebViewActivity {

    static WebView findWebView(PichackWebViewActivity activity) {
        return (WebView) activity.findViewById(R.id.main_webview);
    }

    /** Reports the payment result to the page's paymentResponse() function. */
    static void postPaymentResponse(PichackWebViewActivity activity, String reference, boolean isSuccess) {
        activity.runOnUiThread(new PichackWebViewActivity_6(activity, reference, isSuccess));
    }

    static void loadCallback(PichackWebViewActivity activity, String callbackUrl, String token) {
        activity.loadTransactionCallback(callbackUrl, token);
    }

    @Override
    public void showWebpage(String webUrl) {
        super.showWebpage(webUrl);
        findWebView(this).setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                new Handler().postDelayed(new PichackWebViewActivity_11(this, url, mimeType, userAgent, contentDisposition), 200));
    }

    @Override
    public void showJavaScriptPayment(String amount, String token) {
        runOnUiThread(new PichackWebViewActivity_12(this, amount, token));
    }

    @Override
    public void showJavaScriptPayment(String amount, String title, String caption) {
        runOnUiThread(new PichackWebViewActivity_14(this, amount, caption, title));
    }

    @Override
    public void showJavaScriptPayment(String totalPrice, String name, String email, boolean payByToken) {
        runOnUiThread(new PichackWebViewActivity_15(this, totalPrice, name, email));
    }

    @Override
    public void showJavaScriptPayment(String amount, String title, String additionalData, String caption) {
        runOnUiThread(new PichackWebViewActivity_17(this, amount, additionalData, title, caption));
    }
}
