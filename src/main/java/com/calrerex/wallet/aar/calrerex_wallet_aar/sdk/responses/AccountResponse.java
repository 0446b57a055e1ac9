package com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses;

import com.google.gson.annotations.SerializedName;

import com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.Asset;
import org.stellar.sdk.KeyPair;

/**
 * A Horizon account record as the wallet reads it (the module's own SDK layer; the signing and
 * asset types come from org.stellar.sdk).
 */
public class AccountResponse {
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("balances")
    private Balance[] balances;
    @SerializedName("sequence")
    private String sequence;

    public String getAccountId() {
        return accountId;
    }

    public Balance[] getBalances() {
        return balances;
    }

    /** The account's last sequence number; a new transaction takes the next one. */
    public Long getSequenceNumber() {
        return sequence == null ? 0L : Long.parseLong(sequence);
    }

    /** One line of the account's balances: the native asset or a trustline. */
    public static class Balance {
        @SerializedName("asset_type")
        private String assetType;
        @SerializedName("asset_code")
        private String assetCode;
        @SerializedName("asset_issuer")
        private String assetIssuer;
        @SerializedName("limit")
        private String limit;
        @SerializedName("balance")
        private String balance;
        @SerializedName("selling_liabilities")
        private String sellingLiabilities;

        public String getAssetType() {
            return assetType;
        }

        public String getAssetCode() {
            return assetCode;
        }

        public KeyPair getAssetIssuer() {
            return assetIssuer == null ? null : KeyPair.fromAccountId(assetIssuer);
        }

        public String getLimit() {
            return limit;
        }

        public String getBalance() {
            return balance;
        }

        /** The amount held in open sell offers. */
        public String getSellingLiabilities() {
            return sellingLiabilities;
        }

        public Asset getAsset() {
            return Asset.create(assetType, assetCode, assetIssuer);
        }
    }
}
