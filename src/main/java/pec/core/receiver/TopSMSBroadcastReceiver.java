/*
 * Receives Play Services SMS Retriever results and, on success, re-broadcasts the whole message
 * text within the app under a custom action. Static helpers switch the receiver component on and
 * off through PackageManager. The set-based enable first stores a set of numbers in private
 * preferences, then enables the component.
 */
package pec.core.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.Set;

import pec.App;

public class TopSMSBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Extra key under which the forwarded SMS text travels; listeners of the custom action read it
	 * with this key.
	 */
	public static final String KEY_CODE = "REGISTRATION_CODE";

	public TopSMSBroadcastReceiver() {
	}

	@Override
	public void onReceive(Context context , Intent intent) {
		if (intent != null && intent.getExtras() != null) {
			if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
				Bundle extras = intent.getExtras();
				Status mStatus = (Status)extras.get(SmsRetriever.EXTRA_STATUS);

				// Only SUCCESS forwards anything; TIMEOUT and any other status end silently, so
				// listeners get no broadcast when retrieval fails.
				switch (mStatus.getStatusCode()) {
				case CommonStatusCodes.SUCCESS:
					String exMessage = (String)extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
					Intent sndIntent = new Intent("custom.action.SMSRECEVEDINFO");
					// Limiting the broadcast to this app's package keeps the message text from
					// reaching other installed apps.
					sndIntent.setPackage(context.getPackageName());
					sndIntent.putExtra(KEY_CODE , exMessage);
					context.sendBroadcast(sndIntent);
					break;
				case CommonStatusCodes.TIMEOUT:
					break;
				}
			}
		}
	}

	public static void enable(Context context) {
		ComponentName receiver = new ComponentName(context , TopSMSBroadcastReceiver.class);
		PackageManager pm = context.getPackageManager();

		// DONT_KILL_APP changes the component state without stopping the running process.
		pm.setComponentEnabledSetting(receiver , PackageManager.COMPONENT_ENABLED_STATE_ENABLED , PackageManager.DONT_KILL_APP);
	}

	public static void enable(Context context , Set<String> numbers) {
		SharedPreferences sharedPreferences = App.getContext().getSharedPreferences("CONFIRM_NUMBERS" , Context.MODE_PRIVATE);

		SharedPreferences.Editor snWriter = sharedPreferences.edit();
		// The set replaces whatever was stored under this key before; apply writes it
		// asynchronously, and the receiver is enabled right after.
		snWriter.putStringSet("NUMBERS" , numbers);
		snWriter.apply();

		enable(context);
	}

	public static void disable(Context context) {
		ComponentName receiver = new ComponentName(context , TopSMSBroadcastReceiver.class);
		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver , PackageManager.COMPONENT_ENABLED_STATE_DISABLED , PackageManager.DONT_KILL_APP);
	}

}
