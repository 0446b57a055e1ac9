/*
 * Registers this device's push tokens with the server: check reads two stored flags, and if either
 * reads as unsent it posts a REGISTER_TOKEN request. The request carries the user's mobile number,
 * the Android ID and a list holding only the unsent tokens. A zero Status in the response sets
 * both flags to "true" in Configuration, so later check calls send nothing. A failed request
 * leaves the flags as they were, so the next check call tries again.
 */
package pec.core.classes;

import android.content.Context;
import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class SendTokens {
    private Context context;

    public SendTokens(Context context) {
        this.context = context;
    }

    public void check() {
        // Turns on Volley's global debug logging, which stays on for every later request in the
        // process, not only this one.
        VolleyLog.DEBUG = true;
        if (!isFcmTokenSent() || !isTadbirTokenSent()) {


            WebserviceManager wb = new WebserviceManager(context, Operation.REGISTER_TOKEN
                    , new Response.Listener() {
                @Override
                public void onResponse(Object o) {
                    UniqueResponse response = (UniqueResponse) o;
                    // Zero Status is treated as success; both flags are set to "true" even when
                    // only one token was in the list.
                    if (response.Status == 0) {
                        Dao.getInstance().Configuration.set(Configuration.isTadbirTokenSent, "true");
                        Dao.getInstance().Configuration.set(Configuration.isFcmTokenSent, "true");
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                }
            });

            wb.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
            wb.addParams("DeviceID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

            List<Object> tokenList = new ArrayList<>();
            // Each flag is read again here rather than reused, so the list holds just the tokens
            // whose flags read as unsent.
            if (!isFcmTokenSent())
                tokenList.add(getFcmObject());
            if (!isTadbirTokenSent())
                tokenList.add(getTadbirObject());
            wb.addParams("DeviceTokenList", tokenList);

            wb.start();
        }
    }

    /**
     * Returns true when the stored flag is null, empty or "true" in any letter case, since
     * Boolean.valueOf accepts only that word; so only a value such as "false" makes check send the
     * FCM token.
     */
    private static boolean isFcmTokenSent() {
        return Dao.getInstance().Configuration.get(Configuration.isFcmTokenSent) == null ||
                Dao.getInstance().Configuration.get(Configuration.isFcmTokenSent).equals("") ||
                Boolean.valueOf(Dao.getInstance().Configuration.get(Configuration.isFcmTokenSent));
    }

    /**
     * Same rule as isFcmTokenSent, applied to the Tadbir flag.
     */
    private static boolean isTadbirTokenSent() {
        return Dao.getInstance().Configuration.get(Configuration.isTadbirTokenSent) == null ||
                Dao.getInstance().Configuration.get(Configuration.isTadbirTokenSent).equals("") ||
                Boolean.valueOf(Dao.getInstance().Configuration.get(Configuration.isTadbirTokenSent));
    }

    protected Map<String, String> getFcmObject() {
        AbstractMap<String, String> map = new HashMap<>();
        map.put("DeviceToken", Dao.getInstance().Configuration.get(Configuration.fcmToken));
        map.put("TypeId", "1");
        return map;
    }

    protected Map<String, String> getTadbirObject() {
        AbstractMap<String, String> map = new HashMap<>();
        map.put("DeviceToken", Dao.getInstance().Configuration.get(Configuration.tadbirToken));
        map.put("TypeId", "3");
        return map;
    }
}
