/*
 * Builds the HTTP headers for each request, choosing between two forms based on whether an RSA
 * public key's modulus and exponent are stored in preferences. When neither is stored, only the
 * app version string resource is sent. Otherwise a RequestInfo object is filled from static
 * values, the stored mobile number and a configuration nonce. It is then serialized with Gson,
 * RSA-encrypted to Base64 with the stored key, and sent with the configured token and info values.
 * All inputs are read from the Dao singleton at each call.
 */
package pec.webservice.system;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.google.gson.Gson;

import ir.quavilin.cynevik.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import tracking.ResourceTracker;

import pec.AppConfig;
import pec.core.helper.PublicKeyHelper;
import pec.core.model.old.structure.RequestInfo;
import pec.core.tools.Logger;
import pec.core.tools.ObfuscateString;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;

public class ParsianWebService<T> extends WebService<T> {
    public static final String Un;
    public static final String Pw;

    static {
        Un = ObfuscateString.convertIntArrayToString(ObfuscateString.Un);
        Pw = ObfuscateString.convertIntArrayToString(ObfuscateString.Pw);
    }

    public ParsianWebService(Context context, String url, int method, Type type, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(context, url, method, type, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> hashMap;
        String string = Dao.getInstance().Preferences.getString(Preferenses.Modules, null);
        // Without a stored public key only the app version is sent
        if (string == null && Dao.getInstance().Preferences.getString(Preferenses.Exponent, null) == null) {
            hashMap = new HashMap();
            Context context = this.context;
            ResourceTracker.track(R.string.service_version_id, "pec.webservice.system.ParsianWebService");
            hashMap.put("appVersion", context.getString(R.string.service_version_id));
            return hashMap;
        }
        hashMap = new HashMap();
        Gson gson = new Gson();
        RequestInfo requestInfo = new RequestInfo();
        requestInfo.UN = Un;
        requestInfo.Pw = Pw;
        // An empty string stands in for a missing mobile number, so Mno is never null in the JSON.
        requestInfo.Mno = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");
        Context context = this.context;
        ResourceTracker.track(R.string.service_version_id, "pec.webservice.system.ParsianWebService");
        requestInfo.Ver = context.getString(R.string.service_version_id);
        requestInfo.OSName = "Android";
        // AppVersion is a fixed literal, while Ver comes from the string resource, so the two
        // fields can differ.
        requestInfo.AppVersion = "4.0.1";
        try {
            requestInfo.Nonce = Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.confirm_key));
        } catch (Exception e2) {
            // Nonce stays unset when the key is missing or not numeric
        }
        String toJson = gson.toJson(requestInfo);
        if (AppConfig.webserviceLogEnabled) {
            // The plain header carries credentials, so only its size is logged
            Logger.d("WebserviceLog", "Header: [" + toJson.length() + " chars]");
        }
        PublicKeyHelper publicKeyHelper = new PublicKeyHelper();
        PublicKeyHelper publicKeyHelper2 = new PublicKeyHelper();
        // The modulus and exponent are read again from preferences here, because string is about
        // to be overwritten with the Base64 ciphertext that becomes the RequestInfo header.
        string = publicKeyHelper.encryptWithRsaToBase64(publicKeyHelper2.createPublicKey(Dao.getInstance().Preferences.getString(Preferenses.Modules, null), Dao.getInstance().Preferences.getString(Preferenses.Exponent, null)), toJson);
        if (AppConfig.webserviceLogEnabled) {
            Logger.e("WebserviceLog", "getHeaders: " + string);
            String token = Dao.getInstance().Configuration.get(Configuration.app_token);
            Logger.e("WebserviceLog", "getToken: " + (token == null ? "null" : "[hidden]"));
            Logger.e("WebserviceLog", "Info: " + Dao.getInstance().Configuration.get(Configuration.app_Info));
        }
        hashMap.put("RequestInfo", string);
        // Token and Info are put exactly as read from configuration, so a missing entry leaves a
        // null value in the map.
        hashMap.put("Token", Dao.getInstance().Configuration.get(Configuration.app_token));
        hashMap.put("Info", Dao.getInstance().Configuration.get(Configuration.app_Info));
        return hashMap;
    }
}
