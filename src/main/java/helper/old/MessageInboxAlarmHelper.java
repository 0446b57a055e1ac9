/*
 * Every three hours, polls the message inbox API for messages newer than the last one seen, stores
 * them and notifies the user. scheduleInboxCheck sets a repeating wall-clock alarm targeting this
 * receiver and enables the boot receiver. Each delivery runs fetchMessageInbox, which sends the
 * saved LAST_MESSAGE_ID and mobile number as parameters. On success every message is inserted into
 * the message DAO and the saved id advances; then a single notification is posted. That preference
 * is the only state linking one run to the next.
 */
package helper.old;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import core.AppComponent;
import core.prefs.PrefKeys;
import data.db.entity.MessageEntry;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import network.model.InboxMessage;
import network.request.ApiMethod;
import network.request.ApiRequest;
import network.request.ApiResponse;
import notification.model.NotificationFactory;
import notification.model.NotificationType;

import pec.core.receiver.BootReceiver;

public class MessageInboxAlarmHelper extends WakefulBroadcastReceiver {
	private AlarmManager alarmManager;
	private PendingIntent pendingIntent;

	@Override
	public void onReceive(Context context, Intent intent) {
		fetchMessageInbox(context);
	}

	public void scheduleInboxCheck(Context context) {
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(context, MessageInboxAlarmHelper.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		pendingIntent = PendingIntent.getBroadcast(context, 0, i, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// RTC_WAKEUP uses wall-clock time and wakes the device; the interval is 3 ×
			// INTERVAL_HOUR, i.e. 10,800,000 ms.
			alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_HOUR * 3, pendingIntent);
		} else {
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_HOUR * 3, pendingIntent);
		}
		ComponentName receiver = new ComponentName(context, BootReceiver.class);
		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}

	/**
	 * Uses notification id 1, like showMessageNotification, so a new inbox notice replaces any
	 * earlier one.
	 */
	private void showUnreadNotification(Context context, int count) {
		NotificationSender sender = new NotificationSender(context, NotificationFactory.create(1, context.getString(R.string.message_new_title),
				context.getString(R.string.message_new_text1) + String.valueOf(count) + context.getString(R.string.message_new_text2), R.drawable.notif_icon), NotificationType.MESSAGE);
		sender.show();
	}

	private void showMessageNotification(Context context, InboxMessage message) {
		NotificationSender sender = new NotificationSender(context, NotificationFactory.create(1, message.title, message.text, R.drawable.notif_icon), NotificationType.MESSAGE);
		sender.show();
	}

	private void fetchMessageInbox(final Context context) {
		ApiRequest request = new ApiRequest(context, ApiMethod.GET_MESSAGE_INBOX_LIST, new Response.Listener<ApiResponse<ArrayList<InboxMessage>>>() {
			@Override
			public void onResponse(ApiResponse<ArrayList<InboxMessage>> response) {

				// A non-zero status or an empty list stores nothing and shows nothing.
				if (response.status == 0 && response.data.size() > 0) {
					for (int i = 0; i < response.data.size(); i++) {
						MessageEntry entry = new MessageEntry();
						entry.id = response.data.get(i).id;
						// Overwritten for every message, so it ends at the last element's id: ids
						// 5, 6, 7 leave 7 as the next LastId. A non-numeric id throws
						// NumberFormatException and halts the loop, so later messages are not
						// stored.
						AppComponent.getInstance().preferences.put(PrefKeys.LAST_MESSAGE_ID, Long.valueOf(response.data.get(i).id));
						entry.title = response.data.get(i).title;
						entry.text = response.data.get(i).text;
						entry.status = 1;
						entry.date = response.data.get(i).date;
						AppComponent.getInstance().messageDao.insert(entry);
					}
					// Exactly one message shows its own title and text. With several, a count
					// summary is shown, so 3 messages give text1 + "3" + text2.
					if (response.data.size() == 1)
						showMessageNotification(context, response.data.get(0));
					else
						showUnreadNotification(context, response.data.size());
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				error.getMessage();
			}
		});
		// The defaults are 0 when no message id has been saved yet and an empty string when no
		// mobile number has been saved.
		request.addParam("LastId", AppComponent.getInstance().preferences.get(PrefKeys.LAST_MESSAGE_ID, 0L));
		request.addParam("MobileNo", AppComponent.getInstance().preferences.get(PrefKeys.MOBILE_NO, ""));
		request.send();
	}
}
