/*
 * Builds an RSA-encrypted, Base64-encoded JSON block of client credentials and device details for
 * service requests. getRequest returns an empty string when stored preferences hold neither a
 * modulus nor an exponent. Otherwise it fills a RequestInfoTrain with the static Un and Pw values,
 * the stored mobile number, the service version resource and the package version name. It then
 * serializes the object with Gson and encrypts it under a public key embedded in the code. Checked
 * exceptions from key creation or encryption escape unchecked through rethrow.
 */
package pec.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;

import ir.quavilin.cynevik.R;

import java.security.PublicKey;
import java.util.HashMap;

import tracking.ResourceTracker;

import pec.core.helper.PublicKeyHelper;
import pec.core.model.old.structure.RequestInfoTrain;
import pec.core.tools.ObfuscateString;
import pec.database.Dao;
import pec.database.stats.Preferenses;

public class GenerateRequestInfoFlight {

    /**
     * Both values are built once, when the class loads, from integer arrays via
     * convertIntArrayToString, and every request sends them unchanged.
     */
    public static final String Un;
    public static final String Pw;

    static {
        Un = ObfuscateString.convertIntArrayToString(ObfuscateString.Un);
        Pw = ObfuscateString.convertIntArrayToString(ObfuscateString.Pw);
    }

    /**
     * Callers must handle the empty-string result, which means there is nothing to send; any other
     * result is ciphertext.
     */
    public static String getRequest(Context context) {
        // Nothing to send when neither modules nor exponent are stored
        if (Dao.getInstance().Preferences.getString(Preferenses.Modules, (String) null) == null
                && Dao.getInstance().Preferences.getString(Preferenses.Exponent, (String) null) == null) {
            return "";
        }
        new HashMap<>();
        Gson gson = new Gson();
        RequestInfoTrain requestInfoTrain = new RequestInfoTrain();
        requestInfoTrain.UN = Un;
        requestInfoTrain.Pw = Pw;
        requestInfoTrain.Mno = Dao.getInstance().Preferences.getString(Preferenses.Mobile, "");
        // Records the use of the version resource before it is read.
        ResourceTracker.track(R.string.service_version_id, "pec.network.GenerateRequestInfoFlight");
        String string = context.getString(R.string.service_version_id);
        requestInfoTrain.Ver = string;
        requestInfoTrain.OSName = "TAndroid";
        // Falls back to "2.2.0" when the package lookup fails.
        requestInfoTrain.CV = getVersionName(context);
        String json = gson.toJson((Object) requestInfoTrain);
        PublicKeyHelper publicKeyHelper = new PublicKeyHelper();
        PublicKeyHelper publicKeyHelper2 = new PublicKeyHelper();
        try {
            // The key comes from the modulus and exponent strings passed here, not from the stored
            // preferences checked above.
            PublicKey key = publicKeyHelper2.createPublicKey("f5PDSL619/XHreBRX0r7DnwfcrZuNQ6raPt/8Jjx2ozfWbouZfiZ7xoFBZvdBufaX86WCRujRwOs6TGHKaueXjRQqlCxOoR5SJwfF7OuIHzrpu4Hs1Rt7TZ50FO/Cdoq21M1GUBlk4YgFAB6FUYzbhrLwMTcSpkwo0mXo+O+FR8=", "AQAB");
            return publicKeyHelper.encryptWithRsaToBase64(key, json);
        } catch (Exception e) {
            // rethrow throws the original exception itself, so this throw never runs; it only
            // satisfies Java's return rule.
            throw rethrow(e);
        }
    }

    /**
     * @return version name of assembly, default: 2.2.0
     */
    private static String getVersionName(Context context) {
        String packageVersion;
        try {
            // Flags of 0 request only the basic package information, which includes versionName.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            packageVersion = "2.2.0";
            e.printStackTrace();
        }
        return packageVersion;
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased, so a checked
        // exception passes through undeclared.
        throw (T) thrown;
    }
}
