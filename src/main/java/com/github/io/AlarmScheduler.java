package com.github.io;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Schedules and cancels repeating broadcasts to PurchaseReceiver, one alarm per request code
 * (purchase id + 10000, passed to the receiver as the String extra "requestCode").
 */
public class AlarmScheduler {
    private final Context context;

    public AlarmScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    public void cancelAlarm(int requestCode) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(PendingIntent.getBroadcast(context, requestCode, new Intent(context, PurchaseReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public void scheduleDaily(int requestCode) {
        schedule(requestCode, AlarmManager.INTERVAL_DAY);
    }

    public void scheduleWeekly(int requestCode) {
        schedule(requestCode, AlarmManager.INTERVAL_DAY * 7);
    }

    public void scheduleMonthly(int requestCode) {
        schedule(requestCode, AlarmManager.INTERVAL_DAY * 30L);
    }

    private void schedule(int requestCode, long interval) {
        Intent intent = new Intent(context, PurchaseReceiver.class);
        intent.putExtra("requestCode", String.valueOf(requestCode));
        PendingIntent pending = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval, interval, pending);
    }
}
