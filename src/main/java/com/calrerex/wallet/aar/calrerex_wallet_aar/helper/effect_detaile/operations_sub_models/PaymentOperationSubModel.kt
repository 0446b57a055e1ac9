/*
 * Holds one payment operation read from JSON by Gson, with from, to, amount and asset_type filled
 * from the keys named in the SerializedName annotations.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models

import com.google.gson.annotations.SerializedName

/**
 * As in ManageOfferOperationSubModel, the opType read from "type" is passed on to
 * OperationBaseObjResponse.
 */
data class PaymentOperationSubModel(
    @SerializedName("source_account") val sourceAccount: String?,
    @SerializedName("type")
    val opType: String,
    @SerializedName("created_at") val created_at: String?,
    @SerializedName("transaction_hash") val transaction_hash: String?,
    @SerializedName("asset_type") val asset_type: String?,
    @SerializedName("from") val from: String?,
    @SerializedName("to") val to: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("fee_charged") val fee_charged: Int?
) : OperationBaseObjResponse(opType)
