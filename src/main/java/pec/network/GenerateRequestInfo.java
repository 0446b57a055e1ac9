/*
 * Builds the encrypted request info sent with network calls. getRequest fills a RequestInfoTrain
 * with the static Un and Pw values, the stored mobile number, the service version string, the OS
 * name, the app version from getVersionName and a numeric nonce from configuration. It then
 * serializes the object to JSON with Gson and RSA-encrypts it to Base64 with a public key built
 * from the stored modulus and exponent.
 */
package pec.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

import ir.quavilin.cynevik.R;

import java.util.HashMap;
import java.util.Map;

import tracking.ResourceTracker;

import pec.core.helper.PublicKeyHelper;
import pec.core.model.old.structure.RequestInfoTrain;
import pec.core.tools.ObfuscateString;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.database.stats.Preferenses;

public class GenerateRequestInfo {
    public static String Un, Pw;

    static {
        // Un and Pw are filled once, when the class loads, by converting int arrays to strings;
        // getRequest copies them into every request.
        Un = ObfuscateString.convertIntArrayToString(ObfuscateString.Un);
        Pw = ObfuscateString.convertIntArrayToString(ObfuscateString.Pw);
    }

    // Serializes the request info to JSON and encrypts it with the stored RSA public key;
    // returns an empty string when neither modulus nor exponent is stored.
    public static String getRequest(Context context) {
        String p = "";
        if (Dao.getInstance().Preferences.getString(Preferenses.Modules, null) != null || Dao.getInstance().Preferences.getString(Preferenses.Exponent, null) != null) {
            Map<String, String> params = new HashMap<>();
            Gson gson = new Gson();
            RequestInfoTrain reqI = new RequestInfoTrain();
            reqI.UN = Un;
            reqI.Pw = Pw;
            reqI.Mno = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");
            ResourceTracker.trackResource(R.string.service_version_id, "pec.network.GenerateRequestInfo");
            reqI.Ver = context.getString(R.string.service_version_id);
            reqI.OSName = "Android";
            reqI.CV = getVersionName(context);
            try {
                reqI.Nonce = Integer.valueOf(Dao.getInstance().Configuration.get(Configuration.confirm_key));
            } catch (Exception ignored) {
                // a missing or malformed key leaves Nonce unset
            }
            // Gson serializes the object's fields, so every value set above must be assigned
            // before this line.
            String jsonObj = gson.toJson(reqI);
            PublicKeyHelper cryptoHelper = new PublicKeyHelper();
            PublicKeyHelper helper = new PublicKeyHelper();
            String Modules = Dao.getInstance().Preferences.getString(Preferenses.Modules, null);
            String Exponent = Dao.getInstance().Preferences.getString(Preferenses.Exponent, null);
            // The key is rebuilt from the stored values on each call, and the Base64 ciphertext
            // replaces the empty default.
            p = cryptoHelper.encryptWithRsaToBase64(helper.createPublicKey(Modules, Exponent), jsonObj);
        }
        return p;
    }

    private static String getVersionName(Context context) {
        // This fallback is returned only when the package lookup throws; otherwise the installed
        // versionName is used.
        String versionName = "2.2.0";
        try {
            // Flags of 0 ask for basic package info only, which is enough to read versionName.
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
