package pec.core.model.responses;

import java.util.List;

import o.rz;

import pec.webservice.models.DestinationCardNoListModel;

public class GetTokenResponse {
    @rz("Code")
    private int code;
    @rz("Info")
    private String info;
    @rz("DestinationCardNoList")
    public List<DestinationCardNoListModel> DestinationCardNoList;
    @rz("SourceCardNoList")
    public List<String> CardNoList;
    @rz("Token")
    private String token;
    /**
     * The "UserId" value is stored in ext_token and returned by getExternalToken.
     */
    @rz("UserId")
    private String ext_token;
    @rz("PublicKey")
    private String publicKey;
    /**
     * IsValidProfile and HasWallet are Strings, not booleans, even though the getters use is/has
     * names. Callers must compare text.
     */
    @rz(value = "IsValidProfile")
    private String IsValidProfile;
    @rz("HasWallet")
    private String HasWallet;
    @rz("VersionComment")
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

    /**
     * code is a primitive int and reads 0 when unset.
     */
    public int getCode() {
        return code;
    }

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
