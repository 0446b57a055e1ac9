package ir.quavilin.rtmq.connector;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.content.WakefulBroadcastReceiver;
import android.text.TextUtils;

import ir.quavilin.rtmq.connector.model.RtmqMessage;

import java.util.ArrayList;
import java.util.List;

public class RtmqService extends Service {

	public static final String ACTION_RETRY = "ir.quavilin.rtmq.connector.RtmqService.RETRY";
	public static final String ACTION_DISCONNECT_EXTRAS = "ir.quavilin.rtmq.connector.RtmqService.DISCONNECT_EXTRAS";

	RtmqConnector connector = RtmqConnector.getInstance();
	private List<InstanceConnectionTask> workers;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		SharedPreferences preferences = getPreferences();
		int instance = preferences.getInt("YMNNYLFRWN", 0);
		if (instance > 0) {
			int expireAfter = preferences.getInt("NMOACSYCDR", 0);
			long receivedAt = preferences.getLong("VZKVECXNCJ", 0);
			long now = SystemClock.elapsedRealtime();
			// extra instances are dropped once their lifetime has passed or the clock went back
			if (now > receivedAt + expireAfter || receivedAt > now) {
				clearPreferences();
				instance = 0;
			}

		}
		startWorkers(instance);
	}

	private void startWorkers(int instance) {
		if (workers != null) {
			for (InstanceConnectionTask worker : workers) {
				worker.stop();
			}
		}
		workers = new ArrayList<>();
		workers.add(new MainConnectionTask(this));
		for (int i = 0; i < instance; i++) {
			workers.add(new InstanceConnectionTask(this, connector.getUdk() + "*" + (i + 1)));
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			WakefulBroadcastReceiver.completeWakefulIntent(intent);
		}

		if (intent != null && ACTION_DISCONNECT_EXTRAS.equals(intent.getAction())) {
			clearPreferences();
			for (InstanceConnectionTask worker : new ArrayList<>(workers)) {
				if (!(worker instanceof MainConnectionTask)) {
					worker.stop();
					workers.remove(worker);
				}
			}
		} else if (intent != null && ACTION_RETRY.equals(intent.getAction())) {
			String data = intent.getDataString();
			String udk = TextUtils.isEmpty(RtmqConnector.getInstance().getUdk()) ? RtmqConnector.getInstance().getUdk() : data;
			for (InstanceConnectionTask worker : workers) {
				if (worker.getName().equals(udk)) {
					worker.connect();
					break;
				}
			}
		} else {
			for (InstanceConnectionTask worker : workers) {
				worker.connect();
			}
		}
		return START_STICKY;
	}

	private void clearPreferences() {
		SharedPreferences.Editor edit = getPreferences().edit();
		edit.putInt("YMNNYLFRWN", 0);
		edit.putInt("NMOACSYCDR", 0);
		edit.putLong("VZKVECXNCJ", 0);
		edit.apply();
	}

	boolean handleMultipleInstances(@NonNull RtmqMessage rtmqMessage) {
		String payload = rtmqMessage.getPayload();
		if (!TextUtils.isEmpty(payload) && payload.startsWith("#!@UseMultipleInstances@!#")) {
			String data = payload.replace("#!@UseMultipleInstances@!#", "").trim();
			String[] tokens = data.split(" ");
			if (tokens.length >= 2 && !TextUtils.isEmpty(tokens[0]) && !TextUtils.isEmpty(tokens[1])) {
				int numberOfConnections = Integer.parseInt(tokens[0]);
				int expireAfter = Integer.parseInt(tokens[1]);
				SharedPreferences.Editor edit = getPreferences().edit();
				edit.putInt("YMNNYLFRWN", numberOfConnections);
				edit.putInt("NMOACSYCDR", expireAfter);
				edit.putLong("VZKVECXNCJ", SystemClock.elapsedRealtime());
				edit.apply();
				startWorkers(numberOfConnections);
				for (InstanceConnectionTask worker : workers) {
					worker.connect();
				}

				// schedule removal of the extra instances
				AlarmManager alarmService = (AlarmManager) getSystemService(ALARM_SERVICE);
				Intent intent = new Intent(this, DestroyExtrasReceiver.class);
				PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
				alarmService.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + expireAfter, pendingIntent);
				return true;
			}
		}
		return false;
	}

	@Override
	public void onDestroy() {
		for (InstanceConnectionTask worker : workers) {
			worker.stop();
		}
		super.onDestroy();
	}

	final SharedPreferences getPreferences() {
		return getSharedPreferences("RtmqPrefs", MODE_PRIVATE);
	}
}
