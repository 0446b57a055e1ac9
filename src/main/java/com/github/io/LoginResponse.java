/*
 * Gson model of a login reply. It holds a result code and info text, access and refresh tokens, a
 * user id, a public key, an expiry, a version comment, wallet and profile flags, and two card
 * lists. The scalar fields are private with getters; the two lists are public fields with no
 * getters.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {

    @SerializedName("Code")
    private int code;
    @SerializedName("Info")
    private String info;
    @SerializedName("Token")
    private String token;
    @SerializedName("RefreshToken")
    private String refreshToken;
    @SerializedName("SourceCardNoList")
    public List<String> sourceCardNos;
    @SerializedName("DestinationCardNoList")
    public List<com.telnono.lib.mpl.d.model.Card> destinationCardNos;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("PublicKey")
    private String publicKey;
    @SerializedName("ExpireDate")
    private String expireDate;
    @SerializedName("VersionComment")
    private String versionComment;
    @SerializedName("HasWallet")
    private String hasWallet;
    @SerializedName("IsValidProfile")
    private String isValidProfile;


    /**
     * @return The code
     */
    public int getCode() {
        return code;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * @return The Info
     */
    public String getInfo() {
        return info;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getToken() {
        return token;
    }

    public String getVersionComment() {
        return versionComment;
    }

    public String getHasWallet() {
        return hasWallet;
    }

    public String getIsValidProfile() {
        return isValidProfile;
    }
}
