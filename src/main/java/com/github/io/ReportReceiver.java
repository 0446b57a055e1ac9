/*
 * Broadcast receiver that reads the serialized "Report" extra as a RequestInfo and passes it, with
 * the context, to Analytics2.handleReport.
 */
package com.github.io;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReportReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            RequestInfo report = (RequestInfo) intent.getSerializableExtra("Report");
            // A missing extra makes this call throw NullPointerException, so handleReport is
            // skipped and the catch prints the trace.
            report.toString();
            Analytics2.handleReport(context, report);
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
