package pec.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pec.core.helper.MapAlarmHelper;

/**
 * Enabled by MapAlarmHelper; sets the daily map alarm again when the device has booted.
 */
public class MapReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()))
            new MapAlarmHelper().setAlarm(context);
    }
}
