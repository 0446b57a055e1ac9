/*
 * Posts one status-bar notification whose title, text and id come from a NotificationStructure,
 * and whose tap opens an activity that is looked up by class name, with extras chosen by an
 * optional NotificationAction. show() is the entry point: it gets the system NotificationManager
 * and registers a high-importance channel on API 26 and later. It then builds through
 * buildNotification(), which calls buildPendingIntent(), which calls buildIntent(action). The
 * structure must be set through a longer constructor before show() runs, since the title, text and
 * id are all read from it.
 */
package com.github.io;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.telnono.lib.mpl.co.model.old.structure.NotificationAction;
import com.telnono.lib.mpl.co.model.old.structure.NotificationStructure;
import com.telnono.lib.binding.R;

public class NotificationHelper {
    /**
     * Both channel and notificationManager are assigned only inside show().
     */
    private NotificationChannel channel;
    private Context context;
    private NotificationManager notificationManager;
    private NotificationStructure structure;
    private NotificationAction action;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public NotificationHelper(Context context, NotificationStructure structure) {
        this(context);
        this.structure = structure;
    }

    public NotificationHelper(Context context, NotificationStructure structure, NotificationAction action) {
        this(context, structure);
        this.action = action;
    }

    private Intent buildIntent(NotificationAction action) {
        try {
            // Resolves the target activity by name at run time; if that class is absent, the catch
            // below returns null instead of an intent.
            Intent intent = new Intent(context, Class.forName("ir.cynevik.ChargeActivity"));
            // NEW_TASK lets the activity start from a PendingIntent outside any existing task;
            // SINGLE_TOP makes an instance already on top receive the intent instead of being
            // stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // A null action, or any other constant, gets the flags only, with no action or
            // extras.
            if (action == null) return intent;
            switch (action) {
                case DOWNLOAD:
                    intent.setAction(action.getAction());
                    // DOWNLOAD reads both extras from its download model, so that model must be
                    // non-null for this constant.
                    intent.putExtra("DownloadUrl", action.getDownloadNotificationModel().getDownloadUrl());
                    intent.putExtra("Force", action.getDownloadNotificationModel().isForce());
                    break;
                case BILL:
                    intent.setAction(action.getAction());
                    intent.putExtra("BILL", action.getBillNotificationModel());
                    break;
                case MESSAGE:
                    intent.setAction(action.getAction());
                    intent.putExtra("NEWMESSAGE", true);
                    break;
            }
            return intent;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    private NotificationCompat.Builder buildNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On API 26 and later the notification is bound to the channel that show() creates, so
            // this id must match the one registered there.
            return new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_statusbar)
                    .setContentTitle(structure.getNotificationTitle())
                    .setContentText(structure.getNotificationContent())
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(buildPendingIntent())
                    .setChannelId("my_channel_01");
        } else {
            return new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_statusbar)
                    .setContentTitle(structure.getNotificationTitle())
                    .setContentText(structure.getNotificationContent())
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(buildPendingIntent());
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private PendingIntent buildPendingIntent() {
        // The request code is the current time cast to int, keeping its low 32 bits, so
        // notifications posted at different moments get separate PendingIntents, and
        // FLAG_CANCEL_CURRENT drops an earlier one with the same code. From API 31 a mutability
        // flag is required, hence FLAG_IMMUTABLE on that branch.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
                ? PendingIntent.getActivity(context, (int) System.currentTimeMillis(), buildIntent(action), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(context, (int) System.currentTimeMillis(), buildIntent(action), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public void show() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Registering the same channel id on every show() call does not create a second
            // channel.
            channel = new NotificationChannel(
                    "my_channel_01",
                    "name",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Notification mBuilder = buildNotification().build();
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        notificationManager.notify(structure.getNotificationId(), mBuilder);
    }

}
