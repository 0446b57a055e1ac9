package com.calrerex.wallet.aar.calrerex_wallet_aar.model;

/** An asset code with the number of decimals its amounts show (AssetsDecimalManager). */
public class AssetAndDecimal {
    private final String assetCode;
    private final int decimal;

    public AssetAndDecimal(String code, int decimal) {
        this.assetCode = code;
        this.decimal = decimal;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public int getDecimal() {
        return decimal;
    }
}
