/*
 * Declares what a web-view screen exposes to its controller: transaction type, service id and
 * launch intent, returning results, loading state, title, errors, the page, payment entry and
 * finishing.
 */
package pec.activity.interfaces;

import android.content.Intent;

public interface TopMenuWebViewActivityView {

    int getTransactionType();

    Intent getIntentParams();

    void startActivityWithResult(Intent intent, int resultCode);

    void setIntentWithResult(Intent intent);

    void showLoading();

    void showError(String error);

    void showTitle(String title);

    void showWebpage();

    void finishUp();

    void closeLoading();

    int getServiceId();

    void showPayment(String amount, String token, String callbackUrl);

    void loadCallbackWebViewUrl(String url);

}
