package com.github.io;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * The other way to pay what a receiver screen shows: a USSD code handed to the dialer (version B's
 * copy of version A's USSD helper, same codes). As there, nothing is dialled on Android 6.0 and
 * newer.
 */
public class PaymentLauncher {
    private final Context context;
    // "#" would start a tel: URI's fragment, so it is sent encoded
    private final String encodedHash = Uri.encode("#");

    public PaymentLauncher(Context context) {
        this.context = context;
    }

    private void dial(String code) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + code));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context.startActivity(intent);
        }
    }

    public void payBill(String billId, String payId, String d3, String d4) {
        dial("*708*2*" + billId + "*" + payId + "*" + d3 + "*" + d4 + encodedHash);
    }

    /** The third argument is dialled before the second, as in version A. */
    public void payCharge(String number, int d2, int d3, String d4, String d5) {
        dial("*708*3*" + number + "*" + d3 + "*" + d2 + "*" + d4 + "*" + d5 + encodedHash);
    }
}
