/*
 * Declares what the web payment screen must offer: activity results, full-screen custom views,
 * loading state, URL loading, titles, toolbar layout, QR scanning, payment dialogs and transaction
 * reset. The screen also reports its service type and exposes its launching Intent.
 */
package com.github.io;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

/** The web payment screen as PaymentWebHandler drives it. */
public interface PaymentView2 {
    void startActivityForResult(Intent intent, int requestCode);

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void hideCustomView();

    void showLoading();

    void hideLoading();

    void closePage();

    void loadUrl(String url);

    /**
     * The two flags are independent: one toggles the toolbars and the other full-screen display.
     */
    void setDisplayMode(boolean showToolbars, boolean fullScreen);

    void setToolbarTitle(String title);

    Intent getIntent();

    void showError(String message);

    void setTitle(String title);

    void openInBrowser(String url);

    void goBack();

    void scanQr();

    void openView(int viewId);

    int getServiceType();

    void resetTransaction();

    /**
     * Every overload takes the gateway address and inquiry URL. Later ones add a tag, then either
     * a callback flag or a channel string.
     */
    void showPaymentDialog(String ipgAddress, String inquiryUrl);

    void showPaymentDialog(String ipgAddress, String inquiryUrl, String tag);

    void showPaymentDialog(String ipgAddress, String inquiryUrl, String tag, boolean withCallback);

    void showPaymentDialog(String ipgAddress, String inquiryUrl, String tag, String channel);

    /**
     * Amount, token and callback are all passed as strings.
     */
    void startPayment(String amount, String token, String callback);
}
