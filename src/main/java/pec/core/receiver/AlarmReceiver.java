/*
 * Broadcast receiver that only schedules work. Any broadcast it gets, whatever the action,
 * re-registers a repeating wake-up alarm that starts BillAlarmHandlerService.
 */
package pec.core.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import pec.core.service.BillAlarmHandlerService;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Schedules BillAlarmHandlerService daily, starting now.
     */
    @Override
    public void onReceive ( Context context , Intent intent ) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, BillAlarmHandlerService.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every
        // broadcast. Each registration therefore replaces the earlier alarm instead of adding
        // another.
        PendingIntent alarmIntent = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

        // From KitKat on, the inexact variant is used, which lets the system batch this alarm with
        // others.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        else
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }
}
