package com.github.io;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telnono.lib.platform.tools.Sec;

import org.json.JSONArray;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Helpers of the web layer: the stored token as a request sends it (null becomes empty; the callers name this
 * one step in many ways), digits typed in Persian made Latin, card data sealed with the server's RSA key
 * (modulus and exponent stored under PrefKeys.TMO / TEX as Base64, sealed RSA/ECB/PKCS1Padding and sent as
 * Base64), the signed body of the device calls, and the SDK's token requestor id.
 */
public class StringUtils {

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static String decode(String value) { return nullToEmpty(value); }
    public static String decodeToken(String value) { return nullToEmpty(value); }
    public static String decodeValue(String value) { return nullToEmpty(value); }
    public static String encodeToken(String value) { return nullToEmpty(value); }
    public static String encodeValue(String value) { return nullToEmpty(value); }
    public static String encrypt(String value) { return nullToEmpty(value); }
    public static String format(String value) { return nullToEmpty(value); }
    public static String formatToken(String value) { return nullToEmpty(value); }
    public static String normalize(String value) { return nullToEmpty(value); }
    public static String orEmpty(String value) { return nullToEmpty(value); }
    public static String prepareToken(String value) { return nullToEmpty(value); }
    public static String sanitize(String value) { return nullToEmpty(value); }
    public static String toSafeString(String value) { return nullToEmpty(value); }
    public static String valueOf(String value) { return nullToEmpty(value); }
    public static String asString(String value) { return nullToEmpty(value); }
    public static String parseValue(String value) { return nullToEmpty(value); }

    /** Persian and Arabic-Indic digits made Latin; null becomes empty. */
    public static String normalizeDigits(String value) {
        return nullToEmpty(AmountFormatter.normalize(value));
    }

    public static String normalize(Context context, String value) {
        return normalizeDigits(value);
    }

    public static String formatNumber(Context context, String value) {
        return normalizeDigits(value);
    }

    /** A card number as stored (sealed with the CA key, as AppRepository stores it). */
    public static String decodeCardNumber(String stored) {
        return new AesDecryptor(new Sec().getCA("com.telnono.lib.mpl")).decrypt(stored);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The card data of a request (AuthInfo, PayInfo) as JSON, sealed with the server's key. */
    public static String buildAuthInfo(Context context, JsonObject data) {
        return seal(context, data.toString());
    }

    public static String encodeAuthInfo(Context context, JsonObject data) {
        return buildAuthInfo(context, data);
    }

    public static String build(Context context, Object data) {
        return seal(context, new Gson().toJson(data));
    }

    public static String serialize(Context context, Object data) {
        return build(context, data);
    }

    /** The wallet's token for a payment of the given amount, sealed like the card data. */
    public static String resolve(Context context, String amount, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("amount", amount);
        data.addProperty("token", token);
        return buildAuthInfo(context, data);
    }

    /** Null when no key is stored or sealing fails. */
    private static String seal(Context context, String json) {
        try {
            String modulus = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.TMO);
            String exponent = DaoRegistry.getInstance(context).configurationDao.get(PrefKeys.TEX);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                    new BigInteger(1, Base64.decode(modulus, Base64.DEFAULT)),
                    new BigInteger(1, Base64.decode(exponent, Base64.DEFAULT))));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Body of the device calls (RequestType.isEncrypted): the parameters, with the key's certificate chain, the
     * signature of the nonce and the nonce itself, so the server can check the device key.
     */
    public static String buildSecureBody(Context context, Map<String, Object> params, RequestType request,
                                         JSONArray certificates, String signature, String nonce) {
        JsonObject body = new Gson().toJsonTree(params).getAsJsonObject();
        body.add("Certificates", new Gson().fromJson(certificates.toString(), com.google.gson.JsonArray.class));
        body.addProperty("Signature", signature);
        body.addProperty("Nonce", nonce);
        return body.toString();
    }

    /** The token requestor id the payment SDK's TSP client is bound to. */
    public static String getSdkContext() {
        return new Sec().getTrid("com.telnono.lib.mpl");
    }

    public static String getCbpsConfig() {
        return getSdkContext();
    }
}
