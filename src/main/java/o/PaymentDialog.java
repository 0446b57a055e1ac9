package o;

import android.content.Context;

import pec.core.interfaces.SmartDialogButtonClickListener;

/**
 * common.PaymentDialog's web-token form under the name the top-menu page calls.
 */
public class PaymentDialog extends common.PaymentDialog {

    public PaymentDialog(Context context, Long amount, SmartDialogButtonClickListener listener, int serviceId, String token, String callbackUrl, PaymentListener callback) {
        super(context, amount, listener, serviceId, token, callbackUrl, callback);
    }
}
