/*
 * Gson model of a create-account operation, holding the funder, the new account and its starting
 * balance; the type string is passed up to OperationBaseObjResponse.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.helper.effect_detaile.operations_sub_models

import com.google.gson.annotations.SerializedName

/**
 * startingBalance is kept as the raw JSON string, not parsed into a number.
 */
data class CreateAccountOperationSubModel(
    @SerializedName("source_account")
    val sourceAccount: String?,
    @SerializedName("type")
    val opType: String,
    @SerializedName("created_at")
    val created_at: String?,
    @SerializedName("transaction_hash")
    val transaction_hash: String?,
    @SerializedName("starting_balance")
    val startingBalance: String?,
    @SerializedName("funder")
    val funder: String?,
    @SerializedName("account")
    val account: String?,
    @SerializedName("fee_charged")
    val fee_charged: Int?
) : OperationBaseObjResponse(opType)
