package com.calrerex.wallet.aar.calrerex_wallet_aar;

import android.content.Context;

import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.Constants;
import com.calrerex.wallet.aar.calrerex_wallet_aar.helper.PublicMethods;
import com.calrerex.wallet.aar.calrerex_wallet_aar.model.MinimumBalance;
import com.calrerex.wallet.aar.calrerex_wallet_aar.utils.AccountUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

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

    /** The reserve the wallet's account must keep, from its stored balances. */
    public MinimumBalance getMinimumBalance() {
        return new MinimumBalance(WalletApplication.Companion.getWallet().getBalances());
    }

    /** The current asset's code as shown ("PMN" for the native one). */
    public String getFormattedCurrentAssetCode() {
        return "native".equals(currAssetCode) ? Constants.CALREREX_ASSET_CODE : currAssetCode;
    }

    /** "Balance" and the current asset's spendable amount: less sell offers, and for the native one less the reserve. */
    public String getFormattedCurrentAvailableBalance(Context context) {
        BigDecimal available = new BigDecimal(AccountUtils.calculateAvailableBalanceExceptPMN(getFormattedCurrentAssetCode()));
        if ("native".equals(currAssetCode)) {
            available = available.subtract(BigDecimal.valueOf(getMinimumBalance().getMinBalanceForPaymentNotNative())).max(BigDecimal.ZERO);
        }
        return context.getString(R.string.calrerex_Balance) + PublicMethods.removeZero(available.setScale(7, RoundingMode.DOWN).toPlainString());
    }
}
