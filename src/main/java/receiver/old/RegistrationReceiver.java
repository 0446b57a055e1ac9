/*
 * Parses incoming SMS PDUs while the component is enabled and waits for a message from one of the
 * numbers stored by saveNumbers. When one arrives, the receiver disables itself and rebroadcasts
 * the message body as the registration code, limited to the app's own package. saveNumbers stores
 * the number set in the CONFIRM_NUMBERS preferences and then enables the component, so it must run
 * before any matching SMS can be handled. After the first match the component stays off until
 * saveNumbers is called again.
 */
package receiver.old;

import pec.App;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsMessage;

import common.model.SmsInfo;

import java.util.Set;

public class RegistrationReceiver extends BroadcastReceiver {
    /**
     * Set on the first matching message so further broadcasts delivered to this same instance are
     * ignored.
     */
    private boolean registered;

    public static void enableReceiver(Context context) {
        ComponentName receiver = new ComponentName(context, RegistrationReceiver.class);
        PackageManager pm = context.getPackageManager();

        // DONT_KILL_APP keeps the running process alive while the component state changes.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static void disableReceiver(Context context) {
        ComponentName receiver = new ComponentName(context, RegistrationReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static void saveNumbers(Context context, Set<String> numbers) {
        SharedPreferences.Editor preferences = getPreferences().edit();
        // Replaces any previously saved set; apply() writes it to disk asynchronously.
        preferences.putStringSet("NUMBERS", numbers);
        preferences.apply();

        enableReceiver(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (registered)
            return;

        if (intent == null || intent.getExtras() == null)
            return;

        SharedPreferences prefs = getPreferences();
        Set<String> numbers = prefs.getStringSet("NUMBERS", null);
        // With no saved numbers there is nothing to match, so the message is dropped.
        if (numbers == null)
            return;

        Object[] pdus = (Object[]) intent.getExtras().get("pdus");
        SmsInfo smsInfo = parseSms(pdus);

        if (containsNumber(numbers, smsInfo.sender)) {
            registered = true;

            disableReceiver(context);

            // Hand the registration code on by broadcast
            Intent i = new Intent("custom.action.SMSRECEVEDINFO");
            i.setPackage(context.getPackageName());
            i.putExtra("REGISTRATION_CODE", smsInfo.body);
            context.sendBroadcast(i);
        }
    }

    private static SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences("CONFIRM_NUMBERS", Context.MODE_PRIVATE);
    }

    /**
     * Bodies of a multipart message are joined in PDU order, while a single or replace-type
     * message uses its display body. If reading a body throws, the body stays null, but the sender
     * is still taken from the first part.
     */
    private SmsInfo parseSms(Object[] pdus) {
        SmsInfo info = new SmsInfo();

        SmsMessage[] msgs = new SmsMessage[pdus.length];
        for (int i = 0; i < pdus.length; i++) {
            msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
        }

        String smsBody = null;
        SmsMessage msg = msgs[0];

        try {
            if (msgs.length == 1 || msg.isReplace()) {
                smsBody = msg.getDisplayMessageBody();
            } else {
                StringBuilder bodyText = new StringBuilder();
                for (int i = 0; i < msgs.length; i++) {
                    bodyText.append(msgs[i].getMessageBody());
                }
                smsBody = bodyText.toString();
            }
        } catch (Exception e) {
            // ignore
        }

        info.body = smsBody;
        info.sender = msgs[0].getOriginatingAddress();
        return info;
    }

    /**
     * Uses PhoneNumberUtils.compare, so numbers written in different formats can still match; an
     * empty set returns false.
     */
    private boolean containsNumber(Set<String> numbers, String number) {
        for (String s : numbers)
            if (PhoneNumberUtils.compare(s, number))
                return true;

        return false;
    }
}
