package com.calrerex.wallet.aar.calrerex_wallet_aar;

/** The asset the wallet's screens currently work on ("native" is the network's own asset). */
public class UserSession {
    private String currAssetCode = "native";
    private String currAssetName = "";
    private String currAssetIssuer = "";

    public String getCurrAssetCode() { return currAssetCode; }
    public void setCurrAssetCode(String code) { currAssetCode = code; }
    public String getCurrAssetName() { return currAssetName; }
    public void setCurrAssetName(String name) { currAssetName = name; }
    public String getCurrAssetIssuer() { return currAssetIssuer; }
    public void setCurrAssetIssuer(String issuer) { currAssetIssuer = issuer; }
}
