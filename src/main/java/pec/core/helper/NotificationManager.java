/*
 * Builds and posts a system notification from a NotificationStructure, and tapping it opens
 * MainActivity with extras chosen by a NotificationAction. showNotification reads both, so the
 * three-argument constructor is needed: the shorter constructors leave structure or action null,
 * and a null action makes the switch in buildIntent throw.
 */
package pec.core.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import ir.quavilin.cynevik.R;

import pec.activity.main.MainActivity;
import pec.core.model.old.structure.NotificationAction;
import pec.core.model.old.structure.NotificationStructure;

public class NotificationManager {

    private NotificationStructure structure ;
    private Context context ;
    private android.app.NotificationManager systemNotificationManager;
    private NotificationChannel channel;
    private NotificationAction action ;
    public NotificationManager(Context context){
        this.context = context ;
    }
    public NotificationManager(Context context,NotificationStructure structure){

        this(context);
        this.structure = structure;
    }

    public NotificationManager(Context context,NotificationStructure structure,NotificationAction action){
        this(context,structure);
        this.action= action;

    }



    public void showNotification(){
        systemNotificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // if android version is O or high we need to create a channel for notification with IMPORTANCE_HIGH
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // From Android O a notification needs a channel, and creating a channel with an
            // existing id again reuses it rather than adding a duplicate.
            channel = new NotificationChannel("my_channel_01","name", android.app.NotificationManager.IMPORTANCE_HIGH);
            systemNotificationManager.createNotificationChannel(channel);
        }

        // if android version is O or high we need to define channel id for our builder like below
        Notification notification;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             notification = new NotificationCompat.Builder(context)
                     .setSmallIcon(R.drawable.notif_icon).setContentTitle(structure.getTitle())
                     .setContentText(structure.getContent()).setAutoCancel(true).setOngoing(false)
                     .setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), buildIntent(action), PendingIntent.FLAG_CANCEL_CURRENT))
                     .setChannelId("my_channel_01").build();
        }
        else{
            notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.notif_icon).setContentTitle(structure.getTitle())
                    .setContentText(structure.getContent()).setAutoCancel(true).setOngoing(false)
                    .setContentIntent(PendingIntent.getActivity(context, (int) System.currentTimeMillis(), buildIntent(action), PendingIntent.FLAG_CANCEL_CURRENT))
                    .build();
        }
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        systemNotificationManager.notify(structure.getId(), notification);
    }

    /**
     * SINGLE_TOP delivers the intent to a MainActivity already on top instead of creating a new
     * one. MESSAGE adds a NEWMESSAGE flag, BILL adds the bill, and DOWNLOAD adds the url and force
     * flag; any other action gets only the flags, with no action string or extras.
     */
    private Intent buildIntent(NotificationAction action){
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        switch (action){
            case MESSAGE:{
                intent.setAction(action.getAction());
                intent.putExtra("NEWMESSAGE", true);
                break;
            }
            case BILL:{
                intent.setAction(action.getAction());
                intent.putExtra("BILL", action.getBill());
                break;
            }
            case DOWNLOAD:{
                intent.setAction(action.getAction());
                intent.putExtra("DownloadUrl", action.getDownloadDetail().getDownloadUrl());
                intent.putExtra("Force", action.getDownloadDetail().isForce());
                break;
            }
        }
        return  intent;
    }
}
