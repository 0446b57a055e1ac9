package com.calrerex.wallet.aar.calrerex_wallet_aar.model

/** A confirmed purchase: status "0" is success, the price paid, the receiving account, the asset and its amount. */
data class ConfirmData(
    var status: String? = null,
    var price: String? = null,
    var destination: String? = null,
    var code: String? = null,
    var amount: String? = null
)
