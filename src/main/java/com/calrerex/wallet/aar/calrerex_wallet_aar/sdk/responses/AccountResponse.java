/*
 * Maps a Horizon account record, which Gson fills through the SerializedName fields, with nested
 * Signer, Flags, Thresholds and Balance classes for its JSON objects. Most getters return the
 * stored value as it came in. getSequenceNumber parses the string sequence, and Balance turns its
 * issuer string into a KeyPair and its type, code and issuer into the module's Asset. A field
 * absent from the JSON stays null, or false or 0 for primitives.
 */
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
    /**
     * Stays null when the record has no balances array, so callers must check before iterating.
     */
    @SerializedName("balances")
    private Balance[] balances;
    /**
     * Kept as the string Horizon sends and parsed only when read.
     */
    @SerializedName("sequence")
    private String sequence;

    public String getAccountId() {
        return accountId;
    }

    public Balance[] getBalances() {
        return balances;
    }

    @SerializedName("signers")
    private Signer[] signers;
    @SerializedName("data")
    private java.util.Map<String, String> data;
    @SerializedName("flags")
    private Flags flags;
    @SerializedName("thresholds")
    private Thresholds thresholds;
    @SerializedName("home_domain")
    private String homeDomain;
    @SerializedName("inflation_destination")
    private String inflationDestination;

    public Signer[] getSigners() {
        return signers;
    }

    /** The account's data entries (name -> base64 value). */
    public java.util.Map<String, String> getData() {
        return data;
    }

    public Flags getFlags() {
        return flags;
    }

    public Thresholds getThresholds() {
        return thresholds;
    }

    public String getHomeDomain() {
        return homeDomain;
    }

    public String getInflationDestination() {
        return inflationDestination;
    }

    public static class Signer {
        @SerializedName("key")
        private String key;
        @SerializedName("weight")
        private int weight;

        public String getKey() {
            return key;
        }

        public int getWeight() {
            return weight;
        }
    }

    public static class Flags {
        /**
         * Absent flags read as false, so a missing flags object cannot be told apart from all
         * flags off.
         */
        @SerializedName("auth_required")
        private boolean authRequired;
        @SerializedName("auth_revocable")
        private boolean authRevocable;
        @SerializedName("auth_immutable")
        private boolean authImmutable;

        public boolean getAuthRequired() {
            return authRequired;
        }

        public boolean getAuthRevocable() {
            return authRevocable;
        }

        public boolean getAuthImmutable() {
            return authImmutable;
        }
    }

    public static class Thresholds {
        @SerializedName("low_threshold")
        private int lowThreshold;
        @SerializedName("med_threshold")
        private int medThreshold;
        @SerializedName("high_threshold")
        private int highThreshold;

        public int getLowThreshold() {
            return lowThreshold;
        }

        public int getMedThreshold() {
            return medThreshold;
        }

        public int getHighThreshold() {
            return highThreshold;
        }
    }

    /** The account's last sequence number; a new transaction takes the next one. */
    public Long getSequenceNumber() {
        // A missing sequence gives 0, and "12345" gives 12345; text that is not a number or
        // exceeds the long range throws NumberFormatException.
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
            // Returns null when there is no issuer, as for the native balance; otherwise the
            // account id is parsed, and an ill-formed id makes this throw.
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
            // Passes the raw issuer string, not the parsed KeyPair; for a "native" type,
            // Asset.create drops code and issuer.
            return Asset.create(assetType, assetCode, assetIssuer);
        }
    }
}
