package com.calrerex.wallet.aar.calrerex_wallet_aar.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Amount text helpers of the send and effects screens. */
public final class StringFormat {

    private StringFormat() {
    }

    /** Digits after the decimal point: "1.125" gives 3, "12" gives 0. */
    public static int getNumDecimals(String amount) {
        int dot = amount.indexOf('.');
        return dot < 0 ? 0 : amount.length() - dot - 1;
    }

    /** An amount cut (not rounded) to the network's 7 decimals, without trailing zeros: "12.50000009" gives "12.5". */
    public static String truncateDecimalPlaces(String amount) {
        if (amount == null || amount.isEmpty()) return "0";
        BigDecimal value = new BigDecimal(amount).setScale(7, RoundingMode.DOWN).stripTrailingZeros();
        return value.signum() == 0 ? "0" : value.toPlainString();
    }
}
