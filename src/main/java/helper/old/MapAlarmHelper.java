/*
 * Once a day, fetches the location list from a remote endpoint and stores it through the location
 * DAO. scheduleDailyAlarm registers a daily repeating alarm that sends its broadcast to this
 * receiver and enables MapReceiver. Each delivery makes onReceive send a LocationRequest; its
 * success listener converts the items with toLocationList and inserts them all in one call.
 * Failures reach an empty error listener, so the stored locations stay as they were.
 */
package helper.old;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import core.AppComponent;
import data.common.LocationItem;
import data.common.LocationListResponse;
import data.db.entity.LocationEntry;

import java.util.ArrayList;

import network.request.LocationRequest;
import network.request.RequestMethod;

import pec.core.receiver.MapReceiver;

public class MapAlarmHelper extends WakefulBroadcastReceiver {

	private AlarmManager alarmManager;
	private PendingIntent pendingIntent;

	@Override
	public void onReceive(Context context, Intent intent) {
		LocationRequest<LocationListResponse> request = new LocationRequest<>(context, "http://service.example/web/v1/location", 0, RequestMethod.LOCATION_LIST, new Response.Listener<LocationListResponse>() {
			@Override
			public void onResponse(LocationListResponse response) {
				// The cast assumes the response's items are an ArrayList at runtime; any other
				// list type throws ClassCastException and nothing is inserted.
				ArrayList<LocationItem> receivedResponse = (ArrayList<LocationItem>) response.items;
				AppComponent.getInstance().locationDao.insertAll(toLocationList(receivedResponse));
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

			}
		});

		request.execute();
	}

	/**
	 * Builds one LocationEntry per received item, in the same order.
	 */
	private ArrayList<LocationEntry> toLocationList(ArrayList<LocationItem> receivedList) {
		ArrayList<LocationEntry> arrayList = new ArrayList<>();
		LocationEntry entry;
		for (int i = 0; i < receivedList.size(); i++) {
			entry = new LocationEntry();
			entry.id = receivedList.get(i).id;
			// typeId and groupId are both parsed from the item's id string, so id "42" gives 42
			// for both. A non-numeric id, or one outside int range, throws NumberFormatException
			// and aborts the whole conversion, so none of the batch is inserted.
			entry.typeId = Integer.valueOf(receivedList.get(i).id);
			entry.groupId = Integer.valueOf(receivedList.get(i).id);
			entry.latitude = receivedList.get(i).latitude;
			entry.longitude = receivedList.get(i).longitude;
			arrayList.add(entry);
		}
		return arrayList;
	}

	public void scheduleDailyAlarm(Context context) {
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(context, MapAlarmHelper.class);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		pendingIntent = PendingIntent.getBroadcast(context, 0, i, 0);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// First trigger is immediate on the elapsed-since-boot clock, then once per
			// INTERVAL_DAY; on KitKat and later delivery times may be batched.
			alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), AlarmManager.INTERVAL_DAY, pendingIntent);
		} else {
			alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), AlarmManager.INTERVAL_DAY, pendingIntent);
		}
		// MapReceiver is enabled with DONT_KILL_APP, so the app process keeps running through the
		// component change.
		ComponentName receiver = new ComponentName(context, MapReceiver.class);
		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}
}
