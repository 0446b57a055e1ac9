/*
 * Holds a session's access token, token type and refresh token, and decodes the middle
 * dot-separated part of the access token into a JWT. One current instance is cached in a static
 * field and backed by a file at Storage.paths.currentAuthPath. save writes this instance to that
 * file and makes it current. getCurrentAuth returns the cached instance or reads it back from the
 * file, and release deletes the file and clears the cache.
 */
package ir.norrivio.raadcore.model;

import android.util.Base64;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import com.google.gson.Gson;
import common.Storage;
import ir.norrivio.raadcore.utils.RaadCommonUtils;

public class Auth implements Serializable {

    public static final long serialVersionUID = 2L;

    private static Auth mAuth;
    /**
     * Transient, so save does not write it and it is null after reading back; getCurrentAuth calls
     * initJWT to rebuild it.
     */
    private transient JWT jwt;
    private String publicKey;
    public String accessToken;
    public String tokenType;
    public String refreshToken;

    public Auth(String accessToken, String tokenType, String refreshToken) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        initJWT();
    }

    public String getAuthorization() {
        // Joins type and token with one space, so "Bearer" and "abc" give "Bearer abc".
        return tokenType + " " + accessToken;
    }

    private void initJWT() {
        try {
            String[] parts = accessToken.split("\\.");
            // Only a token with exactly three dot-separated parts is decoded; otherwise jwt stays
            // null and getId returns null.
            if (parts.length == 3) {
                String base64Data = parts[1];
                byte[] data = Base64.decode(base64Data, Base64.URL_SAFE);
                String json = new String(data, "UTF-8");

                jwt = new Gson().fromJson(json, JWT.class);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        if (jwt != null)
            return jwt.id;
        return null;
    }

    public JWT getJWT() {
        return jwt;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        // Persists at once, so the key is kept in the file and this instance becomes current.
        save();
    }

    public String getPublicKey() {
        return publicKey;
    }

    public synchronized void save() {
        RaadCommonUtils.saveObject(this, new File(Storage.paths.currentAuthPath));
        mAuth = this;
    }

    public static Auth getCurrentAuth() {
        if (mAuth != null)
            return mAuth;
        try {
            File authFile = new File(Storage.paths.currentAuthPath);
            Object readAuth = RaadCommonUtils.readObject(authFile);
            //otherwise authFile is serialized instance of Auth class which stores as file
            if (readAuth instanceof Integer) {
                int result = (int) readAuth;
                // An Integer from readObject is not an Auth: 2 or 3 also deletes the file, any
                // other value keeps it, and null is returned in both cases.
                if (result == 2 || result == 3)
                    authFile.delete();
                mAuth = null;
            } else {
                mAuth = (Auth) readAuth;
                mAuth.initJWT();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mAuth = null;
        }
        return mAuth;
    }

    public static void release() {
        new File(Storage.paths.currentAuthPath).delete();
        mAuth = null;
    }
}
