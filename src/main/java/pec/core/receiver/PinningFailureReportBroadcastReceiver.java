/*
 * Takes the serialized report from the Report extra, logs it under the ssl pinning tag and passes
 * it to sslReporter.sendSslEvent. Any failure is printed and dropped, including a missing extra or
 * one of another type.
 */
package pec.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import o.LogHelper;
import o.Numbers;
import o.qg;

public class PinningFailureReportBroadcastReceiver extends BroadcastReceiver {
    public PinningFailureReportBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            qg failureReport = (qg) intent.getSerializableExtra("Report");
            LogHelper.logger.d("ssl pinning", failureReport.toString());
            Numbers.sslReporter.sendSslEvent(context, failureReport);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
