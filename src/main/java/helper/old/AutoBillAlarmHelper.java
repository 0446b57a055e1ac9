/*
 * Periodically checks every stored bill against the bill inquiry API and posts a notification when
 * a response qualifies. scheduleBillCheck registers a repeating wake-up alarm whose broadcast
 * comes back to this receiver, and also enables the boot receiver. Each alarm delivery runs
 * onReceive, which loads all bills from the bill DAO and calls fetchBill once per bill. fetchBill
 * sends an asynchronous request, and its success listener decides whether to call
 * showBillNotification. The static bills list and the lastBillId field are state shared by these
 * calls.
 */
package helper.old;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import core.AppComponent;
import data.db.entity.BillEntry;
import data.db.extra.BillNotificationExtra;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import network.request.ApiMethod;
import network.request.ApiRequest;
import network.request.ApiResponse;
import notification.model.BillInquiry;
import notification.model.NotificationFactory;
import notification.model.NotificationType;

import pec.core.receiver.BootReceiver;

public class AutoBillAlarmHelper extends BroadcastReceiver {
	/**
	 * Static, so one list is shared by all instances; it is replaced with the DAO's full list on
	 * every broadcast.
	 */
	private static ArrayList<BillEntry> bills;
	private AlarmManager alarmManager;
	private PendingIntent pendingIntent;

	/**
	 * Reset to an empty string at the start of each fetchBill and overwritten by each successful
	 * response.
	 */
	String lastBillId = "";

	@Override
	public void onReceive(Context context, Intent intent) {
		bills = new ArrayList<>();
		bills = AppComponent.getInstance().billDao.getAll();

		// One request goes out per stored bill; when the DAO holds no bills, nothing is sent.
		for (int i = 0; i < bills.size(); i++) {
			fetchBill(bills.get(i).billId, context);
		}
	}

	public void scheduleBillCheck(Context context) {
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(context, AutoBillAlarmHelper.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 and no flags mean a later call with an equal intent matches the existing
		// PendingIntent, so the alarm manager replaces the earlier alarm instead of adding a
		// second one.
		pendingIntent = PendingIntent.getBroadcast(context, 0, i, 0);

		// The first trigger is now on the elapsed-since-boot clock, then every 60000 ms (one
		// minute); on KitKat and later the inexact form lets the system batch deliveries.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 60000L, pendingIntent);
		else
			alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 60000L, pendingIntent);

		// Alarms do not survive a reboot, so the boot receiver is switched on here; DONT_KILL_APP
		// keeps the running process alive while the component state changes.
		ComponentName receiver = new ComponentName(context, BootReceiver.class);
		PackageManager pm = context.getPackageManager();
		pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}

	private void showBillNotification(Context context, String billId, String billTitle) {
		NotificationType type = NotificationType.BILL;
		BillNotificationExtra parameter = new BillNotificationExtra();
		parameter.billId = billId;
		parameter.billTitle = billTitle;
		type.setExtra(parameter);
		// The notification id is the parsed bill id, narrowed to int. A non-numeric billId throws
		// NumberFormatException, and a later notice for the same bill replaces the earlier one.
		NotificationSender sender = new NotificationSender(context, NotificationFactory.create((int) Long.parseLong(billId), context.getString(R.string.bill_new), "", R.drawable.notif_icon), type);
		sender.show();
	}

	private void fetchBill(final String id, final Context context) {
		lastBillId = "";
		ApiRequest request = new ApiRequest(context, ApiMethod.BILL_GETBILL, new Response.Listener<ApiResponse<BillInquiry>>() {
			@Override
			public void onResponse(ApiResponse<BillInquiry> response) {
				lastBillId = response.data.id;
				// A notice is posted only for status 0 with a response id that is neither "" nor
				// "0" and is not already in the bill DAO. The stored bill's id becomes the
				// notification's bill id, and the response's id is passed as the title.
				if (response.status == 0 && !lastBillId.equals("") && !lastBillId.equals("0") && !AppComponent.getInstance().billDao.contains(lastBillId))
					showBillNotification(context, id, lastBillId);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});
		// BillId names the stored bill being checked; the user name and password travel as plain
		// request parameters.
		request.addParam("BillId", id);
		request.addParam("UserName", "<username>");
		request.addParam("Password", "<password>");
		request.send();
	}
}
