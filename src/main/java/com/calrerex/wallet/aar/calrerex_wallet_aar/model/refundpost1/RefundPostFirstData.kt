/*
 * Carries a refund step's amounts, whole-number prices, code, description, destination and id;
 * every field defaults to zero or an empty string.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.model.refundpost1

data class RefundPostFirstData (
    var amount: Float = 0f,
    var total_amount: Double = 0.0,
    var fee_amount: Double = 0.0,
    var refund_price: Int = 0,
    var code: String = "",
    var preview_desc: String = "",
    var fee_price: Int = 0,
    var destination: String = "",
    var total_price: Int = 0,
    var refund_id: String = ""
)
