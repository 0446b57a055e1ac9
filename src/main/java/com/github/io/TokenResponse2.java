/*
 * Holds token response fields read from JSON keys such as access_token and expires_in. Only
 * getters exist, so the values come from deserialization.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenResponse2 implements Serializable {
    @SerializedName("access_token")
    private String accessToken;
    /**
     * A primitive long, so it reads 0 rather than null when the key is absent.
     */
    @SerializedName("expires_in")
    private long expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("scope")
    private String scope;
    @SerializedName("token_type")
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getTokenType() {
        return tokenType;
    }
}
