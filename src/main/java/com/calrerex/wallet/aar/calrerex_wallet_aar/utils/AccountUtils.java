package com.calrerex.wallet.aar.calrerex_wallet_aar.utils;

import com.calrerex.wallet.aar.calrerex_wallet_aar.WalletApplication;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants;
import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.AccountResponse;

import java.math.BigDecimal;

/** Figures of the wallet's stored balances, per asset code ("0" for an asset the account does not hold). */
public final class AccountUtils {

    private AccountUtils() {
    }

    private static AccountResponse.Balance find(String assetCode) {
        AccountResponse.Balance[] balances = WalletApplication.Companion.getWallet().getBalances();
        if (balances == null) return null;
        for (AccountResponse.Balance balance : balances) {
            String code = "native".equals(balance.getAssetType()) ? Constants.CALREREX_ASSET_CODE : balance.getAssetCode();
            if (assetCode.equalsIgnoreCase(code)) return balance;
        }
        return null;
    }

    private static BigDecimal amount(String value) {
        return value == null ? BigDecimal.ZERO : new BigDecimal(value);
    }

    public static String getTotalBalance(String assetCode) {
        AccountResponse.Balance balance = find(assetCode);
        return balance == null ? "0" : amount(balance.getBalance()).toPlainString();
    }

    /** The amount of the asset held in sell offers. */
    public static String getOrderAmountSell(String assetCode) {
        AccountResponse.Balance balance = find(assetCode);
        return balance == null ? "0" : amount(balance.getSellingLiabilities()).toPlainString();
    }

    /** Total less the amount held in sell offers (the native asset's reserve is not part of this figure). */
    public static String calculateAvailableBalanceExceptPMN(String assetCode) {
        AccountResponse.Balance balance = find(assetCode);
        if (balance == null) return "0";
        return amount(balance.getBalance()).subtract(amount(balance.getSellingLiabilities())).toPlainString();
    }
}
