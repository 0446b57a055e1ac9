package com.calrerex.wallet.aar.calrerex_wallet_aar.sdk.responses.effects;

import com.google.gson.annotations.SerializedName;

/**
 * One Horizon effect record: what an operation did to the account (account_created, account_credited,
 * account_debited, trustline_created, trustline_removed, trustline_updated), with the link to its operation.
 */
public class EffectResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("amount")
    private String amount;
    @SerializedName("starting_balance")
    private String startingBalance;
    @SerializedName("asset_type")
    private String assetType;
    @SerializedName("asset_code")
    private String assetCode;
    @SerializedName("_links")
    private Links links;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /** The amount moved: the payment's amount, or the starting balance of a created account. */
    public String getAmount() {
        return amount != null ? amount : startingBalance;
    }

    /** The asset's code, "PMN" for the native asset, null for effects without an asset. */
    public String getAssetCode() {
        return "native".equals(assetType) || startingBalance != null ? "PMN" : assetCode;
    }

    public Links getLinks() {
        return links;
    }

    public static class Links {
        @SerializedName("operation")
        private Link operation;

        public Link getOperation() {
            return operation;
        }
    }

    public static class Link {
        @SerializedName("href")
        private String href;

        public String getHref() {
            return href;
        }
    }
}
