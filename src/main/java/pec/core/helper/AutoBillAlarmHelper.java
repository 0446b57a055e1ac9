/*
 * setAlarm registers a wakeup alarm that fires this receiver at once and then about once a minute,
 * and it enables the boot receiver component. onReceive hands every broadcast to a new old-layer
 * receiver instance, along with the same context and intent.
 */
package pec.core.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import pec.core.receiver.BootReceiver;

/**
 * Schedules a repeating broadcast to itself; each one inquires every stored bill (the old layer's
 * helper.old.AutoBillAlarmHelper does the work).
 */
public class AutoBillAlarmHelper extends BroadcastReceiver {
    /**
     * Assigned in setAlarm; not read anywhere else in this class.
     */
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        new helper.old.AutoBillAlarmHelper().onReceive(context, intent);
    }

    public void setAlarm(Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, AutoBillAlarmHelper.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 and an intent aimed at this receiver identify the pending intent, so
        // calling setAlarm again replaces the earlier alarm rather than adding a second one.
        pendingIntent = PendingIntent.getBroadcast(context, 0, i, 0);

        // From KitKat, setInexactRepeating lets the system batch the alarm. Elapsed-realtime
        // timing counts from boot and ignores clock changes, and 60000 ms is one minute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(),
                    60000L, pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(),
                    60000L, pendingIntent);
        }
        // With DONT_KILL_APP, enabling the boot receiver does not stop the running process.
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
