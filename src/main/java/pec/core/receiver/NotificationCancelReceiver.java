/*
 * Dismisses notifications and marks the matching inbox message as read. An id extra cancels that
 * one notification, while a missing id (-1) cancels all of them. It then posts an
 * InboxChangedEvent on the bus. For a specific id, it also calls pushSender.sendPushData with that
 * message's token and the value 3.
 */
package pec.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;
import pec.bus.AppBus;
import o.InboxChangedEvent;
import o.Numbers;

import pec.database.Dao;

public class NotificationCancelReceiver extends BroadcastReceiver {

    @Override
    public void onReceive (final Context context , Intent intent) {
        int id = intent.getIntExtra("id" , -1);
        if (id != -1) {
            NotificationManagerCompat.from(context).cancel(id);
        }
        else {
            NotificationManagerCompat.from(context).cancelAll();
        }
        Dao.getInstance().MessageInbox.setRead(id);

        AppBus.getInstance().postQueue(new InboxChangedEvent());

        if(id != -1) {
            // A failed message lookup or send is swallowed, so the receiver still finishes
            // normally.
            try {
                Numbers.pushSender.sendPushData(context, Dao.getInstance().MessageInbox.getMessage(id).token, 3);
            } catch (Exception ignored) {}
        }
    }

}
