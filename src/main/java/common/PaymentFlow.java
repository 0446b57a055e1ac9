/*
 * Adds no behaviour: both constructors pass every argument to PaymentDialog's web-token
 * constructors, so the WEBVIEW_PAYMENT request, the Cancel on failure and the redirect callback
 * work exactly as they do there.
 */
package common;

import android.content.Context;

import pec.core.interfaces.SmartDialogButtonClickListener;

/**
 * The web-token payment of PaymentDialog under the name the cheque pages call.
 */
public class PaymentFlow extends PaymentDialog {

    public PaymentFlow(Context context, Long amount, SmartDialogButtonClickListener listener, int serviceId, String token, String callbackUrl, ResultListener callback) {
        super(context, amount, listener, serviceId, token, callbackUrl, callback);
    }

    public PaymentFlow(Context context, Long amount, SmartDialogButtonClickListener listener, int serviceId, String token, String callbackUrl, ResultListener callback, String extra) {
        // The extra value only ends up in the inherited extra field.
        super(context, amount, listener, serviceId, token, callbackUrl, callback, extra);
    }
}
