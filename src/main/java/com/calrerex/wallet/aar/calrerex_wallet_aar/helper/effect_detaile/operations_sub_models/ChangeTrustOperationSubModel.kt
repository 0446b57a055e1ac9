/*
 * Gson model of one change-trust operation record; each JSON key maps through @SerializedName, and
 * the type string is passed to OperationBaseObjResponse so the record can be handled as a generic
 * operation.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models

import com.google.gson.annotations.SerializedName

/**
 * Every field except opType is nullable, so absent JSON keys leave null; limit stays a raw string,
 * and fee_charged is the only number.
 */
data class ChangeTrustOperationSubModel(
    @SerializedName("source_account")
    val sourceAccount: String?,
    @SerializedName("type")
    val opType: String,
    @SerializedName("created_at")
    val created_at: String?,
    @SerializedName("transaction_hash")
    val transaction_hash: String?,
    @SerializedName("asset_type")
    val asset_type: String?,
    @SerializedName("asset_code")
    val assetCode: String?,
    @SerializedName("asset_issuer")
    val assetIssuer: String?,
    @SerializedName("limit")
    val limit: String?,
    @SerializedName("trustee")
    val trustee: String?,
    @SerializedName("trustor")
    val trustor: String?,
    @SerializedName("fee_charged")
    val fee_charged: Int?
) : OperationBaseObjResponse(opType)
