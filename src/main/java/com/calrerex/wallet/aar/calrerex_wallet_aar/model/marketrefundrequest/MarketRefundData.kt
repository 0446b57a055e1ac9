/*
 * Holds a unit price, fee percentage, refund limits, IBAN and descriptions; every property
 * defaults to zero or empty, never null.
 */
package com.calrerex.wallet.aar.calrerex_wallet_aar.model.marketrefundrequest

data class MarketRefundData(
    var unit_price: Int = 0,
    var top_desc: String = "",
    var bot_desc: String = "",
    var fee_percentage: Float = 0.0.toFloat(),
    var iban: String = "",
    var refund_limit_max: Float = 0.0.toFloat(),
    var refund_limit_min: Float = 0.0.toFloat(),
    var package_desc: String = ""
)
