/*
 * Holds one offer operation read from JSON by Gson, with each property filled from the key named
 * in its SerializedName annotation; the nested price_r object becomes a PriceR.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models

import com.google.gson.annotations.SerializedName

/**
 * The string read from "type" into opType is also passed to the OperationBaseObjResponse
 * constructor, so this class and its base class hold the same value.
 */
data class ManageOfferOperationSubModel(
    @SerializedName("source_account") val sourceAccount: String?,
    @SerializedName("type")
    val opType: String,
    @SerializedName("created_at") val created_at: String?,
    @SerializedName("transaction_hash") val transaction_hash: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("buying_asset_type") val buyingAssetType: String?,
    @SerializedName("buying_asset_code") val buyingAssetCode: String?,
    @SerializedName("buying_asset_issuer") val buyingAssetIssuer: String?,
    @SerializedName("selling_asset_type") val sellingAssetType: String?,
    @SerializedName("offer_id") val offerId: Int?,
    @SerializedName("price_r") val priceR: PriceR?,
    @SerializedName("fee_charged") val fee_charged: Int?
) :
    OperationBaseObjResponse(opType) {
    /**
     * Gson fills n and d from the price_r object's keys of the same names, reading them as Int
     * values.
     */
    data class PriceR(
        @SerializedName("n") val n: Int,
        @SerializedName("d") val d: Int
    )
}
