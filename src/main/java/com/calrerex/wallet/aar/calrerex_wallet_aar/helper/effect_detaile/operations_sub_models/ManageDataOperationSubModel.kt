/*
 * Gson model of a manage-data operation that carries the entry's name and value; the type string
 * is passed up to OperationBaseObjResponse.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models

import com.google.gson.annotations.SerializedName

/**
 * value is kept exactly as the string the JSON supplies, without any decoding.
 */
data class ManageDataOperationSubModel(
    @SerializedName("source_account")
    val sourceAccount: String?,
    @SerializedName("type")
    val opType: String,
    @SerializedName("created_at")
    val created_at: String?,
    @SerializedName("transaction_hash")
    val transaction_hash: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("fee_charged")
    val fee_charged: Int?
) : OperationBaseObjResponse(opType)
