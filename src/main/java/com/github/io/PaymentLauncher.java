package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The other way to pay a bill or a top-up another app asked for: the bank's USSD code, put in the
 * dialer with the payment's numbers.
 */
public class PaymentLauncher {
    // "#" would start a tel: URI's fragment, so it is encoded
    private static final String HASH = Uri.encode("#");
    private final Context context;

    public PaymentLauncher(Context context) {
        this.context = context;
    }

    private void dial(String code) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + code));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void payBill(String billId, String payId, String payInfo, String paySecurity) {
        dial("*708*2*" + billId + "*" + payId + "*" + payInfo + "*" + paySecurity + HASH);
    }

    // the charge type goes before the price in the code
    public void payCharge(String mobile, int price, int chargeType, String payInfo, String paySecurity) {
        dial("*708*3*" + mobile + "*" + chargeType + "*" + price + "*" + payInfo + "*" + paySecurity + HASH);
    }
}
