package com.github.io;

import android.content.Context;
import android.provider.Settings;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Run after every config check (ConfigSyncer.refreshAfterSync): registers the device's push
 * tokens (FCM, type 1; Tadbir, type 3) with the server while either is stored as not yet sent.
 * SessionManager stores a new FCM token with IS_FCM_TOKEN_SENT "false".
 */
public class StaleDataRemover {

    private final Context context;

    public StaleDataRemover(Context context) {
        this.context = context;
    }

    public void remove() {
        // Runs only when at least one flag is explicitly stored as something other than "true"; a
        // missing flag never starts a request.
        if (isSent(PrefKeys.IS_FCM_TOKEN_SENT) && isSent(PrefKeys.IS_TADBIR_TOKEN_SENT)) {
            return;
        }
        ApiRequest request = new ApiRequest(context, RequestType.REGISTER_TOKEN, new Response.Listener<ApiResponse<Object>>() {
            @Override
            public void onResponse(ApiResponse<Object> response) {
                // Both flags are marked sent on status 0; errors leave them, so the next check retries.
                if (response != null && response.status == 0) {
                    config().set(PrefKeys.IS_TADBIR_TOKEN_SENT, "true");
                    config().set(PrefKeys.IS_FCM_TOKEN_SENT, "true");
                }
            }
        });
        request.addParam("MobileNo", config().get(PrefKeys.MOBILE));
        request.addParam("DeviceID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        List<Object> tokens = new ArrayList<>();
        if (!isSent(PrefKeys.IS_FCM_TOKEN_SENT)) {
            tokens.add(token(PrefKeys.FCM_TOKEN, "1"));
        }
        if (!isSent(PrefKeys.IS_TADBIR_TOKEN_SENT)) {
            tokens.add(token(PrefKeys.TADBIR_TOKEN, "3"));
        }
        request.addParam("DeviceTokenList", tokens);
        request.send();
    }

    private com.telnono.lib.mpl.d.interfaces.ConfigurationDAO config() {
        return DaoRegistry.getInstance(context).configurationDao;
    }

    // A null or empty flag counts as sent; otherwise only "true" (any case) does.
    private boolean isSent(String flag) {
        String value = config().get(flag);
        return value == null || value.equals("") || Boolean.valueOf(value);
    }

    private Map<String, String> token(String key, String typeId) {
        Map<String, String> map = new HashMap<>();
        map.put("DeviceToken", config().get(key));
        map.put("TypeId", typeId);
        return map;
    }
}
