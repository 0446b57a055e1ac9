package pec.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pec.core.helper.AutoBillAlarmHelper;
import pec.core.helper.MessageInboxAlarmHelper;

/**
 * Enabled by the inbox and automatic-bill alarm helpers; alarms do not survive a reboot, so it
 * sets them again when the device has booted.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            new MessageInboxAlarmHelper().setAlarm(context);
            new AutoBillAlarmHelper().setAlarm(context);
        }
    }
}
