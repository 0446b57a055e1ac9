package ir.norrivio.raadcore.model;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import com.google.gson.Gson;

public class JWTTokenUtil {
    /**
     * token must contain at least one '.' or parts[1] throws. Like Auth.initJWT, this decodes
     * with URL_SAFE.
     */
    public static JWT getJWT(String token) {
        JWT jwt = null;
        String[] parts = token.split("\\.");
        // pad the payload part to a multiple of four characters
        String payload = parts[1];
        // A length of 10 gives 2 '=' and 11 gives 1. A length of 12 gives 0, because the outer % 4
        // turns 4 into 0.
        int adding = (4 - payload.length() % 4) % 4;
        String stringPadding = null;
        for (int i = 0; i < adding; i++) {
            if (stringPadding == null)
                stringPadding = "=";
            else
                stringPadding += "=";
        }
        String paddedPayload = parts[1] + (stringPadding != null ? stringPadding : "");
        try {
            byte[] payloadBytes = paddedPayload.getBytes("UTF-8");
            String json = new String(Base64.decode(payloadBytes, Base64.URL_SAFE));
            jwt = new Gson().fromJson(json, JWT.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return jwt;
    }
}
