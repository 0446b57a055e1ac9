/*
 * Catches an incoming SMS from one of a stored set of sender numbers and passes its body on as a
 * registration code. enable(context, numbers) saves the allowed senders in the CONFIRM_NUMBERS
 * preferences and switches the receiver component on. onReceive rebuilds the message from the
 * intent's PDUs and checks the sender against that set; on a match it switches the component off
 * and broadcasts the body inside the app. Until a set has been saved, onReceive ignores every
 * message.
 */
package pec.core.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsMessage;

import java.util.Set;

import pec.App;
import pec.core.model.old.structure.StructMessage;

public class RegistrationReceiver extends BroadcastReceiver {

	public RegistrationReceiver(){
		codeReceived = false ;
	}
	/**
	 * Set on the first match, so this instance forwards at most one code.
	 */
	private boolean codeReceived;

	public static void enable(Context context) {
		ComponentName receiver = new ComponentName(context, RegistrationReceiver.class);
		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP);
	}

	public static void enable(Context context, Set<String> numbers){
		SharedPreferences.Editor editor = App.getContext().getSharedPreferences("CONFIRM_NUMBERS",
				Context.MODE_PRIVATE).edit();

		editor.putStringSet("NUMBERS", numbers);
		// apply writes to disk in the background, but the in-memory preferences already hold the
		// set, so a message read right afterwards is checked against it.
		editor.apply();

		enable(context);
	}

	public static void disable(Context context) {
		ComponentName receiver = new ComponentName(context, RegistrationReceiver.class);
		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);

	}

	@Override
	public void onReceive(Context context, Intent smsIntent) {
		if(codeReceived)
			return;

		if (smsIntent == null || smsIntent.getExtras() == null)
			return;

		SharedPreferences prefs = App.getContext().getSharedPreferences
				("CONFIRM_NUMBERS", Context.MODE_PRIVATE);

		Set<String > confirmNumbers = prefs.getStringSet("NUMBERS", null);

		if(confirmNumbers == null)
			return;

		Object[] pdus = (Object[]) smsIntent.getExtras().get("pdus");
		StructMessage message = buildMessage(pdus);

		if(containsNumber(confirmNumbers, message.senderNumber)){
			codeReceived = true;
			disable(context);

			Intent intent = new Intent("custom.action.SMSRECEVEDINFO");
			intent.putExtra("REGISTRATION_CODE", message.messageBody);
			// Limiting the broadcast to this package keeps the code from reaching other apps.
			intent.setPackage(context.getPackageName());

			context.sendBroadcast(intent);
		}
	}

	private static StructMessage buildMessage(Object[] pdus) {
		StructMessage structMessage = new StructMessage();

		final SmsMessage[] messages = new SmsMessage[pdus.length];
		for (int i = 0; i < pdus.length; i++) {
			messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
		}

		// Needs at least one PDU; the sender is always taken from the first part.
		final SmsMessage firstMessage = messages[0];

		String body = null;
		try {
			// A single part or a replace message uses the first part's display body; otherwise the
			// parts' bodies are joined in order, so three parts give one string holding all three.
			if (messages.length == 1 || firstMessage.isReplace()) {
				body = firstMessage.getDisplayMessageBody();
			} else {
				final StringBuilder bodyText = new StringBuilder();
				for (final SmsMessage message : messages) {
					bodyText.append(message.getMessageBody());
				}
				body = bodyText.toString();
			}
		} catch (Exception ignored) {

		}

		structMessage.messageBody = body;
		structMessage.senderNumber = messages[0].getOriginatingAddress();
		return structMessage;
	}

	private static boolean containsNumber(Set<String> confirmNumbers, String incomingNumber){
		for (String number: confirmNumbers   ) {
			// PhoneNumberUtils.compare matches loosely, so formatting differences such as spaces
			// or dashes between stored and incoming numbers do not stop a match.
			if(PhoneNumberUtils.compare(number, incomingNumber))
				return true;
		}

		return false;
	}

}
