/*
 * setAlarm schedules this receiver to fire right away and then roughly once a day, measured in
 * elapsed time since boot, and it enables the map receiver component. Each broadcast is passed to
 * a new old-layer receiver with the same context and intent, and that receiver does the work.
 */
package pec.core.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.legacy.content.WakefulBroadcastReceiver;

import pec.core.receiver.MapReceiver;

/**
 * Schedules a daily broadcast to itself; each one downloads the store locations (the old layer's
 * helper.old.MapAlarmHelper does the work).
 */
public class MapAlarmHelper extends WakefulBroadcastReceiver {
    /**
     * Set only by setAlarm, which keeps the latest manager and pending intent.
     */
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast gets its own old-layer instance.
        new helper.old.MapAlarmHelper().onReceive(context, intent);
    }

    public void setAlarm(Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, MapAlarmHelper.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A fixed request code of 0 with an intent for this receiver means repeated setAlarm calls
        // target the same pending intent, so the alarm is replaced rather than duplicated.
        pendingIntent = PendingIntent.getBroadcast(context, 0, i, 0);

        // INTERVAL_DAY is 24 hours. From KitKat the inexact variant lets the system shift and
        // batch the daily firing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        }
        // Enables MapReceiver without killing the app process.
        ComponentName receiver = new ComponentName(context, MapReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
