/*
 * Calls WebViewPresenter makes on its screen: page and title display, loading state, the payment
 * dialogs fed from payment links and the page's JavaScript bridge, and finishing.
 */
package common;

import android.content.Intent;

/**
 * A partner web page with a JavaScript payment bridge (WebViewActivity).
 */
public interface WebViewContract {

    void startActivityWithResult(Intent intent, int requestCode);

    int getServiceId();

    void showPayment(String amount, String token, String callbackUrl);

    void showJavaScriptPayment(String amount, String token);

    void showJavaScriptPayment(String amount, String title, String caption);

    /**
     * The presenter's showPaymentDialogWithoutCallBack reaches this overload with payByToken set
     * to false.
     */
    void showJavaScriptPayment(String totalPrice, String name, String email, boolean payByToken);

    void showJavaScriptPayment(String amount, String title, String additionalData, String caption);

    void goBack();

    void loadCallbackWebViewUrl(String url);

    void showWebpage(String url);

    void showTitle(String title);

    void showLoading();

    void closeLoading();

    void setIntentWithResult(Intent intent);

    void finishUp();

    /**
     * The presenter reads the url and title extras from this intent.
     */
    Intent getIntentParams();

    void showError(String message);
}
