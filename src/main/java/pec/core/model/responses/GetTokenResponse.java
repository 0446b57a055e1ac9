/*
 * Holds a result code and info text, a token and an external token, a public key, profile and
 * wallet flags, a version comment and two card number lists, all read from JSON by key.
 */
package pec.core.model.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import pec.webservice.models.DestinationCardNoListModel;

public class GetTokenResponse {
    @SerializedName("Code")
    private int code;
    @SerializedName("Info")
    private String info;
    @SerializedName("DestinationCardNoList")
    public List<DestinationCardNoListModel> DestinationCardNoList;
    /**
     * The SourceCardNoList key lands in the public CardNoList field.
     */
    @SerializedName("SourceCardNoList")
    public List<String> CardNoList;
    @SerializedName("Token")
    private String token;
    /**
     * The JSON key UserId fills this field, which getExternalToken returns.
     */
    @SerializedName("UserId")
    private String ext_token;
    @SerializedName("PublicKey")
    private String publicKey;
    @SerializedName(value = "IsValidProfile")
    private String IsValidProfile;
    @SerializedName("HasWallet")
    private String HasWallet;
    @SerializedName("VersionComment")
    private String VersionComment;

    public String getToken() {
        return token;
    }

    public String getInfo() {
        return info;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getExternalToken() {
        return ext_token;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the raw string, not a boolean, so callers must interpret its text; hasWallet works
     * the same way.
     */
    public String isValidProfile() {
        return IsValidProfile;
    }

    public String hasWallet() {
        return HasWallet;
    }

    public String getVersionComment() {
        return VersionComment;
    }

}
