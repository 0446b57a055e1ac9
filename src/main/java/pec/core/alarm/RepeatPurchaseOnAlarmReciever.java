/*
 * Broadcast receiver that turns a repeat-purchase alarm into a notification. It works out a
 * purchase id from the intent's request code and loads that purchase. It then posts a notification
 * titled with the charity alarm string and the purchase name. Tapping it opens
 * CharityAlarmActivity with the purchase id.
 */
package pec.core.alarm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import ir.quavilin.cynevik.R;

import pec.App;
import pec.database.Dao;
import pec.database.model.Purchase;

public class RepeatPurchaseOnAlarmReciever extends BroadcastReceiver {


    private int requestCode;
    private Purchase purchase;

    @Override
    public void onReceive(Context context, Intent intent) {
        //the purchase id is the request code minus 10000
        requestCode = Integer.valueOf(intent.getStringExtra("requestCode")) - 10000;

        purchase = Dao.getInstance().Purchase.getById(requestCode);

        NotificationCompat.Builder noBuilder = new NotificationCompat.Builder(App.getContext())
                .setSmallIcon(R.drawable.ic_statusbar)
                .setContentTitle(App.getContext().getResources().getString(R.string.alarm_charity))
                .setContentText(purchase.name)
                .setAutoCancel(true);

        Intent no = new Intent(App.getContext(), CharityAlarmActivity.class);
        no.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        no.putExtra("purchase_id", purchase.id);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent of this
        // kind, so only the newest purchase id is delivered.
        noBuilder.setContentIntent(PendingIntent.getActivity(App.getContext(), 0, no, PendingIntent.FLAG_CANCEL_CURRENT));

        NotificationManager noNM = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed notification id 0 means a new alarm replaces the notification already shown.
        noNM.notify(0, noBuilder.build());
    }


}
