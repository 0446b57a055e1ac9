/*
 * Builds USSD strings and opens the phone dialer with them filled in, using an intent started from
 * the context given to the constructor. Each public method fills a fixed code pattern with its
 * arguments separated by asterisks and ends it with an encoded hash; dial then logs the code and
 * launches the dialer.
 */
package pec.core.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import o.LogHelper;

public class Ussd extends FragmentActivity {
    private Context context;
    private String encodedHash;

    public Ussd(Context context) {
        this.context = context;
        // The hash is percent-encoded because a bare # in a tel: URI would start a fragment and
        // cut the code short.
        encodedHash = Uri.encode("#");
    }

    private void dial(String code) {
        LogHelper.Logger.i("ussd", "calling: " + code);
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + code));
        // NEW_TASK is required because the stored context may not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // ACTION_DIAL needs no runtime permission on Android 6.0 and newer
            context.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }

    public void bill(String d1, String d2, String d3, String d4) {
        dial("*708*2*" + d1 + "*" + d2 + "*" + d3 + "*" + d4 + encodedHash);
    }

    public void charge(String d1, int d2, int d3, String d4, String d5) {
        // The arguments go in the order d1, d3, d2, d4, d5. For example, ("A", 2, 3, "B", "C")
        // dials *708*3*A*3*2*B*C followed by the hash.
        dial("*708*3*" + d1 + "*" + d3 + "*" + d2 + "*" + d4 + "*" + d5 + encodedHash);
    }

    public void QrPay(String d1) {
        dial("*708*7080*" + d1 + encodedHash);
    }

    /**
     * The inquiry methods take no arguments and each dials one fixed code.
     */
    public void inquiryChargeMCI() {
        dial("*140*11" + encodedHash);
    }

    public void inquiryChargeMTN() {
        dial("*141*1" + encodedHash);
    }

    public void inquiryChargeRIGHTEL() {
        dial("*140" + encodedHash);
    }
}
