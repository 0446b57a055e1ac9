/*
 * Gson model of a token reply: private fields behind getters plus two public card lists; it is
 * also nested inside InitConfigResponse.
 */
package com.telnono.lib.mpl.co.model.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.ws.models.DestinationCardNoListModel;

import java.util.List;

public class GetTokenResponse {
    @SerializedName("Token")
    private String token;
    @SerializedName("Info")
    private String info;
    @SerializedName("Code")
    private int code;
    @SerializedName("PublicKey")
    private String publicKey;
    /**
     * Bound to the UserId key but returned by getExternalToken.
     */
    @SerializedName("UserId")
    private String ext_token;
    /**
     * Public and mutable, unlike the private fields; null if SourceCardNoList is absent.
     */
    @SerializedName("SourceCardNoList")
    public List<String> CardNoList;
    @SerializedName("VersionComment")
    private String VersionComment;
    /**
     * HasWallet and IsValidProfile stay strings; hasWallet and isValidProfile return the raw text,
     * not a boolean.
     */
    @SerializedName("HasWallet")
    private String HasWallet;
    @SerializedName("IsValidProfile")
    private String IsValidProfile;
    @SerializedName("DestinationCardNoList")
    public List<DestinationCardNoListModel> DestinationCardNoList;

    /**
     * Returns 0 when the Code key is missing.
     */
    public int getCode() {
        return this.code;
    }

    public String getExternalToken() {
        return this.ext_token;
    }

    public String getInfo() {
        return this.info;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

    public String getToken() {
        return this.token;
    }

    public String getVersionComment() {
        return this.VersionComment;
    }

    public String hasWallet() {
        return this.HasWallet;
    }

    public String isValidProfile() {
        return this.IsValidProfile;
    }
}
