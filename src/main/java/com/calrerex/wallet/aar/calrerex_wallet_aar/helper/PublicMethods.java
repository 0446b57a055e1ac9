package com.calrerex.wallet.aar.calrerex_wallet_aar.helper;

/** Small formatting helpers shared by the wallet's screens. */
public final class PublicMethods {

    private PublicMethods() {
    }

    /** Drops trailing zeros of a decimal amount: "12.5000000" gives "12.5", "10.0000000" gives "10". */
    public static String removeZero(String value) {
        if (value == null || value.indexOf('.') < 0) return value;
        String trimmed = value.replaceAll("0+$", "");
        return trimmed.endsWith(".") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
    }
}
