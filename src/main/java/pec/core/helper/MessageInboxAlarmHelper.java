/*
 * Fetches new inbox messages whenever its alarm fires, stores them and posts a notification.
 * onReceive builds a web-service request for an operation read by reflection, adds the last stored
 * message id and the saved mobile number, and starts it. The success listener inserts each
 * returned message into the database, updates the stored last id and shows a notification.
 * setAlarm repeats the broadcast every three hours on wall-clock time. The stored message id is
 * the state carried between runs, because each request sends it as LastId.
 */
package pec.core.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import ir.quavilin.cynevik.R;

import pec.webservice.system.WebserviceManager;
import pec.webservice.system.Operation;
import common.ReflectionLoader;

import pec.core.model.old.structure.NotificationAction;
import pec.core.model.old.structure.NotificationStructure;
import pec.core.receiver.BootReceiver;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.webservice.models.MessageInbox;
import pec.webservice.system.UniqueResponse;

public class MessageInboxAlarmHelper extends WakefulBroadcastReceiver {
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            // The Operation is the static GET_MESSAGE_INBOX_LIST field of the class that
            // ReflectionLoader returns for the computed arguments; get(null) works because the
            // field is static.
            WebserviceManager paymentRequest = new WebserviceManager(context, (Operation) ((Class) ReflectionLoader.loadClass((char) (64166 - TextUtils.indexOf("", "", 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 5, 5 - TextUtils.getOffsetBefore("", 0))).getField("GET_MESSAGE_INBOX_LIST")
                    .get(null), new Response.Listener<UniqueResponse<ArrayList<MessageInbox>>>() {
                @Override
                public void onResponse(UniqueResponse<ArrayList<MessageInbox>> messageInboxList) {
                    // Only a Status of 0 with at least one item is handled. Any other status, or
                    // an empty list, stores and shows nothing.
                    if (messageInboxList.Status == 0 && messageInboxList.Data.size() > 0) {
                        for (int i = 0; i < messageInboxList.Data.size(); i++) {
                            pec.database.model.MessageInbox model = new pec.database.model.MessageInbox();
                            model.id = messageInboxList.Data.get(i).Id;
                            // The stored last id is overwritten for each item, so after the loop
                            // it holds the last item's id; for example, ids 7, 8 and 9 leave 9.
                            Dao.getInstance().Preferences.setLong(Preferenses.MessageId, (long) messageInboxList.Data.get(i).Id);
                            model.title = messageInboxList.Data.get(i).Title;
                            model.message_content = messageInboxList.Data.get(i).MessageContent;
                            model.message_type = 1;
                            model.date = messageInboxList.Data.get(i).MessageDateTime.longValue();
                            Dao.getInstance().MessageInbox.insert(model);
                        }
                        // A single message is shown with its own title and content. Several
                        // messages are summarized instead: 3 messages give message_new_text1 + "3"
                        // + message_new_text2 as the body.
                        if (messageInboxList.Data.size() == 1) {
                            MessageInbox messageInbox = messageInboxList.Data.get(0);
                            new NotificationManager(context, NotificationStructure.newInstance(1, messageInbox.Title, messageInbox.MessageContent, R.drawable.ic_statusbar), NotificationAction.MESSAGE).showNotification();
                        } else {
                            String title = context.getString(R.string.message_new_title);
                            String body = context.getString(R.string.message_new_text1) + String.valueOf(messageInboxList.Data.size()) + context.getString(R.string.message_new_text2);
                            new NotificationManager(context, NotificationStructure.newInstance(1, title, body, R.drawable.ic_statusbar), NotificationAction.MESSAGE).showNotification();
                        }

                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.getMessage();
                }
            });

            // LastId falls back to 0 while no message id has been stored.
            paymentRequest.addParams("LastId",
                    Dao.getInstance().Preferences.getLong(Preferenses.MessageId, 0L));
            // MobileNo falls back to an empty string when no number is saved.
            paymentRequest.addParams(
                    "MobileNo",
                    Dao.getInstance().Preferences.getString(Preferenses.Mobile,
                            ""));
            // Both parameters are added before start, so they go out with the request.
            paymentRequest.start();
        } catch (Throwable e) {
            // Any throwable raised while building or starting the request leaves onReceive
            // unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the given throwable unchanged, also when it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the cast is erased, so a checked
        // throwable passes through without a throws clause. The RuntimeException return type
        // exists only so that callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public void setAlarm(Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, MessageInboxAlarmHelper.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        pendingIntent = PendingIntent.getBroadcast(context, 0, i, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // RTC_WAKEUP uses wall-clock time and wakes the device. The alarm first fires now and
            // then every 10,800,000 ms (3 × 3,600,000), and from KitKat on the timing is inexact.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                    AlarmManager.INTERVAL_HOUR * 3, pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                    AlarmManager.INTERVAL_HOUR * 3, pendingIntent);
        }
        // Enables the same boot receiver that AutoBillAlarmHelper enables, keeping the process
        // alive.
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }
}
