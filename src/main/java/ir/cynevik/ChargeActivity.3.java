package ir.cynevik;

import android.content.Intent;
import androidx.fragment.app.FragmentManager;
import com.github.io.ActivityHost;
import com.github.io.AppUtils;

public class ChargeActivity
extends AppDataReset
implements FragmentManager.OnBackStackChangedListener,
ActivityHost {

    // Hands the one-time code from a successful SMS retrieval result on to the OTP dialog.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and both request codes are treated alike. A cancelled or
        // failed result sends no broadcast.
        if ((requestCode == 2452 || requestCode == 261) && resultCode == -1) {
            String objectData2 = AppUtils.getCode(data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"));
            Intent intent = new Intent("com.telnono.lib.mpl.co.dialog.READ_OTP");
            // Limiting the broadcast to this package keeps the one-time code from reaching
            // receivers in other apps.
            intent.setPackage(getPackageName());
            intent.putExtra("otp", objectData2);
            sendBroadcast(intent);
        }
    }
}
